/*
 * Adapts MyAccountContainerViewModel.activateSubscription to a one-argument function, so a dialog
 * can call it with an entered code. The object passed to the constructor becomes the bound
 * receiver. invoke casts its argument to String, calls the method on that receiver and returns
 * Unit.
 */
package app.account.actions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.viewmodel.BaseViewModel;
import app.viewmodel.menu.MyAccountContainerViewModel;

import java.util.Objects;

public final class ActivateSubscriptionAction extends FunctionReferenceImpl implements Function1
{
    public ActivateSubscriptionAction(final Object o) {
        // Arity 1 and the name and signature strings describe the referenced method, which takes a
        // single String.
        super(1, o, MyAccountContainerViewModel.class, "activateSubscription", "activateSubscription(Ljava/lang/String;)V", 0);
    }
    
    @Override
    public Object invoke(final Object o) {
        final String code = (String) o;
        Intrinsics.checkNotNullParameter(code, "p0");
        final MyAccountContainerViewModel myAccountContainerViewModel = (MyAccountContainerViewModel) this.receiver;
        Objects.requireNonNull(myAccountContainerViewModel);
        Intrinsics.checkNotNullParameter(code, "code");
        myAccountContainerViewModel.activateSubscription(code);
        return Unit.INSTANCE;
    }
}
