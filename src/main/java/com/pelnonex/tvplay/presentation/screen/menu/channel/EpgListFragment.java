/*
 * Program guide list fragment. When the binding is created it receives a ProgramAdapter. During
 * state binding, the selected stream of the CategoryViewModel is observed through a
 * CallbackAdapter bound to this fragment. The CategoryViewModel lazy takes its store and factory
 * from this package's supplier classes.
 */
package com.pelnonex.tvplay.presentation.screen.menu.channel;

import app.adapter.ProgramAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.base.BaseBindingFragment;

import app.databinding.ProgramGuideBindingBase;

import app.bundle.CallbackAdapter;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.shared.CategoryViewModel;

import app.viewmodel.menu.EpgListViewModel;

/**
 * Its own view model is EpgListViewModel, but the program list comes from the activity-wide
 * CategoryViewModel: the selected stream and its guide.
 */
public final class EpgListFragment extends BaseBindingFragment {

    /**
     * Nothing is built at construction; the suppliers run on the first getValue, which happens in
     * onBindState.
     */
    public final Lazy categoryViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CategoryViewModel.class), new ViewModelStoreSupplier(this), new ViewModelFactorySupplier(this));

    public EpgListFragment() {
        super(com.pelnonex.tvplay.R.layout.fragment_epg_list);
    }

    @Override
    public void onBindingCreated(ViewDataBinding _binding) {
        final ProgramGuideBindingBase binding = (ProgramGuideBindingBase) _binding;
        {
            // The adapter is installed once per binding, before the selected-stream observer is
            // attached.
            binding.setPrograms(new ProgramAdapter(null, 1));
        }
    }

    @Override
    public KClass<EpgListViewModel> viewModelClass() {
        return Reflection.getOrCreateKotlinClass(EpgListViewModel.class);
    }

    @Override
    public void onBindState() {
        ((CategoryViewModel) categoryViewModel.getValue()).getSelectedStream().observe(getViewLifecycleOwner(), new CallbackAdapter(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Adds nothing beyond the base implementation.
        super.onViewCreated(view, savedInstanceState);
    }

}
