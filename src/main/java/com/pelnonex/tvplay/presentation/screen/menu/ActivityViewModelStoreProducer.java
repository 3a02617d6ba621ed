/*
 * Provides the ViewModelStore that holds CategoryListFragment's CategoryViewModel, returning
 * FragmentStoreKt.viewModelStoreOf for the owning fragment when the lazy value first resolves.
 */
package com.pelnonex.tvplay.presentation.screen.menu;

import androidx.fragment.app.Fragment;

import app.base.FragmentStoreKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProducer extends Lambda implements Function0 {
  public final Fragment owner;

  public ActivityViewModelStoreProducer(final Fragment owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public Object invoke() {
    return FragmentStoreKt.viewModelStoreOf(owner, "requireActivity().viewModelStore");
  }
}
