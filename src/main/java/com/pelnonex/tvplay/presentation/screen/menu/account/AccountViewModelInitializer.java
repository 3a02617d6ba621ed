/*
 * Zero-argument function that asks Koin for the InfoContainerViewModel kept in the given owner's
 * view model store. Each owner therefore gets its own instance. The account fragment wraps it in a
 * synchronized lazy, so the lookup runs on the first read.
 */
package com.pelnonex.tvplay.presentation.screen.menu.account;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import app.viewmodel.menu.InfoContainerViewModel;

public final class AccountViewModelInitializer extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    public AccountViewModelInitializer(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(InfoContainerViewModel.class), null);
    }
}
