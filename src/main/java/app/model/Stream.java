/*
 * Holds one stream entry. Its final fields are id, name, logo, description, a list of category
 * names, a list of Epg, url and number; its mutable fields are selected, favorite, lock, password
 * and requestFocus. The constructor applies the defaultsMask substitutions first and only then
 * runs the null checks. Every field takes part in equals, hashCode and toString, so setSelected,
 * or a write to any public mutable field, changes how the instance compares and hashes.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class Stream implements Selectable {

    public final int id;

    public final String name;

    public final String logo;

    public final String description;

    public final List<String> categories;

    public final List<Epg> epgList;

    public final String url;

    public final int number;

    public boolean selected;

    public boolean favorite;

    public boolean lock;

    public String password;

    public boolean requestFocus;

    // Set bits in defaultsMask replace the matching argument by its default value.
    public Stream(int id, String name, String logo, String description,
                  List<String> categories, List<Epg> epgList, String url,
                  int number, boolean selected, boolean favorite, boolean lock, String password,
                  boolean requestFocus, int defaultsMask) {
        // The password default is applied before its null check. A null password with bit 0x800
        // set is replaced and does not throw; without that bit, a null password throws.
        if ((defaultsMask & 0x800) != 0) {
            password = "";
        }
        // categories and epgList are not passed to checkNotNullParameter, yet hashCode calls their hashCode and
        // throws if either is null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(logo, "logo");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(password, "password");
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.description = description;
        this.categories = categories;
        this.epgList = epgList;
        this.url = url;
        // Each of bits 0x80 to 0x1000 resets one later parameter: 0x80 sets number to 0, and
        // 0x100, 0x200, 0x400 and 0x1000 set selected, favorite, lock and requestFocus to false.
        // Bits below 0x80 have no effect. For example, mask 0x180 with number 7 and selected true
        // stores 0 and false.
        this.number = (defaultsMask & 0x80) != 0 ? 0 : number;
        this.selected = (defaultsMask & 0x100) != 0 ? false : selected;
        this.favorite = (defaultsMask & 0x200) != 0 ? false : favorite;
        this.lock = (defaultsMask & 0x400) != 0 ? false : lock;
        this.password = password;
        this.requestFocus = (defaultsMask & 0x1000) != 0 ? false : requestFocus;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Stream)) return false;
        Stream o = (Stream) obj;
        if (id != o.id) return false;
        if (!Intrinsics.areEqual(name, o.name)) return false;
        if (!Intrinsics.areEqual(logo, o.logo)) return false;
        if (!Intrinsics.areEqual(description, o.description)) return false;
        // Both lists compare with List equality, element by element in order. An Epg whose
        // selected flag differs is enough to make two streams unequal.
        if (!Intrinsics.areEqual(categories, o.categories)) return false;
        if (!Intrinsics.areEqual(epgList, o.epgList)) return false;
        if (!Intrinsics.areEqual(url, o.url)) return false;
        if (number != o.number) return false;
        if (selected != o.selected) return false;
        if (favorite != o.favorite) return false;
        if (lock != o.lock) return false;
        if (!Intrinsics.areEqual(password, o.password)) return false;
        if (requestFocus != o.requestFocus) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines all thirteen fields in declaration order with multiplier 31, counting each
        // boolean as 1 or 0.
        int value = id;
        value = 31 * value + name.hashCode();
        value = 31 * value + logo.hashCode();
        value = 31 * value + description.hashCode();
        value = 31 * value + categories.hashCode();
        value = 31 * value + epgList.hashCode();
        value = 31 * value + url.hashCode();
        value = 31 * value + number;
        value = 31 * value + (selected ? 1 : 0);
        value = 31 * value + (favorite ? 1 : 0);
        value = 31 * value + (lock ? 1 : 0);
        value = 31 * value + password.hashCode();
        value = 31 * value + (requestFocus ? 1 : 0);
        return value;
    }

    @Override
    public String toString() {
        return "Stream(id=" + id
                + ", name=" + name
                + ", logo=" + logo
                + ", description=" + description
                + ", categories=" + categories
                + ", epgList=" + epgList
                + ", url=" + url
                + ", number=" + number
                + ", selected=" + selected
                + ", favorite=" + favorite
                + ", lock=" + lock
                + ", password=" + password
                + ", requestFocus=" + requestFocus
                + ')';
    }

    @Override
    public void setSelected(boolean selected) {
        // Only this flag changes. Because selected is part of equals and hashCode, a Stream
        // already used as a hash key hashes differently afterwards.
        this.selected = selected;
    }

    @Override
    public int getId() {
        // Returns the final id, which is also the first field that equals and hashCode compare.
        return id;
    }

}
