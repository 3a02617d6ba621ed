/*
 * Wraps a SelectableListAdapter as a one-argument function, so that a holder's click callback
 * selects the clicked item through the adapter's selectItem and then returns Unit.
 */
package ui.category;

import app.model.Selectable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ItemClickAdapter extends FunctionReferenceImpl implements Function1 {
    public ItemClickAdapter(Object receiver) {
        super(1, receiver, SelectableListAdapter.class, "onItemClicked", "onItemClicked(Lcom/pelnonex/tvplay/core/entity/SelectableEntityInterface;)V", 0);
    }

    @Override
    public Object invoke(Object item) {
        // An argument that is not a Selectable fails this cast.
        Selectable selectable = (Selectable) item;
        Intrinsics.checkNotNullParameter(selectable, "p0");
        ((SelectableListAdapter) this.receiver).selectItem(selectable);
        return Unit.INSTANCE;
    }
}
