package app.bundle;

import android.os.Bundle;

import n2.l0_2;

public final class IntBundleReader {
    /**
     * A missing key reads as 0 rather than null.
     */
    public static Integer readInt(final int field, final Bundle bundle) {
        return bundle.getInt(l0_2.c(field));
    }
}
