package app.account.actions;

import android.view.View;

import app.base.BaseViewModelFragment;
import app.checks.Preconditions;
import app.ui.dialog.ActivationCodeDialog;
import app.viewmodel.BaseViewModel;
import app.viewmodel.menu.CheckUpdatesCoroutine;
import app.viewmodel.menu.InfoContainerViewModel;
import app.viewmodel.menu.Logout;
import app.viewmodel.menu.MyAccountContainerViewModel;

import com.pelnonex.tvplay.presentation.screen.menu.account.MyAccountContainerFragment;

import java.util.Objects;

/**
 * One listener class serves three buttons, with the action chosen by actionId.
 */
public final class AccountClickListener implements View.OnClickListener
{
    public final int actionId;
    public final MyAccountContainerFragment fragment;
    
    public AccountClickListener(final MyAccountContainerFragment fragment, final int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.actionId) {
            // Action 0 opens the activation-code dialog. The entered code goes to the view model's
            // activateSubscription.
            case 0: {
                final MyAccountContainerFragment fragment = this.fragment;
                final int defaultMode = MyAccountContainerFragment.DEFAULT_MODE;
                Preconditions.checkNotNullParameter(fragment, "this$0");
                final ActivateSubscriptionAction action = new ActivateSubscriptionAction(fragment.getViewModel());
                new ActivationCodeDialog(action).show(fragment.getChildFragmentManager());
                return;
            }
            // Action 1 launches logout on the container view model.
            case 1: {
                final BaseViewModelFragment fragment = this.fragment;
                final int defaultMode = MyAccountContainerFragment.DEFAULT_MODE;
                Preconditions.checkNotNullParameter(fragment, "this$0");
                final MyAccountContainerViewModel myAccountContainerViewModel = (MyAccountContainerViewModel) fragment.getViewModel();
                Objects.requireNonNull(myAccountContainerViewModel);
                BaseViewModel.launch$default(myAccountContainerViewModel, null, new Logout(myAccountContainerViewModel, null), 1, null);
                return;
            }
            // Any other id runs the update check with a progress indicator.
            default: {
                final MyAccountContainerFragment fragment = this.fragment;
                final int defaultMode = MyAccountContainerFragment.DEFAULT_MODE;
                Preconditions.checkNotNullParameter(fragment, "this$0");
                final InfoContainerViewModel accountViewModel = fragment.getAccountViewModel();
                Objects.requireNonNull(accountViewModel);
                BaseViewModel.launchWithProgress$default(accountViewModel, null, new CheckUpdatesCoroutine(accountViewModel, null), 1, null);
                return;
            }
        }
    }
}
