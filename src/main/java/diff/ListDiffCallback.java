package diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.model.Selectable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compares the shown list with a new one: the same item has the same id, the same content is equal.
 */
public final class ListDiffCallback extends DiffUtil.Callback {
    public final List oldItems;
    public final List newItems;

    public ListDiffCallback(List oldItems, List newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        // Both lists must hold only Selectable items, or this cast throws; ids should be unique
        // within a list, or rows can be matched wrongly.
        return ((Selectable) oldItems.get(oldPosition)).getId() == ((Selectable) newItems.get(newPosition)).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        // This is equals, so any changed property redraws the row; null on both sides counts as
        // the same.
        return Intrinsics.areEqual(oldItems.get(oldPosition), newItems.get(newPosition));
    }
}
