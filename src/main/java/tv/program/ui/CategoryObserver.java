/*
 * Reacts to two LiveData streams of the category list screen, chosen by the type passed at
 * construction. Type 0 receives the loaded Settings and fills the category adapter; any other type
 * receives the selected Category and highlights it. Both paths read the adapter from the
 * fragment's binding and skip the adapter work when it is null.
 */
package tv.program.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.pelnonex.tvplay.presentation.screen.menu.CategoryListFragment;

import ui.category.CategoryListAdapter;
import ui.binding.BindingAdapter;
import app.databinding.CategoryBindingBase;
import app.model.Category;
import app.model.Settings;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryObserver implements Observer {

	/**
	 * Picks the branch in onChanged. It is fixed at construction, so one instance handles only one
	 * kind of value.
	 */
	public final int type;
	public final CategoryListFragment fragment;

	public CategoryObserver(CategoryListFragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object value) {
		// type 0 observes the loaded categories, any other type the selected category
		switch (type) {
			case 0: {
				CategoryListFragment fragment = this.fragment;
				Settings settings = (Settings) value;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				View progress = ((CategoryBindingBase) fragment.getBinding()).categoryProgress;
				Intrinsics.checkNotNullExpressionValue(progress, "binding.categoryProgress");
				// The progress indicator hides once categories arrive.
				progress.setVisibility(View.GONE);
				BindingAdapter adapter = ((CategoryBindingBase) fragment.getBinding()).adapter;
				if (adapter != null) {
					adapter.submitItems(settings.categories);
				}
				// Submitting items replaces the whole list, so the current selection is read back
				// from the view model and applied again to the new items.
				Category category = (Category) fragment.getCategoryViewModel().getSelectedCategory().getValue();
				if (category != null) {
					CategoryListAdapter categoryAdapter = ((CategoryBindingBase) fragment.getBinding()).adapter;
					if (categoryAdapter != null) {
						categoryAdapter.selectCategory(category);
					}
				}
				return;
			}
			default: {
				CategoryListFragment fragment = this.fragment;
				Category category = (Category) value;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Intrinsics.checkNotNullExpressionValue(category, "it");
				CategoryListAdapter adapter = ((CategoryBindingBase) fragment.getBinding()).adapter;
				if (adapter != null) {
					adapter.selectCategory(category);
				}
				return;
			}
		}
	}
}
