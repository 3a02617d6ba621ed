/*
 * Supplies the store for MenuFragment's menuViewModel lazy. Each invoke returns
 * FragmentStoreKt.viewModelStoreOf for the stored fragment and a fixed label, and super(0) gives
 * it no arguments.
 */
package com.pelnonex.tvplay.presentation.screen.menu;

import androidx.fragment.app.Fragment;

import app.base.FragmentStoreKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MenuFragmentStoreProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return FragmentStoreKt.viewModelStoreOf(this.fragment, "requireActivity().viewModelStore");
    }

    public MenuFragmentStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
