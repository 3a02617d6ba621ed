/*
 * Zero-argument function used as the store producer of createViewModelLazy. It runs only when the
 * lazy is first read and returns what FragmentStoreKt.viewModelStoreOf gives for the fragment and
 * the text key.
 */
package com.pelnonex.tvplay.presentation.screen.menu.account;

import androidx.fragment.app.Fragment;

import app.base.FragmentStoreKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // requireActivity().viewModelStore
        return FragmentStoreKt.viewModelStoreOf(this.fragment, "requireActivity().viewModelStore");
    }
}
