/*
 * Keeps a single selected item across a list of Selectable items and refreshes only the rows whose
 * state changes. Holders come from createItemViewHolder and get click and focus callbacks that
 * point back to this adapter, so a click on a row ends in selectItem.
 */
package ui.category;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

import app.model.Selectable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import ui.binding.BindingAdapter;

public abstract class SelectableListAdapter<E extends Selectable, VB extends ViewDataBinding, VH extends SelectableViewHolder<E, VB>> extends BindingAdapter {

    /**
     * The one item whose selected flag this adapter has set, or null before the first selection.
     */
    public E selectedItem;

    public abstract VH createItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        VH holder = createItemViewHolder(parent, viewType);
        holder.clickListener = new ItemClickAdapter(this);
        holder.focusListener = new ItemFocusAdapter(this);
        return holder;
    }

    public void selectItem(E selectable) {
        // Selecting the same id again does nothing: no flag changes and no rows are refreshed.
        if (this.selectedItem != null && selectable.getId() == this.selectedItem.getId()) {
            return;
        }
        selectable.setSelected(true);

        // Unselect the previously selected item if it exists.
        E previous = this.selectedItem;
        if (previous != null) {
            previous.setSelected(false);
        }
        Iterator it = items.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            } else {
                Selectable item = (Selectable) it.next();
                // selectedItem still holds the previous item here, so both the old row and the new
                // row are refreshed; e.g. old id 3 at index 1 and new id 7 at index 4 notify
                // positions 1 and 4.
                if (item.getId() == selectable.getId() || (this.selectedItem != null && item.getId() == this.selectedItem.getId())) {
                    notifyItemChanged(index);
                }
                index++;
            }
        }
        // Assigned only after the loop, because the loop still needs the previous item.
        this.selectedItem = selectable;
    }
}
