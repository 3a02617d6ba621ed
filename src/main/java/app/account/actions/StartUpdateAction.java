/*
 * Handles acceptance of an update: the shared view model moves to RELEASE, a
 * DownloadProgressDialog with a ReinitializeAction for the same fragment is shown in the
 * fragment's child manager, and a LoadFileCoroutine is launched on the IO dispatcher. The dialog
 * is kept in the fragment's progressDialog field and the job in the account view model's
 * downloadJob, and the file is written to the cache directory as update.apk.
 */
package app.account.actions;

import app.model.UpdateCheckResult;
import app.ui.dialog.DownloadProgressDialog;
import app.viewmodel.menu.InfoContainerViewModel;
import app.viewmodel.menu.LoadFileCoroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

import com.pelnonex.tvplay.core.entity.LifecycleStep;
import com.pelnonex.tvplay.presentation.screen.menu.account.MyAccountContainerFragment;

/**
 * The update dialog's "yes": releases the player, shows the download's progress dialog and starts
 * the download of the new version's file.
 */
public final class StartUpdateAction extends Lambda implements Function0
{
    public final MyAccountContainerFragment fragment;
    public final UpdateCheckResult result;

    public StartUpdateAction(final MyAccountContainerFragment fragment, final UpdateCheckResult result) {
        // Arity 0, matching Function0.
        super(0);
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public Object invoke() {
        fragment.getSharedViewModel().setLifecycleStep(LifecycleStep.RELEASE);
        fragment.progressDialog = new DownloadProgressDialog(new ReinitializeAction(fragment));
        fragment.progressDialog.show(fragment.getChildFragmentManager());
        final InfoContainerViewModel vm = fragment.getAccountViewModel();
        // The cache path is read on the calling thread before the launch; requireContext throws if
        // the fragment is detached.
        final String path = fragment.requireContext().getCacheDir().getPath();
        vm.downloadJob = vm.launchWithReturnJob(Dispatchers.getIO(), (scope, continuation) -> new LoadFileCoroutine(result.url, vm, path, "update.apk", "application/vnd.android.package-archive").invoke(continuation));
        return Unit.INSTANCE;
    }
}
