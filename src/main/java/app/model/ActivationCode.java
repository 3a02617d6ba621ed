/*
 * Wraps one code string as a value object whose equality, hash code and text all come from that
 * string alone. The constructor throws on a null code through checkNotNullParameter.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ActivationCode {

    public final String code;

    public ActivationCode(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ActivationCode)) return false;
        ActivationCode o = (ActivationCode) obj;
        if (!Intrinsics.areEqual(code, o.code)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }

    @Override
    public String toString() {
        return "ActivationCode(code=" + code + ')';
    }

}
