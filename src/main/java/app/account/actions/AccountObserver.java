/*
 * Updates the account screen when a value it observes changes, with eventType deciding how the
 * value is read. Type 0 reads a User into the email, subscription status and expiry fields. Type 1
 * reads DeviceInformation into the version fields. Type 2 reads an UpdateCheckResult and opens an
 * update or info dialog. Any other type reads a download Resource. Progress goes into the
 * fragment's progress dialog, while failure and success both reset the shared lifecycle step to
 * INITIALIZE and dismiss that dialog before showing the error or navigating. Each branch reaches
 * its views through the fragment's binding.
 */
package app.account.actions;

import android.net.Uri;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import app.base.BaseBindingFragment;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.BaseAccountDetailsBinding;
import app.token.Resource;
import app.bundle.CallbackAdapter;
import timber.log.Timber;
import app.model.UpdateCheckResult;
import app.model.User;
import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.androidx.ActivityScreen;
import app.util.DateFormatter;
import app.ui.dialog.DownloadProgressDialog;
import app.ui.dialog.InfoDialog;
import app.ui.dialog.UpdateDialog;
import app.viewmodel.menu.InfoContainerViewModel;
import app.viewmodel.shared.SharedViewModel;

import com.pelnonex.tvplay.R;
import com.pelnonex.tvplay.core.entity.DeviceInformation;
import com.pelnonex.tvplay.core.entity.LifecycleStep;
import com.pelnonex.tvplay.presentation.screen.LoginActivity;
import com.pelnonex.tvplay.presentation.screen.menu.account.MyAccountContainerFragment;

import java.util.Objects;

public final class AccountObserver implements Observer
{
    /**
     * Fixed per instance, so each observer handles one kind of value; the cast in each branch
     * relies on it matching the source being observed.
     */
    public final int eventType;
    public final MyAccountContainerFragment fragment;
    
    public AccountObserver(final MyAccountContainerFragment fragment, final int eventType) {
        this.eventType = eventType;
        this.fragment = fragment;
    }
    
    @Override
    public final void onChanged(final Object value) {
        switch (this.eventType) {
            case 0: {
                final MyAccountContainerFragment fragment = this.fragment;
                final User user = (User) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final TextView accountTextView = ((BaseAccountDetailsBinding) fragment.getBinding()).accountTextView;
                String email;
                // An empty email shows the none string instead of leaving the field blank.
                if (user.email.length() == 0) {
                    email = fragment.getString(R.string.none);
                    Intrinsics.checkNotNullExpressionValue(email, "getString(R.string.none)");
                }
                else {
                    email = user.email;
                }
                // Status and expiry below come from the first entry of user.devices, which must
                // hold at least one device. An expiry of -1 shows none; any other value is taken
                // as seconds and scaled by 1000 to milliseconds (86400 becomes 86400000) before
                // formatting as dd-MM-yyyy.
                accountTextView.setText(email);
                ((BaseAccountDetailsBinding) fragment.getBinding()).statusTextView.setText(user.devices.get(0).getSubscriptionStatus());
                ((BaseAccountDetailsBinding) fragment.getBinding()).expireDateTextView.setText((user.devices.get(0).getSubscriptionExpire() == -1L) ? fragment.getString(R.string.none) : DateFormatter.format(user.devices.get(0).getSubscriptionExpire() * 1000, "dd-MM-yyyy"));
                return;
            }
            case 1: {
                final BaseBindingFragment fragment = this.fragment;
                final DeviceInformation deviceInformation = (DeviceInformation) value;
                // The app version text is a fixed string; only the firmware field comes from
                // deviceInformation.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((BaseAccountDetailsBinding) fragment.getBinding()).appVersionTextView.setText("1.1");
                ((BaseAccountDetailsBinding) fragment.getBinding()).firmwareTextView.setText(deviceInformation.getFirmwareVersion());
                return;
            }
            case 2: {
                final MyAccountContainerFragment fragment = this.fragment;
                final UpdateCheckResult updateCheckResult = (UpdateCheckResult) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Status 2 is the only value that skips the update dialog; every other status goes
                // to UpdateDialog together with a StartUpdateAction built for this result.
                final int status = updateCheckResult.status;
                if (status != 2) {
                    final StartUpdateAction action = new StartUpdateAction(fragment, updateCheckResult);
                    new UpdateDialog(status, action).show(fragment.getChildFragmentManager());
                }
                else if (!LoginActivity.firstLaunch) {
                    final String message = fragment.getString(R.string.info_you_using_latest_version);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.info_you_using_latest_version)");
                    new InfoDialog(message).show(fragment.getChildFragmentManager());
                    return;
                }
                // By the time this method returns, firstLaunch is always false.
                LoginActivity.firstLaunch = false;
                return;
            }
            // Any other event carries a Resource. Result kinds not handled below are only
            // logged.
            default: {
                final MyAccountContainerFragment fragment = this.fragment;
                final Resource downloadResult = (Resource) value;
                // Both failure and success reset the shared lifecycle step to this value.
                final LifecycleStep init = LifecycleStep.INITIALIZE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final Timber.Forest logger = Timber.Forest;
                logger.d(Intrinsics.stringPlus("downloadResultLiveData: ", downloadResult));
                if (downloadResult instanceof Resource.Progress) {
                    final Resource.Progress progress = (Resource.Progress) downloadResult;
                    logger.d(Intrinsics.stringPlus("Progress: ", progress.progress));
                    // When the fragment has no progress dialog, progress is only logged.
                    final DownloadProgressDialog progressDialog = fragment.progressDialog;
                    if (progressDialog != null) {
                        // The text and the ObservableInt are both set from the same progress
                        // number, so a value of 40 gives the text for 40 and a bar value of 40.
                        final String text = fragment.getString(R.string.info_downloading_apk, progress.progress);
                        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.info_\u2026loading_apk, it.progress)");
                        final ObservableField<String> progressText = progressDialog.progressText;
                        progressText.set(text);
                        final int percent = progress.progress;
                        final ObservableInt progressValue = progressDialog.progress;
                        progressValue.set(percent);
                    }
                }
                else if (downloadResult instanceof Resource.Failure) {
                    final SharedViewModel sharedViewModel = fragment.getSharedViewModel();
                    Objects.requireNonNull(sharedViewModel);
                    sharedViewModel.lifecycleStep.setValue(init);
                    final DialogFragment progressDialog = fragment.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // Failure first resets the lifecycle step and dismisses the dialog, then hands
                    // the error to the fragment.
                    fragment.showError(((Resource.Failure) downloadResult).error);
                }
                else if (downloadResult instanceof Resource.Success) {
                    final SharedViewModel sharedViewModel = fragment.getSharedViewModel();
                    Objects.requireNonNull(sharedViewModel);
                    sharedViewModel.lifecycleStep.setValue(init);
                    final DialogFragment progressDialog = fragment.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    final InfoContainerViewModel accountViewModel = fragment.getAccountViewModel();
                    // The success value is cast to a Uri; CallbackAdapter wraps it as the intent
                    // factory of the ActivityScreen that the account view model's router opens.
                    final Uri path = (Uri) ((Resource.Success) downloadResult).value;
                    Objects.requireNonNull(accountViewModel);
                    Intrinsics.checkNotNullParameter(path, "path");
                    final Router router = accountViewModel.router;
                    final CallbackAdapter intentFactory = new CallbackAdapter(path);
                    router.navigateTo(ActivityScreen.Companion.invoke(null, null, intentFactory));
                }
                return;
            }
        }
    }
}
