/*
 * Holds four strings and two long values in final fields, and adds a copy helper that builds a new
 * instance from an existing one. copy puts the source value in place of each argument whose
 * defaultsMask bit is set, checks the four strings for null, then calls the constructor. equals
 * uses areEqual and so tolerates null strings, while hashCode calls hashCode on each string.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserSettings {

    public final String categoryName;

    public final String channelName;

    public final String channelUrl;

    public final String tokenHash;

    public final long tokenExpire;

    public final long tokenTime;

    // Set bits in defaultsMask take the value from source instead of the argument.
    public static UserSettings copy(UserSettings source, String categoryName, String channelName,
                                    String channelUrl, String tokenHash,
                                    long tokenExpire, long tokenTime, int defaultsMask) {
        // The bits follow parameter order: 1 categoryName, 2 channelName, 4 channelUrl, 8
        // tokenHash, 0x10 tokenExpire and 0x20 tokenTime. Mask 0x3F takes every field from source,
        // and mask 0x30 keeps the four new strings but takes both longs from source. With mask 0
        // the source is never read, so a null source is accepted.
        if ((defaultsMask & 1) != 0) {
            categoryName = source.categoryName;
        }
        if ((defaultsMask & 2) != 0) {
            channelName = source.channelName;
        }
        if ((defaultsMask & 4) != 0) {
            channelUrl = source.channelUrl;
        }
        if ((defaultsMask & 8) != 0) {
            tokenHash = source.tokenHash;
        }
        if ((defaultsMask & 0x10) != 0) {
            tokenExpire = source.tokenExpire;
        }
        if ((defaultsMask & 0x20) != 0) {
            tokenTime = source.tokenTime;
        }
        // The string fields are passed to checkNotNullParameter only here; the constructor does not check them, so
        // direct construction admits nulls.
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(tokenHash, "tokenHash");
        // A new object is returned even when every bit is set, and the source is only read, never
        // changed.
        return new UserSettings(
                categoryName,
                channelName,
                channelUrl,
                tokenHash,
                tokenExpire,
                tokenTime);
    }

    /**
     * Unlike copy, no field is passed to checkNotNullParameter; a null string makes hashCode throw later.
     */
    public UserSettings(String categoryName, String channelName,
                        String channelUrl, String tokenHash,
                        long tokenExpire, long tokenTime) {
        this.categoryName = categoryName;
        this.channelName = channelName;
        this.channelUrl = channelUrl;
        this.tokenHash = tokenHash;
        this.tokenExpire = tokenExpire;
        this.tokenTime = tokenTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UserSettings)) return false;
        UserSettings o = (UserSettings) obj;
        // With areEqual, two directly built instances that hold null in the same string field
        // still compare equal here.
        if (!Intrinsics.areEqual(categoryName, o.categoryName)) return false;
        if (!Intrinsics.areEqual(channelName, o.channelName)) return false;
        if (!Intrinsics.areEqual(channelUrl, o.channelUrl)) return false;
        if (!Intrinsics.areEqual(tokenHash, o.tokenHash)) return false;
        if (tokenExpire != o.tokenExpire) return false;
        if (tokenTime != o.tokenTime) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int value = categoryName.hashCode();
        value = 31 * value + channelName.hashCode();
        value = 31 * value + channelUrl.hashCode();
        value = 31 * value + tokenHash.hashCode();
        // Each long is folded by XORing its high and low halves. For example, tokenExpire
        // 0x100000002 contributes 3 before the next multiply.
        value = 31 * value + (int) (tokenExpire ^ (tokenExpire >>> 32));
        value = 31 * value + (int) (tokenTime ^ (tokenTime >>> 32));
        return value;
    }

    @Override
    public String toString() {
        // String concatenation prints a null string as "null", so toString still works on
        // instances whose hashCode would throw.
        return "UserSettings(categoryName=" + categoryName
                + ", channelName=" + channelName
                + ", channelUrl=" + channelUrl
                + ", tokenHash=" + tokenHash
                + ", tokenExpire=" + tokenExpire
                + ", tokenTime=" + tokenTime
                + ')';
    }

}
