/*
 * Account screen fed by two view models: the base-class MyAccountContainerViewModel, whose state
 * and loadInformation it uses, and a fragment-scoped InfoContainerViewModel that loads
 * information, checks for updates and reports progress, errors, update and download results.
 * onViewCreated starts both loads and the update timer, and onDestroyView stops the timer.
 * onBindState ties every observer to the view lifecycle. onPrepare and onRelease switch between a
 * loading look and a content look, and showError handles timeouts specially.
 */
package com.pelnonex.tvplay.presentation.screen.menu.account;

import app.account.actions.AccountClickListener;
import app.account.actions.AccountObserver;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.base.BaseBindingFragment;
import app.base.FragmentStateObserver;

import com.pelnonex.tvplay.presentation.screen.LoginActivity;

import app.databinding.BaseAccountDetailsBinding;

import app.dialog.ErrorDialogFragment;
import app.ui.dialog.DownloadProgressDialog;

import java.net.SocketTimeoutException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.Dispatchers;

import app.viewmodel.shared.SharedViewModel;

import app.viewmodel.menu.CheckUpdatesCoroutine;
import app.viewmodel.menu.InfoContainerViewModel;
import app.viewmodel.menu.LoadInformationCoroutine;
import app.viewmodel.menu.MyAccountContainerViewModel;

/**
 * Shows the account details with an update button. Account and update-check state comes from a
 * fragment-scoped InfoContainerViewModel; menu state comes from a SharedViewModel held by the
 * activity.
 */
public final class MyAccountContainerFragment extends BaseBindingFragment {
    /**
     * The fragment itself is the owner, so this InfoContainerViewModel lives in the fragment's own
     * store. SYNCHRONIZED makes the initializer run once even when the first reads race.
     */
    public final Lazy accountViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AccountViewModelInitializer(this, null, null));
    /**
     * Uses the activity's store and factory, so this fragment shares the same SharedViewModel
     * instance with other fragments of that activity.
     */
    public final Lazy sharedViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SharedViewModel.class), new ViewModelStoreSupplier(this), new ViewModelFactorySupplier(this));
    /**
     * May be null; showError checks it before dismissing.
     */
    public DownloadProgressDialog progressDialog;

    public MyAccountContainerFragment() {
        super(com.pelnonex.tvplay.R.layout.fragment_my_account_container);
    }

    @Override
    public void onDestroyView() {
        // Stopped before the base teardown so the timer started in onViewCreated does not outlive
        // the view; each new view starts it again.
        getAccountViewModel().updateTimer.stop();
        super.onDestroyView();
    }

    @Override
    public void onRelease() {
        // Restores the loaded look: the spinner and update progress are gone, and the content and
        // update button are visible. onPrepare sets the opposite.
        View progressBar = ((BaseAccountDetailsBinding) getBinding()).progressBar;
        progressBar.setVisibility(View.GONE);

        View content = ((BaseAccountDetailsBinding) getBinding()).content;
        content.setVisibility(View.VISIBLE);

        View updateButton = ((BaseAccountDetailsBinding) getBinding()).updateButton;
        updateButton.setVisibility(View.VISIBLE);

        View updateProgress = ((BaseAccountDetailsBinding) getBinding()).updateProgress;
        updateProgress.setVisibility(View.GONE);
    }

    @Override
    public void onPrepare() {
        View content = ((BaseAccountDetailsBinding) getBinding()).content;
        // INVISIBLE rather than GONE keeps the content and update button laid out, so the layout
        // does not shift when onRelease shows them again.
        content.setVisibility(View.INVISIBLE);

        View progressBar = ((BaseAccountDetailsBinding) getBinding()).progressBar;
        progressBar.setVisibility(View.VISIBLE);

        View updateButton = ((BaseAccountDetailsBinding) getBinding()).updateButton;
        updateButton.setVisibility(View.INVISIBLE);

        View updateProgress = ((BaseAccountDetailsBinding) getBinding()).updateProgress;
        updateProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBindingCreated(ViewDataBinding _binding) {
        final BaseAccountDetailsBinding binding = (BaseAccountDetailsBinding) _binding;
        {
            // One listener class serves all three buttons; the int picks the action: 0 for renew,
            // 1 for logout, 2 for update.
            binding.renewButton.setOnClickListener(new AccountClickListener(this, 0));
            binding.logoutButton.setOnClickListener(new AccountClickListener(this, 1));
            binding.updateButton.setOnClickListener(new AccountClickListener(this, 2));
        }
    }

    /**
     * The first read creates the view model through the lazy; later reads return the same
     * instance.
     */
    public final SharedViewModel getSharedViewModel() {
        return (SharedViewModel) sharedViewModelLazy.getValue();
    }

    public final InfoContainerViewModel getAccountViewModel() {
        return (InfoContainerViewModel) accountViewModelLazy.getValue();
    }

    @Override
    public void onBindState() {
        ((MyAccountContainerViewModel) getViewModel()).state.observe(getViewLifecycleOwner(), new AccountObserver(this, 0));
        // Every observer uses the view lifecycle owner, so it is removed when the view is
        // destroyed and added again when it is rebuilt. The index tells each shared observer class
        // which stream it handles.
        getAccountViewModel().information.observe(getViewLifecycleOwner(), new AccountObserver(this, 1));
        getAccountViewModel().getException().observe(getViewLifecycleOwner(), new FragmentStateObserver(this, 0));
        getAccountViewModel().getProgress().observe(getViewLifecycleOwner(), new FragmentStateObserver(this, 1));

        // The update check is launched on the IO dispatcher only while LoginActivity.firstLaunch
        // is set.
        if (LoginActivity.firstLaunch) {
            InfoContainerViewModel accountViewModel = getAccountViewModel();
            accountViewModel.launch(Dispatchers.getIO(), (scope, continuation) -> new CheckUpdatesCoroutine(accountViewModel).invoke(continuation));
        }

        // Registered after the check is launched; LiveData still hands a new observer the latest
        // value already set, so an early result is not lost.
        getAccountViewModel().updateResult.observe(getViewLifecycleOwner(), new AccountObserver(this, 2));
        getAccountViewModel().downloadResult.observe(getViewLifecycleOwner(), new AccountObserver(this, 3));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both loads run each time the view is created: first the container model's
        // loadInformation, then the coroutine on the account model.
        MyAccountContainerViewModel viewModel = (MyAccountContainerViewModel) getViewModel();
        viewModel.loadInformation();

        // Paired with the stop in onDestroyView.
        getAccountViewModel().updateTimer.start();
        InfoContainerViewModel accountViewModel = getAccountViewModel();
        accountViewModel.launch(Dispatchers.getIO(), (scope, continuation) -> new LoadInformationCoroutine(accountViewModel).invoke(continuation));
    }

    @Override
    public void showError(Throwable throwable) {
        // Any open download dialog is closed first, whatever the error type.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // Timeouts get a fixed no-server-connection dialog in the parent fragment manager with
        // code 3; all other errors go to the base handling.
        if (throwable instanceof SocketTimeoutException) {
            final ErrorDialogFragment dialog = new ErrorDialogFragment();
            dialog.setMessage(getString(com.pelnonex.tvplay.R.string.no_server_connection));
            dialog.showDialog(getParentFragmentManager(), 3);
        } else {
            super.showError(throwable);
        }
    }

    @Override
    public KClass<MyAccountContainerViewModel> viewModelClass() {
        return Reflection.getOrCreateKotlinClass(MyAccountContainerViewModel.class);
    }

}
