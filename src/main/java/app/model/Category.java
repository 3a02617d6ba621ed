/*
 * Holds one category as an id, a name and two mutable flags, selected and requestFocus, and
 * exposes the id and the selection through Selectable. All four fields feed equals, hashCode and
 * toString, so changing a flag through setSelected or the public fields changes how an instance
 * compares and hashes.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Category implements Selectable {

    public final int id;

    public final String name;

    public boolean selected;

    public boolean requestFocus;

    // Set bits in defaultsMask replace the matching argument by its default value.
    public Category(int id, String name, boolean selected, boolean requestFocus, int defaultsMask) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        // Only bits 4 and 8 are read. For example, mask 12 (4|8) with both flags true stores false
        // for both, while mask 0 keeps the arguments as passed.
        this.selected = (defaultsMask & 4) != 0 ? false : selected;
        this.requestFocus = (defaultsMask & 8) != 0 ? false : requestFocus;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Category)) return false;
        Category o = (Category) obj;
        if (id != o.id) return false;
        if (!Intrinsics.areEqual(name, o.name)) return false;
        if (selected != o.selected) return false;
        if (requestFocus != o.requestFocus) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. For id 1, name "a" (hash 97)
        // and both flags false, the steps are 1, 128, 3968 and 123008; with selected true the last
        // step gives 123039 instead.
        int value = id;
        value = 31 * value + name.hashCode();
        value = 31 * value + (selected ? 1 : 0);
        value = 31 * value + (requestFocus ? 1 : 0);
        return value;
    }

    @Override
    public String toString() {
        return "Category(id=" + id
                + ", name=" + name
                + ", selected=" + selected
                + ", requestFocus=" + requestFocus
                + ')';
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getId() {
        return id;
    }

}
