/*
 * Carries three int values, a list of Category objects and a version int with its string, all in
 * final fields. The list reference is stored as passed, so later changes made through another
 * reference to that list show up here and shift equals and hashCode. Because each Category's
 * mutable flags are part of its own equality, they also decide whether two Settings are equal.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * The settings the server sends: refresh intervals, the categories and the latest app version.
 */
public final class Settings {

    public final int keepAlive;

    public final int streamsRefresh;

    public final int settingsRefresh;

    public final List<Category> categories;

    public final int appLatestVersion;

    public final String appLatestVersionUrl;

    public Settings(int keepAlive, int streamsRefresh, int settingsRefresh,
                    List<Category> categories, int appLatestVersion, String appLatestVersionUrl) {
        // categories and appLatestVersionUrl go through checkNotNullParameter; the int fields take any value,
        // including zero or negative.
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(appLatestVersionUrl, "appLatestVersionUrl");
        this.keepAlive = keepAlive;
        this.streamsRefresh = streamsRefresh;
        this.settingsRefresh = settingsRefresh;
        this.categories = categories;
        this.appLatestVersion = appLatestVersion;
        this.appLatestVersionUrl = appLatestVersionUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Settings)) return false;
        Settings o = (Settings) obj;
        if (keepAlive != o.keepAlive) return false;
        if (streamsRefresh != o.streamsRefresh) return false;
        if (settingsRefresh != o.settingsRefresh) return false;
        // List equality goes element by element in order. The same categories in another order, or
        // one category with selected flipped, make two settings unequal.
        if (!Intrinsics.areEqual(categories, o.categories)) return false;
        if (appLatestVersion != o.appLatestVersion) return false;
        if (!Intrinsics.areEqual(appLatestVersionUrl, o.appLatestVersionUrl)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int value = keepAlive;
        value = 31 * value + streamsRefresh;
        value = 31 * value + settingsRefresh;
        // Under the List contract, categories.hashCode combines each Category's hash in order, so
        // toggling a flag on any Category alters this result.
        value = 31 * value + categories.hashCode();
        value = 31 * value + appLatestVersion;
        value = 31 * value + appLatestVersionUrl.hashCode();
        return value;
    }

    @Override
    public String toString() {
        // The categories part of the text comes from the list's own toString, which prints each
        // element through Category.toString.
        return "Settings(keepAlive=" + keepAlive
                + ", streamsRefresh=" + streamsRefresh
                + ", settingsRefresh=" + settingsRefresh
                + ", categories=" + categories
                + ", appLatestVersion=" + appLatestVersion
                + ", appLatestVersionUrl=" + appLatestVersionUrl
                + ')';
    }

}
