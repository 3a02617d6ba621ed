/*
 * Holds one response made of an int error value, a list of Stream objects and a long time. The
 * list reference is stored as passed. Equality and hashing cover all three fields, including each
 * contained Stream's mutable flags.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * No field passes through checkNotNullParameter; a null streams list makes hashCode throw but is accepted by the
 * constructor.
 */
public final class Streams {

    public final int error;

    public final List<Stream> streams;

    public final long time;

    public Streams(int error, List<Stream> streams, long time) {
        this.error = error;
        this.streams = streams;
        this.time = time;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Streams)) return false;
        Streams o = (Streams) obj;
        if (error != o.error) return false;
        if (!Intrinsics.areEqual(streams, o.streams)) return false;
        if (time != o.time) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int value = error;
        value = 31 * value + streams.hashCode();
        // time is folded to an int by XORing its high and low halves. For example, time
        // 0x100000002 contributes 3.
        value = 31 * value + (int) (time ^ (time >>> 32));
        return value;
    }

    @Override
    public String toString() {
        return "Streams(error=" + error
                + ", streams=" + streams
                + ", time=" + time
                + ')';
    }

}
