/*
 * Supplies the store for ChannelListFragment's categoryViewModel lazy. Each invoke returns
 * FragmentStoreKt.viewModelStoreOf for the stored fragment and a fixed label, and super(0) marks
 * it as a no-argument function.
 */
package com.pelnonex.tvplay.presentation.screen.menu;

import androidx.fragment.app.Fragment;

import app.base.FragmentStoreKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ChannelListViewModelStoreProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return FragmentStoreKt.viewModelStoreOf(this.fragment, "requireActivity().viewModelStore");
    }

    public ChannelListViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
