/*
 * Shows the category list. The binding gets a CategoryListAdapter built with a
 * SelectCategoryAction, and onViewCreated starts loading categories on the IO dispatcher.
 * onBindState feeds both the loaded list and the selected category into CategoryObserver. The list
 * comes from the fragment's CategoryListViewModel. The selection lives in a CategoryViewModel
 * obtained through the store and factory from the two producer classes.
 */
package com.pelnonex.tvplay.presentation.screen.menu;

import ui.category.CategoryListAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.base.BaseBindingFragment;

import app.shared.CategoryViewModel;

import com.pelnonex.tvplay.R;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.CategoryBindingBase;

import java.util.Objects;

import app.viewmodel.menu.CategoryListViewModel;
import app.viewmodel.menu.LoadCategoriesCoroutine;

import kotlin.jvm.internal.Reflection;

import tv.program.ui.CategoryObserver;
import tv.program.ui.SelectCategoryAction;

import kotlinx.coroutines.Dispatchers;

public final class CategoryListFragment extends BaseBindingFragment {
    /**
     * Created on the first getValue, using the ViewModelStore and factory returned by the two
     * producers.
     */
    public final kotlin.Lazy categoryViewModel =
            FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CategoryViewModel.class),
                    new ActivityViewModelStoreProducer(this), new ActivityViewModelFactoryProducer(this));

    public CategoryListFragment() {
        super(R.layout.fragment_category_list);
    }

    @Override
    public void onBindState() {
        ((CategoryListViewModel) getViewModel()).categories
                .observe(getViewLifecycleOwner(), new CategoryObserver(this, 0));
        // Both observers are bound to the view lifecycle, so they stop with the view and are added
        // again when a new view is created. The observer gets 0 for the category list and 1 for
        // the selected category.
        getCategoryViewModel().getSelectedCategory()
                .observe(getViewLifecycleOwner(), new CategoryObserver(this, 1));

    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        CategoryBindingBase categoryBinding = (CategoryBindingBase) binding;
        // The adapter is built with a SelectCategoryAction tied to this fragment and 0 as its
        // second argument.
        categoryBinding.setAdapter(new CategoryListAdapter(new SelectCategoryAction(this), 0));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        CategoryListViewModel viewModel = (CategoryListViewModel) getViewModel();
        Objects.requireNonNull(viewModel);
        // Loading runs on Dispatchers.IO through the ViewModel's launch, and each view creation
        // starts a new load.
        viewModel.launch(Dispatchers.getIO(), (scope, continuation) -> new LoadCategoriesCoroutine(viewModel).invoke(continuation));
    }

    @Override
    public kotlin.reflect.KClass<CategoryListViewModel> viewModelClass() {
        // Tells the base class to provide a CategoryListViewModel from getViewModel.
        return Reflection.getOrCreateKotlinClass(CategoryListViewModel.class);
    }

    public final CategoryViewModel getCategoryViewModel() {
        // The first call triggers the lazy creation, and later calls return the same instance.
        return (CategoryViewModel) categoryViewModel.getValue();
    }
}
