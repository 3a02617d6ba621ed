/*
 * When invoked as a no-argument function, sets the fragment's shared lifecycle step to INITIALIZE
 * and then cancels the account view model's download job, if one is set. A null job is skipped,
 * and the step is set either way.
 */
package app.account.actions;

import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.pelnonex.tvplay.core.entity.LifecycleStep;
import java.util.concurrent.CancellationException;
import com.pelnonex.tvplay.presentation.screen.menu.account.MyAccountContainerFragment;

public final class ReinitializeAction extends Lambda implements Function0
{
    public final MyAccountContainerFragment fragment;
    
    public ReinitializeAction(final MyAccountContainerFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public Object invoke() {
        this.fragment.getSharedViewModel().setLifecycleStep(LifecycleStep.INITIALIZE);
        final Job job = this.fragment.getAccountViewModel().downloadJob;
        if (job != null) {
            // A null cause requests a plain cancellation with no custom exception.
            job.cancel((CancellationException) null);
        }
        return Unit.INSTANCE;
    }
}
