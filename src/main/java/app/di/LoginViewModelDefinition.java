/*
 * Creates a new LoginViewModel on each call from three collaborators resolved in the given Koin
 * scope. No parameter values are read, so callers need to pass none.
 */
package app.di;

import app.domain.interactor.DeviceInformationInteractor;
import app.domain.interactor.LoginInteractor;
import app.viewmodel.LoginViewModel;
import com.github.terrakok.cicerone.Router;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the splash screen's view model: device information, device login and the app's Router.
 */
public final class LoginViewModelDefinition extends Lambda<LoginViewModel> implements Function2<Scope, ParametersHolder, LoginViewModel> {
    public static final LoginViewModelDefinition instance = new LoginViewModelDefinition();

    @Override
    public LoginViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Argument order must match the LoginViewModel constructor. Each get fails inside Koin if
        // its type has no binding in the scope, so all three must be registered before the view
        // model is requested.
        return new LoginViewModel((DeviceInformationInteractor) scope.get(Reflection.getOrCreateKotlinClass(DeviceInformationInteractor.class), null, null), (LoginInteractor) scope.get(Reflection.getOrCreateKotlinClass(LoginInteractor.class), null, null), (Router) scope.get(Reflection.getOrCreateKotlinClass(Router.class), null, null));
    }

    public LoginViewModelDefinition() {
        super(2);
    }
}
