/*
 * Base RecyclerView adapter that keeps its rows in its own list and lets each BindingViewHolder
 * bind one element. submitItems replaces the whole content and calls notifyDataSetChanged, so
 * every visible row is rebound instead of being diffed.
 */
package ui.binding;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class BindingAdapter<E, VB extends ViewDataBinding, VH extends BindingViewHolder<E, VB>> extends RecyclerView.Adapter<VH> {

	public final List<E> items = new ArrayList<>();

	@Override
	public void onBindViewHolder(@NonNull VH holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		holder.bind(items.get(position));
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@SuppressLint("NotifyDataSetChanged")
	public final void submitItems(Collection<? extends E> elements) {
		Intrinsics.checkNotNullParameter(elements, "elements");
		// The list is cleared and refilled in place, so the items reference stays the same object.
		items.clear();
		items.addAll(elements);
		notifyDataSetChanged();
	}
}
