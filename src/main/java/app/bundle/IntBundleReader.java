/*
 * Reads a Bundle int whose key is the field number in base 36, so field 10 uses key "a".
 */
package app.bundle;

import android.os.Bundle;

public final class IntBundleReader {
    public static Integer readInt(final int field, final Bundle bundle) {
        return bundle.getInt(Integer.toString(field, Character.MAX_RADIX));
    }
}
