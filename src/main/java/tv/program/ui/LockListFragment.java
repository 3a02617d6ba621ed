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
 * Container screen that shows locked channels by selecting a synthetic lock category.
 */
public final class LockListFragment extends BaseBindingFragment<CategoryContainerBindingBase, FavoriteLockListViewModel> {

	/**
	 * The category view model is scoped to the activity store, so it is shared with the menu
	 * fragments that observe the selection.
	 */
	public final Lazy categoryViewModel = FragmentViewModelLazyKt.createViewModelLazy(
		this, Reflection.getOrCreateKotlinClass(CategoryViewModel.class), new LockStoreSupplier(this), new LockFactorySupplier(this)
	);

	public LockListFragment() {
		super(R.layout.fragment_favorite_container);
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		getChildFragmentManager().beginTransaction().replace(R.id.channelFragmentContainer, ChannelListFragment.class, null).commit();
		CategoryViewModel categoryViewModel = (CategoryViewModel) this.categoryViewModel.getValue();
		String name = getString(R.string.player_menu_item_lock);
		Intrinsics.checkNotNullExpressionValue(name, "getString(R.string.player_menu_item_lock)");
		// The name must equal the lock string ChannelObserver checks, or the normal loader runs
		// with it as a category name.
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
