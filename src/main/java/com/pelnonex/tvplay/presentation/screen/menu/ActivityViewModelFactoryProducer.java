/*
 * Provides the factory for CategoryListFragment's lazily created CategoryViewModel by returning
 * what FragmentFactoryKt.viewModelFactoryOf gives for the owning fragment, when the lazy value
 * first resolves.
 */
package com.pelnonex.tvplay.presentation.screen.menu;

import androidx.fragment.app.Fragment;

import app.base.FragmentFactoryKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProducer extends Lambda implements Function0 {
  public final Fragment owner;

  public ActivityViewModelFactoryProducer(final Fragment owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public Object invoke() {
    return FragmentFactoryKt.viewModelFactoryOf(owner, "requireActivity().defaultViewModelProviderFactory");
  }
}
