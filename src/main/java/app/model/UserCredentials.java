/*
 * Bundles five strings, email, password, device, info and confirmPassword, into final fields. The
 * constructor checks them in parameter order and stops at the first null, so when several are null
 * it reports the earliest one, email before password and so on. Equality and hashing compare all
 * five with plain string equality, so a difference only in case or whitespace makes two instances
 * unequal.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * All five strings go through checkNotNullParameter; no check compares password with confirmPassword here.
 */
public final class UserCredentials {

    public final String email;

    public final String password;

    public final String device;

    public final String info;

    public final String confirmPassword;

    public UserCredentials(String email, String password,
                           String device, String info,
                           String confirmPassword) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
        this.email = email;
        this.password = password;
        this.device = device;
        this.info = info;
        this.confirmPassword = confirmPassword;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UserCredentials)) return false;
        UserCredentials o = (UserCredentials) obj;
        if (!Intrinsics.areEqual(email, o.email)) return false;
        // Each field is matched only with the same field of the other instance. Two instances with
        // the same email but different passwords are therefore unequal.
        if (!Intrinsics.areEqual(password, o.password)) return false;
        if (!Intrinsics.areEqual(device, o.device)) return false;
        if (!Intrinsics.areEqual(info, o.info)) return false;
        if (!Intrinsics.areEqual(confirmPassword, o.confirmPassword)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the strings in parameter order with multiplier 31. With every field "a" (hash
        // 97), the steps are 97, 3104, 96321, 2986048 and 92567585.
        int value = email.hashCode();
        value = 31 * value + password.hashCode();
        value = 31 * value + device.hashCode();
        value = 31 * value + info.hashCode();
        value = 31 * value + confirmPassword.hashCode();
        return value;
    }

    @Override
    public String toString() {
        return "UserCredentials(email=" + email
                + ", password=" + password
                + ", device=" + device
                + ", info=" + info
                + ", confirmPassword=" + confirmPassword
                + ')';
    }

}
