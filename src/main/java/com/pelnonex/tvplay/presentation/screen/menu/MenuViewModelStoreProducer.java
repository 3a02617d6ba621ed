package com.pelnonex.tvplay.presentation.screen.menu;

import androidx.fragment.app.Fragment;

import app.base.FragmentStoreKt;

import function.Producer;

import runtime.LambdaBase;

public final class MenuViewModelStoreProducer extends LambdaBase implements Producer {
    public final Fragment $this_activityViewModels;

    @Override
    public Object produce() {
        // Returns the activity's ViewModelStore, so the menu state is one instance shared by every
        // fragment of the activity.
        return FragmentStoreKt.activityViewModelStore(this.$this_activityViewModels, "requireActivity().viewModelStore");
    }

    public MenuViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }
}
