/*
 * Holds a hash string and two long values, expire and time, in final fields. The longs are stored
 * unchecked, so zero, negative values and an expire earlier than time are all accepted. Equality
 * and hashing compare all three fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Token value keyed on hash, expire and time; only hash goes through checkNotNullParameter.
 */
public final class UserToken {

    public final String hash;

    public final long expire;

    public final long time;

    public UserToken(String hash, long expire, long time) {
        Intrinsics.checkNotNullParameter(hash, "hash");
        this.hash = hash;
        this.expire = expire;
        this.time = time;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UserToken)) return false;
        UserToken o = (UserToken) obj;
        if (!Intrinsics.areEqual(hash, o.hash)) return false;
        if (expire != o.expire) return false;
        if (time != o.time) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the string's hash and folds each long by XORing its halves. For hash "a"
        // with expire 0 and time 0, the steps are 97, 3007 and 93217.
        int value = hash.hashCode();
        value = 31 * value + (int) (expire ^ (expire >>> 32));
        value = 31 * value + (int) (time ^ (time >>> 32));
        return value;
    }

    @Override
    public String toString() {
        return "UserToken(hash=" + hash
                + ", expire=" + expire
                + ", time=" + time
                + ')';
    }

}
