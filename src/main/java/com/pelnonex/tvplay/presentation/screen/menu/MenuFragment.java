/*
 * Drives the left menu: its list of menu items, a focus search hook on its layout, and the child
 * tab shown inside it. Each new view starts LoadMenuInformationCoroutine on the IO dispatcher, and
 * the loaded items arrive through the menuItems LiveData watched in onBindState. The same method
 * also watches the menu state's expanded flag and selected position. Selecting an item records its
 * id as the position, then a child transaction built by MenuTabTransaction changes the tab
 * content.
 */
package com.pelnonex.tvplay.presentation.screen.menu;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import ui.category.CategoryListAdapter;

import app.base.BaseBindingFragment;

import app.viewmodel.BaseViewModel;

import app.databinding.BaseLeftMenuBinding;

import kotlin.reflect.KClass;

import kotlin.Lazy;

import kotlin.jvm.internal.Reflection;

import app.shared.CategoryViewModel;
import state.MenuStateViewModel;

import ui.CategorySelectHandler;
import tv.program.ui.MenuFocusSearchFunction;
import tv.program.ui.MenuObserver;
import tv.program.ui.MenuTabTransaction;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import androidx.fragment.app.FragmentTransaction;
import app.model.MenuItem;

import app.viewmodel.menu.LoadMenuInformationCoroutine;
import app.viewmodel.menu.MenuViewModel;

public final class MenuFragment extends BaseBindingFragment {
    /**
     * Resolved on the first getMenuViewModel call through MenuFragmentStoreProducer and
     * MenuFragmentFactoryProducer, then reused.
     */
    public final Lazy menuViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MenuStateViewModel.class), new MenuFragmentStoreProducer(this), new MenuFragmentFactoryProducer(this));
    public final Lazy categoryViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CategoryViewModel.class), new ViewModelStoreProducer(this), new ViewModelFactoryProducer(this));

    public final MenuStateViewModel getMenuViewModel() {
        return (MenuStateViewModel) this.menuViewModel.getValue();
    }

    @Override
    public KClass<MenuViewModel> viewModelClass() {
        return Reflection.getOrCreateKotlinClass(MenuViewModel.class);
    }

    /**
     * Static, so a caller holding only the fragment gets the binding already typed as
     * BaseLeftMenuBinding.
     */
    public static final BaseLeftMenuBinding getMenuBinding(MenuFragment menuFragment) {
        return (BaseLeftMenuBinding) menuFragment.getBinding();
    }

    @Override
    public void onBindState() {
        ((MenuViewModel) getViewModel()).menuItems.observe(getViewLifecycleOwner(), new MenuObserver(this, 0));
        // menuItems, menuExpanded and selectedPosition share MenuObserver, told apart by 0, 1 and
        // 2, and all of them stop when the view lifecycle ends.
        getMenuViewModel().menuExpanded.observe(getViewLifecycleOwner(), new MenuObserver(this, 1));
        getMenuViewModel().selectedPosition.observe(getViewLifecycleOwner(), new MenuObserver(this, 2));
    }

    @Override
    public void onBindingCreated(ViewDataBinding viewDataBinding) {
        Intrinsics.checkNotNullParameter(viewDataBinding, "binding");
        BaseLeftMenuBinding baseLeftMenuBinding = (BaseLeftMenuBinding) viewDataBinding;
        baseLeftMenuBinding.setMenuAdapter(new CategoryListAdapter(new CategorySelectHandler(this), 1));
        // Focus search requests from the menu layout are answered by MenuFocusSearchFunction,
        // which is built with this fragment.
        baseLeftMenuBinding.menuLayout.setOnFocusSearchListener(new MenuFocusSearchFunction(this));
    }

    /**
     * Runs for every new view, so a recreated view starts a fresh menu load. The result reaches
     * the screen only through the menuItems observer.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        MenuViewModel viewModel = (MenuViewModel) getViewModel();
        viewModel.launch(Dispatchers.getIO(), (scope, continuation) -> new LoadMenuInformationCoroutine(viewModel).invoke(continuation));
    }

    /**
     * A tab click: remembers the tab and shows its fragment in the menu's container.
     */
    public final void onMenuItemSelected(MenuItem item) {
        // The position is stored before the transaction so selectedPosition observers see the new
        // tab. item.id serves as both the position and the tab key.
        getMenuViewModel().setSelectedPosition(item.id);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        new MenuTabTransaction(item.id, this).invoke(transaction);
        // commit schedules the transaction rather than running it at once. The child fragment
        // manager keeps the tab fragments inside this fragment.
        transaction.commit();
    }

    public MenuFragment() {
        super(com.pelnonex.tvplay.R.layout.fragment_menu);
    }
}
