/*
 * Drives the channel list screen from two LiveData values, picked by the type given at
 * construction. When a category is selected (type 0), it puts the screen into a loading state and
 * starts a load on the IO dispatcher through the ChannelListViewModel. When the loaded Streams
 * arrive (any other type), it leaves the loading state and shows the list. It then either submits
 * the channels or, for an empty favorites or locked list, shows a hint. Both branches work on the
 * same progress, list, search field and hint views of the binding.
 */
package tv.program.ui;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;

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

public final class ChannelObserver implements Observer {

	/**
	 * 0 makes this the selected-category observer; anything else makes it the streams observer.
	 */
	public final int type;
	public final ChannelListFragment fragment;

	public ChannelObserver(ChannelListFragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object value) {
		// type 0 observes the selected category, any other type the loaded streams
		switch (type) {
			case 0: {
				ChannelListFragment fragment = this.fragment;
				Category category = (Category) value;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Timber.d(Intrinsics.stringPlus("initializeLiveData().category = ", category));
				// A null category leaves the screen as it is and starts no load.
				if (category != null) {
					View progress = ((ChannelSearchBindingBase) fragment.getBinding()).channelProgress;
					Intrinsics.checkNotNullExpressionValue(progress, "binding.channelProgress");
					// The list stays INVISIBLE so it keeps its layout while loading.
					progress.setVisibility(View.VISIBLE);
					View list = ((ChannelSearchBindingBase) fragment.getBinding()).channelRecyclerView;
					Intrinsics.checkNotNullExpressionValue(list, "binding.channelRecyclerView");
					list.setVisibility(View.INVISIBLE);
					EditText editText = ((ChannelSearchBindingBase) fragment.getBinding()).searchEditText;
					Intrinsics.checkNotNullExpressionValue(editText, "binding.searchEditText");
					editText.setVisibility(View.GONE);
					((ChannelSearchBindingBase) fragment.getBinding()).searchEditText.getText().clear();
					((ChannelSearchBindingBase) fragment.getBinding()).hintTextView.setVisibility(View.GONE);
					String name = category.name;
					// Categories are told apart by comparing the name with localized string
					// resources. The favorites and locked entries each get their own loader; every
					// other name loads the channels of that category by name.
					if (Intrinsics.areEqual(name, fragment.getString(R.string.player_menu_item_favorite))) {
						ChannelListViewModel viewModel = (ChannelListViewModel) fragment.getViewModel();
						Objects.requireNonNull(viewModel);
						viewModel.launchLatest(Dispatchers.getIO(), (scope, continuation) -> new LoadFavoriteChannelsCoroutine(viewModel).invoke(continuation));
						return;
					}

					if (Intrinsics.areEqual(name, fragment.getString(R.string.player_menu_item_lock))) {
						ChannelListViewModel viewModel = (ChannelListViewModel) fragment.getViewModel();
						Objects.requireNonNull(viewModel);
						viewModel.launchLatest(Dispatchers.getIO(), (scope, continuation) -> new LoadLockChannelsCoroutine(viewModel).invoke(continuation));
						return;
					}
					// Default case: the lambda captures the view model and the category name, and
					// builds a LoadChannelsCoroutine from them.
					ChannelListViewModel viewModel = (ChannelListViewModel) fragment.getViewModel();
					String categoryName = category.name;
					Objects.requireNonNull(viewModel);
					Intrinsics.checkNotNullParameter(categoryName, "category");
					viewModel.launchLatest(Dispatchers.getIO(), (scope, continuation) -> new LoadChannelsCoroutine(viewModel, categoryName).invoke(continuation));
				}
				return;
			}
			default: {
				ChannelListFragment fragment = this.fragment;
				Streams streams = (Streams) value;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				View progress = ((ChannelSearchBindingBase) fragment.getBinding()).channelProgress;
				Intrinsics.checkNotNullExpressionValue(progress, "binding.channelProgress");
				progress.setVisibility(View.GONE);
				View list = ((ChannelSearchBindingBase) fragment.getBinding()).channelRecyclerView;
				Intrinsics.checkNotNullExpressionValue(list, "binding.channelRecyclerView");
				list.setVisibility(View.VISIBLE);
				EditText editText = ((ChannelSearchBindingBase) fragment.getBinding()).searchEditText;
				Intrinsics.checkNotNullExpressionValue(editText, "binding.searchEditText");
				// The search field appears only when there is something to search; an empty result
				// hides it.
				editText.setVisibility(!streams.streams.isEmpty() ? View.VISIBLE : View.GONE);
				Category category = (Category) fragment.getCategoryViewModel().getSelectedCategory().getValue();
				// Because && binds tighter than ||, the items are submitted when there is no
				// selected category, when it is neither favorites nor locked, or when the list is
				// not empty. Only an empty favorites or locked list reaches the else branch. For
				// example, selecting favorites with zero streams shows the hint and submits the
				// empty list.
				if (category == null || !Intrinsics.areEqual(category.name, fragment.getString(R.string.player_menu_item_favorite))
						&& !Intrinsics.areEqual(category.name, fragment.getString(R.string.player_menu_item_lock)) || !streams.streams.isEmpty()) {
					BindingAdapter adapter = ((ChannelSearchBindingBase) fragment.getBinding()).adapter;
					if (adapter != null) {
						adapter.submitItems(streams.streams);
					}
				} else {
					View hint = ((ChannelSearchBindingBase) fragment.getBinding()).hintTextView;
					Intrinsics.checkNotNullExpressionValue(hint, "binding.hintTextView");
					hint.setVisibility(View.VISIBLE);
					// The empty list replaces the one shown before.
					((ChannelSearchBindingBase) fragment.getBinding()).adapter.submitItems(streams.streams);
				}
				return;
			}
		}
	}
}
