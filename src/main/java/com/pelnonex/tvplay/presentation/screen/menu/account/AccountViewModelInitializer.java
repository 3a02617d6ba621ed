package com.pelnonex.tvplay.presentation.screen.menu.account;

import androidx.lifecycle.f0_2;

import di.ViewModelResolver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import qualifier.InjectionQualifier;

import app.viewmodel.menu.InfoContainerViewModel;

/**
 * The qualifier and parameters are accepted but not stored; the resolver always gets null for
 * both.
 */
public final class AccountViewModelInitializer extends Lambda implements Function0 {
    public final f0_2 owner;

    public AccountViewModelInitializer(f0_2 owner, InjectionQualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Resolved against the given owner, so each owner gets its own InfoContainerViewModel.
        return ViewModelResolver.get(this.owner, null, Reflection.getOrCreateKotlinClass(InfoContainerViewModel.class), null);
    }
}
