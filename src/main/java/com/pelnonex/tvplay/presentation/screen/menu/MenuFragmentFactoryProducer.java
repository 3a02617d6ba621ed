/*
 * Supplies the factory for MenuFragment's menuViewModel lazy. Each invoke hands the stored
 * fragment and a fixed label to FragmentFactoryKt.viewModelFactoryOf and returns what it gives
 * back.
 */
package com.pelnonex.tvplay.presentation.screen.menu;

import androidx.fragment.app.Fragment;

import app.base.FragmentFactoryKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MenuFragmentFactoryProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return FragmentFactoryKt.viewModelFactoryOf(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    public MenuFragmentFactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
