/*
 * Base row holder for selectable items. bind attaches focus and click listeners for the current
 * item, then lets the subclass fill the binding with bindItem and react with onItemBound. The
 * click and focus callbacks are set by the adapter when the holder is created.
 */
package ui.category;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.model.Selectable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import ui.binding.BindingViewHolder;

public abstract class SelectableViewHolder<E extends Selectable, VB extends ViewDataBinding> extends BindingViewHolder {

    public Function1<? super E, Unit> focusListener;
    public Function1<? super E, Unit> clickListener;

    public SelectableViewHolder(ViewGroup parent, int layout) {
        super(parent, layout);
    }

    public abstract void bindItem(VB binding, E item);

    @Override
    public void bind(Object item) {
        Selectable selectable = (Selectable) item;
        Intrinsics.checkNotNullParameter(selectable, "item");
        VB viewDataBinding = (VB) this.binding;
        // With no binding, nothing is bound and no listeners are attached.
        if (viewDataBinding != null) {
            itemView.setFocusableInTouchMode(true);
            // Each bind attaches new listeners that capture the current item, so a reused row
            // reports the item it now shows.
            itemView.setOnFocusChangeListener(new FocusChangeListener(this, selectable));
            itemView.setOnClickListener(new ClickListener(this, selectable));
            bindItem(viewDataBinding, (E) selectable);
            onItemBound((E) selectable);
        }
    }

    public void onFocusChanged(E item, boolean hasFocus) {
    }

    public void onItemBound(E item) {
    }
}
