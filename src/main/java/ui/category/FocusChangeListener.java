/*
 * Passes focus changes on a row view to its SelectableViewHolder, with one listener per bind tied
 * to that holder and item. Every change goes to the holder's onFocusChanged, and gaining focus
 * also calls the holder's focus callback with the item.
 */
package ui.category;

import android.view.View;

import app.model.Selectable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final SelectableViewHolder owner;
    public final Selectable item;

    public FocusChangeListener(SelectableViewHolder owner, Selectable item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SelectableViewHolder selectableViewHolder = this.owner;
        Selectable selectable = this.item;
        Intrinsics.checkNotNullParameter(selectableViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(selectable, "$item");
        selectableViewHolder.onFocusChanged(selectable, hasFocus);
        // Losing focus reaches only onFocusChanged, not the focus callback.
        if (hasFocus) {
            Function1 listener = selectableViewHolder.focusListener;
            if (listener != null) {
                listener.invoke(selectable);
            }
        }
    }
}
