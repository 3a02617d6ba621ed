package com.pelnonex.tvplay.presentation.screen.menu;

import androidx.fragment.app.Fragment;

import app.base.FragmentFactoryKt;

import function.Producer;

import runtime.LambdaBase;

public final class MenuFragmentFactoryProducer extends LambdaBase implements Producer {
    public final Fragment $this_activityViewModels;

    @Override
    public Object produce() {
        // Returns the activity's default factory, matching the one ChannelListFragment uses, so
        // both fragments end up with one instance.
        return FragmentFactoryKt.activityViewModelFactory(this.$this_activityViewModels, "requireActivity().defaultViewModelProviderFactory");
    }

    public MenuFragmentFactoryProducer(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }
}
