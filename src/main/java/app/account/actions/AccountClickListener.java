/*
 * Routes clicks on the account screen to one of three actions, chosen by the actionId fixed at
 * construction. Id 0 opens an activation code dialog whose callback forwards the entered code to
 * the fragment's view model. Id 1 logs out through that same view model. Any other id starts an
 * update check on the fragment's account view model through launchWithProgress on the IO
 * dispatcher.
 */
package app.account.actions;

import android.view.View;

import app.base.BaseViewModelFragment;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.ActivationCodeDialog;
import app.viewmodel.BaseViewModel;
import app.viewmodel.menu.CheckUpdatesCoroutine;
import app.viewmodel.menu.InfoContainerViewModel;
import app.viewmodel.menu.MyAccountContainerViewModel;

import com.pelnonex.tvplay.presentation.screen.menu.account.MyAccountContainerFragment;

import java.util.Objects;

import kotlinx.coroutines.Dispatchers;

public final class AccountClickListener implements View.OnClickListener
{
    /**
     * Picks the branch in onClick; every value other than 0 and 1 falls to the update check.
     */
    public final int actionId;
    public final MyAccountContainerFragment fragment;
    
    public AccountClickListener(final MyAccountContainerFragment fragment, final int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.actionId) {
            case 0: {
                final MyAccountContainerFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The action keeps the view model as its receiver, so the dialog can call
                // activateSubscription without holding the fragment.
                final ActivateSubscriptionAction action = new ActivateSubscriptionAction(fragment.getViewModel());
                new ActivationCodeDialog(action).show(fragment.getChildFragmentManager());
                return;
            }
            case 1: {
                final BaseViewModelFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The cast assumes the fragment's view model is a MyAccountContainerViewModel; any
                // other type throws ClassCastException here.
                final MyAccountContainerViewModel myAccountContainerViewModel = (MyAccountContainerViewModel) fragment.getViewModel();
                Objects.requireNonNull(myAccountContainerViewModel);
                myAccountContainerViewModel.logout();
                return;
            }
            default: {
                final MyAccountContainerFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final InfoContainerViewModel accountViewModel = fragment.getAccountViewModel();
                Objects.requireNonNull(accountViewModel);
                // The lambda ignores the scope and runs a new CheckUpdatesCoroutine for this view
                // model with the continuation it is given.
                accountViewModel.launchWithProgress(Dispatchers.getIO(), (scope, continuation) -> new CheckUpdatesCoroutine(accountViewModel).invoke(continuation));
                return;
            }
        }
    }
}
