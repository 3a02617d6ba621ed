package com.pelnonex.tvplay.presentation.screen.menu;

import androidx.fragment.app.Fragment;

import app.base.FragmentFactoryKt;

import s8.a_2;

import t8.l_2;

/**
 * Supplies the activity's default factory so activity-scoped view models are created the same way
 * the activity would.
 */
public final class ActivityViewModelFactoryProducer extends l_2 implements a_2 {
  public final Fragment owner;

  public ActivityViewModelFactoryProducer(final Fragment owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public Object d() {
    return FragmentFactoryKt.viewModelFactoryOf(owner, "requireActivity().defaultViewModelProviderFactory");
  }
}
