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

/**
 * One observer class serves two LiveData sources, picked by type, for the category list fragment.
 */
public final class CategoryObserver implements Observer {

	public final int type;
	public final CategoryListFragment fragment;

	public CategoryObserver(CategoryListFragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object obj) {
		// type 0 observes the loaded categories, any other type the selected category
		switch (type) {
			case 0: {
				CategoryListFragment fragment = this.fragment;
				Settings settings = (Settings) obj;
				int i = CategoryListFragment.INITIAL_INDEX;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				View view = ((CategoryBindingBase) fragment.getBinding()).categoryProgress;
				Intrinsics.checkNotNullExpressionValue(view, "binding.categoryProgress");
				// 8 is View.GONE; the progress indicator hides once categories arrive.
				view.setVisibility(8);
				BindingAdapter adapter = ((CategoryBindingBase) fragment.getBinding()).adapter;
				if (adapter != null) {
					// Items are submitted before reselecting, because submitItems redraws every
					// row and would otherwise drop the highlight.
					adapter.submitItems(settings.categories);
				}
				// Reapplies a selection made before the list finished loading.
				Category category = (Category) fragment.getCategoryViewModel().getSelectedCategory().getValue();
				if (category != null) {
					CategoryListAdapter adapter2 = ((CategoryBindingBase) fragment.getBinding()).adapter;
					if (adapter2 != null) {
						adapter2.selectCategory(category);
					}
				}
				return;
			}
			default: {
				CategoryListFragment fragment = this.fragment;
				Category category = (Category) obj;
				int i = CategoryListFragment.INITIAL_INDEX;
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
