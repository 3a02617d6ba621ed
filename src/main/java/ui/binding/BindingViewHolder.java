/*
 * Base ViewHolder that inflates a layout against the given parent without attaching it, as
 * RecyclerView requires, and wraps the resulting view in its data binding. Subclasses fill the
 * binding from one element in bind, which BindingAdapter calls for each position.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class BindingViewHolder<E, VB extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final VB binding;

    public BindingViewHolder(@NonNull ViewGroup parent, @LayoutRes int layout) {
        super(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        View view = itemView;
        Intrinsics.checkNotNullExpressionValue(view, "inflate");
        // Throws IllegalArgumentException when the view is not a binding layout
        this.binding = DataBindingUtil.bind(view);
    }

    public abstract void bind(@NonNull E item);
}
