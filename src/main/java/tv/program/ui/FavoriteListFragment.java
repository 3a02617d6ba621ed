package tv.program.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.pelnonex.tvplay.R;

import app.base.BaseBindingFragment;
import com.pelnonex.tvplay.presentation.screen.menu.ChannelListFragment;
import app.shared.CategoryViewModel;
import app.viewmodel.menu.FavoriteLockListViewModel;
import app.databinding.CategoryContainerBindingBase;
import app.model.Category;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Container screen that shows favorite channels by selecting a synthetic favorite category.
 */
public final class FavoriteListFragment extends BaseBindingFragment<CategoryContainerBindingBase, FavoriteLockListViewModel> {

	/**
	 * The category view model is scoped to the activity store, so it is shared with the menu
	 * fragments that observe the selection.
	 */
	public final Lazy categoryViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CategoryViewModel.class), new FavoriteStoreSupplier(this), new FavoriteFactorySupplier(this));

	public FavoriteListFragment() {
		super(R.layout.fragment_favorite_container);
	}

	@Override
	public void onBindingCreated(CategoryContainerBindingBase binding) {
		Intrinsics.checkNotNullParameter(binding, "binding");
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		getChildFragmentManager().beginTransaction().replace(R.id.channelFragmentContainer, ChannelListFragment.class, null).commit();
		CategoryViewModel categoryViewModel = (CategoryViewModel) this.categoryViewModel.getValue();
		String name = getString(R.string.player_menu_item_favorite);
		Intrinsics.checkNotNullExpressionValue(name, "getString(R.string.player_menu_item_favorite)");
		// The name must equal the string ChannelObserver compares against, or the favorites loader
		// is never chosen.
		categoryViewModel.selectCategory(new Category(0, name, false, false, 12));
	}

	@Override
	public void onBindState() {
	}

	@Override
	public KClass<FavoriteLockListViewModel> viewModelClass() {
		return Reflection.getOrCreateKotlinClass(FavoriteLockListViewModel.class);
	}
}
