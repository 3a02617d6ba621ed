package com.pelnonex.tvplay.presentation.screen;

import androidx.lifecycle.ViewModelStoreOwner;

import app.viewmodel.menu.MyAccountContainerViewModel;

import s8.a_2;

import t8.l_2;
import t8.s_2;

/**
 * Supplies the account container view model for the given store owner; the qualifier and
 * parameters are not kept.
 */
public final class MyAccountContainerViewModelProducer extends l_2 implements a_2 {
  public final ViewModelStoreOwner owner;

  public MyAccountContainerViewModelProducer(final ViewModelStoreOwner owner, final oa.a_2 qualifier, final a_2 defaultParameters) {
    super(0);
    this.owner = owner;
  }

  @Override
  public Object d() {
    // Resolved against the owner passed in, with no qualifier or parameters.
    return da.a_2.a(owner, null, s_2.a(MyAccountContainerViewModel.class), null);
  }
}
