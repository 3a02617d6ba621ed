/*
 * Shows the streams of the selected category in a searchable list whose rows can be clicked,
 * long-clicked and locked. Category and menu-state view models are resolved lazily through
 * producer classes, and the screen's own ChannelListViewModel comes from viewModelClass.
 * onBindState ties the selected category and the stream list to ChannelObserver callbacks, and
 * applyDiff moves new lists into the adapter. toggleLock changes a stream in memory and in the
 * adapter first, then saves it in a coroutine on the IO dispatcher.
 */
package com.pelnonex.tvplay.presentation.screen.menu;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.DiffUtil;

import ui.category.ChannelAdapter;

import app.base.BaseBindingFragment;

import app.viewmodel.BaseViewModel;

import app.databinding.ChannelSearchBindingBase;

import diff.ListDiffCallback;

import kotlin.reflect.KClass;

import java.util.List;

import kotlin.Lazy;

import app.model.Category;
import app.model.Stream;

import ui.binding.BindingAdapter;

import kotlin.jvm.internal.Reflection;

import app.shared.CategoryViewModel;
import state.MenuStateViewModel;

import tv.program.ui.ChannelObserver;
import tv.program.ui.ItemClickHandler;
import tv.program.ui.ItemLongClickHandler;
import tv.program.ui.SearchTextWatcher;
import tv.program.ui.SelectItemAction;
import observer.AdapterChangeObserver;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

import app.viewmodel.menu.ChannelListViewModel;
import app.viewmodel.menu.LockOrUnlockChannelCoroutine;

public final class ChannelListFragment extends BaseBindingFragment {
    /**
     * The store and factory producers run only on the first getValue, inside getCategoryViewModel,
     * and later calls return the same instance.
     */
    public final Lazy categoryViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CategoryViewModel.class), new ChannelListViewModelStoreProducer(this), new ChannelListViewModelFactoryProducer(this));
    public final Lazy menuViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MenuStateViewModel.class), new MenuViewModelStoreProducer(this), new MenuViewModelFactoryProducer(this));

    /**
     * onBindState and toggleLock cast getViewModel to ChannelListViewModel, so they rely on this
     * class.
     */
    @Override
    public KClass<ChannelListViewModel> viewModelClass() {
        return Reflection.getOrCreateKotlinClass(ChannelListViewModel.class);
    }

    public final CategoryViewModel getCategoryViewModel() {
        return (CategoryViewModel) this.categoryViewModel.getValue();
    }

    public final MenuStateViewModel getMenuViewModel() {
        return (MenuStateViewModel) this.menuViewModel.getValue();
    }

    @Override
    public void onBindState() {
        // Both observers are bound to the view lifecycle owner, so they stop when the view is
        // destroyed and a recreated view registers new ones. ChannelObserver is built with 0 for
        // the category and 1 for the stream list.
        getCategoryViewModel().getSelectedCategory().observe(getViewLifecycleOwner(), new ChannelObserver(this, 0));
        ((ChannelListViewModel) getViewModel()).streams.observe(getViewLifecycleOwner(), new ChannelObserver(this, 1));
    }

    // Computes the difference against the shown items, replaces them and notifies the adapter of the changes only.
    public static final void applyDiff(ChannelListFragment fragment, List list) {
        // Nothing happens when the binding has no adapter or the adapter's list is null, so an
        // early list is dropped, not kept for later.
        BindingAdapter adapter = ((ChannelSearchBindingBase) fragment.getBinding()).adapter;
        if (adapter != null) {
            List items = adapter.items;
            if (items != null) {
                // The diff, with move detection, is worked out while items still holds the old
                // rows. For example, old A, B, C and new A, C, D give one removal of B and one
                // insertion of D instead of a full rebind.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(items, list), true);
                BindingAdapter currentAdapter = ((ChannelSearchBindingBase) fragment.getBinding()).adapter;
                if (currentAdapter != null) {
                    Intrinsics.checkNotNullParameter(list, "elements");
                    // The list is refilled in place, so the adapter keeps the same list object.
                    // This happens before dispatchUpdatesTo, so the adapter's count already
                    // matches the notifications.
                    currentAdapter.items.clear();
                    currentAdapter.items.addAll(list);
                    diffResult.dispatchUpdatesTo(currentAdapter);
                }
            }
        }
    }

    @Override
    public void onBindingCreated(ViewDataBinding viewDataBinding) {
        Intrinsics.checkNotNullParameter(viewDataBinding, "binding");
        ChannelSearchBindingBase channelSearchBindingBase = (ChannelSearchBindingBase) viewDataBinding;
        // The adapter must be set on the binding first, because the next line registers its
        // observer through binding.adapter.
        channelSearchBindingBase.setAdapter(new ChannelAdapter(new ItemClickHandler(this), new ItemLongClickHandler(this)));
        // Registered once: after every new list the playing stream's row is highlighted again.
        channelSearchBindingBase.adapter.registerAdapterDataObserver(new AdapterChangeObserver(new SelectItemAction(this)));
        TextView textView = channelSearchBindingBase.searchEditText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.searchEditText");
        textView.addTextChangedListener(new SearchTextWatcher(this));
    }

    public final void toggleLock(Stream channel) {
        // The flag is flipped in place before anything else, so the row update and the coroutine
        // both see the new state. Two calls restore the old state.
        channel.lock ^= true;
        Category category = getCategoryViewModel().getSelectedCategory().getValue();
        if (category != null) {
            // When the selected category's name equals the lock menu string, the row is removed.
            // In any other category it is redrawn in place. With no selected category the adapter
            // is left untouched, but the change is still saved below.
            if (Intrinsics.areEqual(category.name, getString(com.pelnonex.tvplay.R.string.player_menu_item_lock))) {
                ChannelAdapter adapter = ((ChannelSearchBindingBase) getBinding()).adapter;
                if (adapter != null) {
                    adapter.removeItem(channel);
                }
            } else {
                ChannelAdapter adapter = ((ChannelSearchBindingBase) getBinding()).adapter;
                if (adapter != null) {
                    adapter.updateItem(channel);
                }
            }
        }
        // Saving runs on the IO dispatcher after the list has already changed, so the UI does not
        // wait for it.
        ChannelListViewModel viewModel = (ChannelListViewModel) getViewModel();
        viewModel.launch(Dispatchers.getIO(), (scope, continuation) -> new LockOrUnlockChannelCoroutine(channel, viewModel).invoke(continuation));
    }

    @Override
    public void showError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        View view = ((ChannelSearchBindingBase) getBinding()).channelProgress;
        Intrinsics.checkNotNullExpressionValue(view, "binding.channelProgress");
        // The progress indicator is hidden before the base error handling runs.
        view.setVisibility(View.GONE);
        super.showError(throwable);
    }

    public ChannelListFragment() {
        super(com.pelnonex.tvplay.R.layout.fragment_channel_list);
    }
}
