package ui.category;

import app.model.Selectable;
import checks.Preconditions;
import function.Callback;
import lang.Nil;
import reflect.MethodReference;

import java.util.Objects;

/**
 * Callback for item focus; it only checks the receiver and item for null and does nothing else.
 */
public final class ItemFocusAdapter extends MethodReference implements Callback {
    public ItemFocusAdapter(Object receiver) {
        super(1, receiver, SelectableListAdapter.class, "onItemFocused", "onItemFocused(Lcom/pelnonex/tvplay/core/entity/SelectableEntityInterface;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        Selectable selectable = (Selectable) p0;
        Preconditions.checkParameter(selectable, "p0");
        // Fails fast when the receiver adapter is null.
        Objects.requireNonNull((SelectableListAdapter) this.receiver);
        Preconditions.checkParameter(selectable, "item");
        return Nil.INSTANCE;
    }
}
