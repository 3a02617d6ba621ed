/*
 * Zero-argument function used as the factory producer of createViewModelLazy. It runs only when
 * the lazy is first read and returns what FragmentFactoryKt.viewModelFactoryOf gives for the
 * fragment and the text key.
 */
package com.pelnonex.tvplay.presentation.screen.menu.account;

import androidx.fragment.app.Fragment;

import app.base.FragmentFactoryKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // requireActivity().defaultViewModelProviderFactory
        return FragmentFactoryKt.viewModelFactoryOf(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
