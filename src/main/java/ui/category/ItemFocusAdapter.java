/*
 * Wraps a SelectableListAdapter as the one-argument focus callback of its holders. invoke casts
 * the argument to Selectable, checks that the argument and the receiver are not null, and returns
 * Unit without changing the adapter or the item.
 */
package ui.category;

import app.model.Selectable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Objects;

public final class ItemFocusAdapter extends FunctionReferenceImpl implements Function1 {
    public ItemFocusAdapter(Object receiver) {
        super(1, receiver, SelectableListAdapter.class, "onItemFocused", "onItemFocused(Lcom/pelnonex/tvplay/core/entity/SelectableEntityInterface;)V", 0);
    }

    @Override
    public Object invoke(Object item) {
        Selectable selectable = (Selectable) item;
        Intrinsics.checkNotNullParameter(selectable, "p0");
        Objects.requireNonNull((SelectableListAdapter) this.receiver);
        Intrinsics.checkNotNullParameter(selectable, "item");
        return Unit.INSTANCE;
    }
}
