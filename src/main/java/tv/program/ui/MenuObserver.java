/*
 * Keeps the left menu of MenuFragment in step with three LiveData values, chosen by the type given
 * at construction: 0 takes the menu item list, 1 the menu visibility, and any other type the
 * selected position. Item updates replace the adapter's items, then apply the stored selected
 * position again so the highlight matches the new items. Visibility updates swap the menu
 * container with a hint image.
 */
package tv.program.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.pelnonex.tvplay.presentation.screen.menu.MenuFragment;

import java.util.List;

import ui.category.CategoryListAdapter;
import ui.binding.BindingAdapter;
import app.databinding.BaseLeftMenuBinding;
import kotlin.jvm.internal.Intrinsics;

public final class MenuObserver implements Observer {

	public final int type;
	public final MenuFragment fragment;

	public MenuObserver(MenuFragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object value) {
		// type 0 observes the menu items, 1 the menu visibility, any other type the selected position
		switch (type) {
			case 0: {
				MenuFragment fragment = this.fragment;
				List list = (List) value;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				BindingAdapter adapter = ((BaseLeftMenuBinding) fragment.getBinding()).adapter;
				if (adapter != null) {
					Intrinsics.checkNotNullExpressionValue(list, "it");
					adapter.submitItems(list);
				}
				// A null position means nothing has been selected yet, and the selection step is
				// skipped.
				Number selected = (Integer) fragment.getMenuViewModel().selectedPosition.getValue();
				if (selected != null) {
					int selectedPosition = selected.intValue();
					CategoryListAdapter menuAdapter = ((BaseLeftMenuBinding) fragment.getBinding()).adapter;
					if (menuAdapter != null) {
						menuAdapter.selectMenuItem(selectedPosition);
					}
				}
				return;
			}
			case 1: {
				MenuFragment fragment = this.fragment;
				Boolean visible = (Boolean) value;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				View container = ((BaseLeftMenuBinding) fragment.getBinding()).menuRecyclerViewContainer;
				Intrinsics.checkNotNullExpressionValue(container, "binding.menuRecyclerViewContainer");
				Intrinsics.checkNotNullExpressionValue(visible, "it");
				// true shows the container and hides the hint; false does the reverse, so after
				// each update exactly one of the two is visible.
				container.setVisibility(visible.booleanValue() ? View.VISIBLE : View.GONE);
				View hint = ((BaseLeftMenuBinding) fragment.getBinding()).leftMenuHintImageView;
				Intrinsics.checkNotNullExpressionValue(hint, "binding.leftMenuHintImageView");
				hint.setVisibility(visible.booleanValue() ? View.GONE : View.VISIBLE);
				return;
			}
			default: {
				MenuFragment fragment = this.fragment;
				// A position change only moves the highlight; the item list is left as it is.
				int position = (Integer) value;
				CategoryListAdapter adapter = ((BaseLeftMenuBinding) fragment.getBinding()).adapter;
				if (adapter != null) {
					adapter.selectMenuItem(position);
				}
				return;
			}
		}
	}
}
