package ui.category;

import app.model.Selectable;
import checks.Preconditions;
import function.Callback;
import lang.Nil;
import reflect.MethodReference;

/**
 * Callback that forwards a clicked item to the receiver adapter's selectItem.
 */
public final class ItemClickAdapter extends MethodReference implements Callback {
    public ItemClickAdapter(Object receiver) {
        super(1, receiver, SelectableListAdapter.class, "onItemClicked", "onItemClicked(Lcom/pelnonex/tvplay/core/entity/SelectableEntityInterface;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        // A null item fails checkParameter after the cast.
        Selectable selectable = (Selectable) p0;
        Preconditions.checkParameter(selectable, "p0");
        ((SelectableListAdapter) this.receiver).selectItem(selectable);
        return Nil.INSTANCE;
    }
}
