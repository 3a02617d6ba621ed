/*
 * Supplies the MyAccountContainerViewModel for MainActivity's lazy field. invoke asks Koin for
 * that ViewModel in the stored ViewModelStoreOwner's scope, passing null as qualifier and
 * parameters.
 */
package com.pelnonex.tvplay.presentation.screen;

import androidx.lifecycle.ViewModelStoreOwner;

import app.viewmodel.menu.MyAccountContainerViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class MyAccountContainerViewModelProducer extends Lambda implements Function0 {
  public final ViewModelStoreOwner owner;

  public MyAccountContainerViewModelProducer(final ViewModelStoreOwner owner, final Qualifier qualifier, final Function0 defaultParameters) {
    super(0);
    this.owner = owner;
  }

  @Override
  public Object invoke() {
    // Koin looks the ViewModel up through the owner's store, so a later call returns the instance
    // already held there.
    return ViewModelStoreOwnerExtKt.getViewModel(owner, null, Reflection.getOrCreateKotlinClass(MyAccountContainerViewModel.class), null);
  }
}
