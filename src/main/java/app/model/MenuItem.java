/*
 * Holds an item as three ints, id, icon and titleId, plus a mutable selected flag, and exposes the
 * id and the selection through Selectable. All fields are primitives, so the constructor checks
 * nothing. equals and hashCode cover all four fields, so setSelected changes both results.
 */
package app.model;

public final class MenuItem implements Selectable {

    public final int id;

    public final int icon;

    public final int titleId;

    public boolean selected;

    // Set bits in defaultsMask replace the matching argument by its default value.
    public MenuItem(int id, int icon, int titleId, boolean selected, int defaultsMask) {
        this.id = id;
        this.icon = icon;
        this.titleId = titleId;
        // Only bit 8 is read: mask 8 forces selected to false whatever the argument.
        this.selected = (defaultsMask & 8) != 0 ? false : selected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MenuItem)) return false;
        MenuItem o = (MenuItem) obj;
        if (id != o.id) return false;
        if (icon != o.icon) return false;
        if (titleId != o.titleId) return false;
        if (selected != o.selected) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For id 1, icon 2, titleId 3 and selected false, the steps are 1, 33, 1026 and 31806.
        int value = id;
        value = 31 * value + icon;
        value = 31 * value + titleId;
        value = 31 * value + (selected ? 1 : 0);
        return value;
    }

    @Override
    public String toString() {
        return "MenuItem(id=" + id
                + ", icon=" + icon
                + ", titleId=" + titleId
                + ", selected=" + selected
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
