package tv.program.ui;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonex.tvplay.R;
import com.pelnonex.tvplay.presentation.screen.menu.ChannelListFragment;

import java.util.Objects;

import ui.binding.BindingAdapter;
import app.viewmodel.menu.ChannelListViewModel;
import app.viewmodel.menu.LoadChannelsCoroutine;
import app.viewmodel.menu.LoadFavoriteChannelsCoroutine;
import app.viewmodel.menu.LoadLockChannelsCoroutine;
import app.databinding.ChannelSearchBindingBase;
import app.model.Category;
import app.model.Streams;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import kotlinx.coroutines.Dispatchers;
import observer.AdapterChangeObserver;
import app.viewmodel.BaseViewModel;

/**
 * One observer class serves two LiveData sources, picked by type, for the channel list fragment.
 */
public final class ChannelObserver implements Observer {

	public final int type;
	public final ChannelListFragment fragment;

	public ChannelObserver(ChannelListFragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object obj) {
		// type 0 observes the selected category, any other type the loaded streams
		switch (type) {
			case 0: {
				ChannelListFragment fragment = this.fragment;
				Category category = (Category) obj;
				int i = ChannelListFragment.defaultPosition;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// A null category is logged but ignored, leaving the current views untouched.
				Timber.d(Intrinsics.stringPlus("initializeLiveData().category = ", category));
				if (category != null) {
					View view = ((ChannelSearchBindingBase) fragment.getBinding()).channelProgress;
					Intrinsics.checkNotNullExpressionValue(view, "binding.channelProgress");
					// Visibility values are View constants: 0 VISIBLE, 4 INVISIBLE, 8 GONE; the
					// list stays INVISIBLE so it keeps its layout while loading.
					view.setVisibility(0);
					View view2 = ((ChannelSearchBindingBase) fragment.getBinding()).channelRecyclerView;
					Intrinsics.checkNotNullExpressionValue(view2, "binding.channelRecyclerView");
					view2.setVisibility(4);
					EditText editText = ((ChannelSearchBindingBase) fragment.getBinding()).searchEditText;
					Intrinsics.checkNotNullExpressionValue(editText, "binding.searchEditText");
					editText.setVisibility(8);
					((ChannelSearchBindingBase) fragment.getBinding()).searchEditText.getText().clear();
					((ChannelSearchBindingBase) fragment.getBinding()).hintTextView.setVisibility(8);
					String str = category.name;
					// Favorite and lock categories are recognized by their localized display
					// names, so these strings must match the ones the list fragments pass to
					// selectCategory.
					if (Intrinsics.areEqual(str, fragment.getString(R.string.player_menu_item_favorite))) {
						ChannelListViewModel viewModel = (ChannelListViewModel) fragment.getViewModel();
						Objects.requireNonNull(viewModel);
						viewModel.launchLatest(Dispatchers.getIO(), (scope, continuation) -> new LoadFavoriteChannelsCoroutine(viewModel).invoke(continuation));
						return;
					}

					if (Intrinsics.areEqual(str, fragment.getString(R.string.player_menu_item_lock))) {
						ChannelListViewModel viewModel2 = (ChannelListViewModel) fragment.getViewModel();
						Objects.requireNonNull(viewModel2);
						viewModel2.launchLatest(Dispatchers.getIO(), (scope, continuation) -> new LoadLockChannelsCoroutine(viewModel2).invoke(continuation));
						return;
					}
					ChannelListViewModel viewModel3 = (ChannelListViewModel) fragment.getViewModel();
					String str2 = category.name;
					Objects.requireNonNull(viewModel3);
					Intrinsics.checkNotNullParameter(str2, "category");
					// Any other category loads channels by its name.
					viewModel3.launchLatest(Dispatchers.getIO(), (scope, continuation) -> new LoadChannelsCoroutine(viewModel3, str2).invoke(continuation));
				}
				return;
			}
			default: {
				ChannelListFragment fragment = this.fragment;
				Streams streams = (Streams) obj;
				int i = ChannelListFragment.defaultPosition;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				View view = ((ChannelSearchBindingBase) fragment.getBinding()).channelProgress;
				Intrinsics.checkNotNullExpressionValue(view, "binding.channelProgress");
				view.setVisibility(8);
				View view2 = ((ChannelSearchBindingBase) fragment.getBinding()).channelRecyclerView;
				Intrinsics.checkNotNullExpressionValue(view2, "binding.channelRecyclerView");
				view2.setVisibility(0);
				EditText editText = ((ChannelSearchBindingBase) fragment.getBinding()).searchEditText;
				Intrinsics.checkNotNullExpressionValue(editText, "binding.searchEditText");
				// The search field only appears when there is something to search.
				editText.setVisibility(!streams.streams.isEmpty() ? 0 : 8);
				Category category = (Category) fragment.getCategoryViewModel().getSelectedCategory().getValue();
				// The hint is shown only when the favorite or lock category has no streams; every
				// other case submits the list, even an empty one.
				if (category == null || !Intrinsics.areEqual(category.name, fragment.getString(R.string.player_menu_item_favorite))
						&& !Intrinsics.areEqual(category.name, fragment.getString(R.string.player_menu_item_lock)) || !streams.streams.isEmpty()) {
					BindingAdapter adapter2 = ((ChannelSearchBindingBase) fragment.getBinding()).adapter;
					if (adapter2 != null) {
						adapter2.submitItems(streams.streams);
					}
				} else {
					View hint = ((ChannelSearchBindingBase) fragment.getBinding()).hintTextView;
					Intrinsics.checkNotNullExpressionValue(hint, "binding.hintTextView");
					hint.setVisibility(0);
					// The empty list replaces the one shown before.
					((ChannelSearchBindingBase) fragment.getBinding()).adapter.submitItems(streams.streams);
				}
				return;
			}
		}
	}
}
