/*
 * Makes a new ScreenViewModel on every call. It takes no constructor arguments, so nothing is
 * looked up in the scope and the parameters are ignored.
 */
package app.di;

import app.viewmodel.ScreenViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the sign-up screen's view model.
 */
public final class ScreenViewModelDefinition extends Lambda<ScreenViewModel> implements Function2<Scope, ParametersHolder, ScreenViewModel> {
    public static final ScreenViewModelDefinition instance = new ScreenViewModelDefinition();

    @Override
    public ScreenViewModel invoke(Scope scope, ParametersHolder parameters) {
        // A null argument still throws here, even though neither argument is used.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ScreenViewModel();
    }

    public ScreenViewModelDefinition() {
        super(2);
    }
}
