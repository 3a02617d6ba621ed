/*
 * Lists either categories or menu items, chosen by mode, on top of the shared selection logic of
 * SelectableListAdapter. User clicks reach selectItem through the holders' click callbacks, while
 * selectCategory and selectMenuItem let calling code move the selection by name or by id. Category
 * mode calls onItemSelected on every click, menu mode calls it only when the item was not already
 * selected, and selectCategory never calls it.
 */
package ui.category;

import android.view.ViewGroup;

import java.util.Iterator;

import app.model.Category;
import app.model.MenuItem;
import app.model.Selectable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CategoryListAdapter extends SelectableListAdapter {
    // Mode 0 lists categories, any other mode lists menu items.
    public final int mode;
    /**
     * Called with the chosen item; in menu mode it receives a MenuItem through an unchecked cast.
     */
    public final Function1<Category, Unit> onItemSelected;

    public CategoryListAdapter(Function1<Category, Unit> onItemSelected, int mode) {
        this.mode = mode;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public SelectableViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        switch (mode) {
            case 0:
                return new CategoryViewHolder(parent);
            default:
                return new MenuItemHolder(parent);
        }
    }

    @Override
    public void selectItem(Selectable selectable) {
        switch (mode) {
            case 0:
                // There is no check of the selected flag here: a click on the current category
                // still calls onItemSelected, even though the parent call returns early for the
                // same id.
                Category category = (Category) selectable;
                super.selectItem(category);
                onItemSelected.invoke(category);
                return;
            default:
                MenuItem menuItem = (MenuItem) selectable;
                if (!menuItem.selected) {
                    super.selectItem(menuItem);

                    ((Function1) onItemSelected).invoke(menuItem);
                }
                return;
        }
    }

    /**
     * Only valid in category mode, since selectedItem and every list item are cast to Category.
     * Matching is by name; if that name is already selected or no item has it, nothing changes.
     */
    public void selectCategory(Category category) {
        Intrinsics.checkNotNullParameter(category, "category");
        Category current = (Category) this.selectedItem;
        if (Intrinsics.areEqual(current == null ? null : current.name, category.name)) {
            return;
        }
        Iterator it = items.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            // Guards the position counter against int overflow.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Category item = (Category) it.next();
            if (Intrinsics.areEqual(category.name, item.name)) {
                // super.selectItem bypasses the callback, so selecting from code does not notify
                // onItemSelected.
                super.selectItem(item);
                // The parent call has already refreshed the rows whose id matched; this refreshes
                // the row at this position once more.
                notifyItemChanged(index);
                return;
            } else {
                index++;
            }
        }
    }

    /**
     * Only valid in menu mode. Takes the first item with the given id; an unknown id or an item
     * that is already selected leaves everything unchanged, otherwise the item is selected and
     * onItemSelected is called.
     */
    public void selectMenuItem(int id) {
        Object found;
        Iterator it = items.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (((MenuItem) found).id == id) {
                break;
            }
        }
        MenuItem menuItem = (MenuItem) found;
        if (menuItem != null) {
            if (!menuItem.selected) {
                super.selectItem(menuItem);

                ((Function1) onItemSelected).invoke(menuItem);
            }
        }
    }
}
