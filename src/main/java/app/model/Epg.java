/*
 * Describes one entry by start and stop longs, a title and a description, plus a mutable selected
 * flag. The constructor throws on a null title or description. It stores start and stop unchecked,
 * so a stop before start is accepted. All five fields take part in equals, hashCode and toString.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Epg {

    public final long start;

    public final long stop;

    public final String title;

    public final String description;

    public boolean selected;

    // Set bits in defaultsMask replace the matching argument by its default value.
    public Epg(long start, long stop, String title, String description, boolean selected, int defaultsMask) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.start = start;
        this.stop = stop;
        this.title = title;
        this.description = description;
        // Only bit 0x10 is read; any other bit leaves every argument as passed.
        this.selected = (defaultsMask & 0x10) != 0 ? false : selected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Epg)) return false;
        Epg o = (Epg) obj;
        if (start != o.start) return false;
        if (stop != o.stop) return false;
        if (!Intrinsics.areEqual(title, o.title)) return false;
        if (!Intrinsics.areEqual(description, o.description)) return false;
        if (selected != o.selected) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XORing its high and low 32 bits, the same value
        // Long.hashCode gives. For example, start 0x100000002 folds to 1 ^ 2 = 3.
        int value = (int) (start ^ (start >>> 32));
        value = 31 * value + (int) (stop ^ (stop >>> 32));
        value = 31 * value + title.hashCode();
        value = 31 * value + description.hashCode();
        value = 31 * value + (selected ? 1 : 0);
        return value;
    }

    @Override
    public String toString() {
        return "Epg(start=" + start
                + ", stop=" + stop
                + ", title=" + title
                + ", description=" + description
                + ", selected=" + selected
                + ')';
    }

}
