/*
 * Groups the current and next Epg entries with an int progress value. The constructor checks
 * nothing, so either entry may be null, and equals uses areEqual, which treats two nulls as equal.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentEpg {

    public final Epg currentEpg;

    public final Epg nextEpg;

    public final int progressEpg;

    public CurrentEpg(Epg currentEpg, Epg nextEpg, int progressEpg) {
        this.currentEpg = currentEpg;
        this.nextEpg = nextEpg;
        this.progressEpg = progressEpg;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CurrentEpg)) return false;
        CurrentEpg o = (CurrentEpg) obj;
        if (!Intrinsics.areEqual(currentEpg, o.currentEpg)) return false;
        if (!Intrinsics.areEqual(nextEpg, o.nextEpg)) return false;
        if (progressEpg != o.progressEpg) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null entry contributes 0. For example, both entries null with progressEpg 40 gives 0,
        // then 0, then 40.
        int value = (currentEpg != null) ? currentEpg.hashCode() : 0;
        value = 31 * value + ((nextEpg != null) ? nextEpg.hashCode() : 0);
        value = 31 * value + progressEpg;
        return value;
    }

    @Override
    public String toString() {
        return "CurrentEpg(currentEpg=" + currentEpg
                + ", nextEpg=" + nextEpg
                + ", progressEpg=" + progressEpg
                + ')';
    }

}
