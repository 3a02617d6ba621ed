/*
 * Creates ForgotPasswordViewModel from a single scope lookup, the ResetPasswordInteractor.
 */
package app.di;

import app.domain.interactor.ResetPasswordInteractor;
import app.viewmodel.ForgotPasswordViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the forgot-password screen's view model around the reset-password interactor.
 */
public final class ForgotPasswordViewModelDefinition extends Lambda<ForgotPasswordViewModel> implements Function2<Scope, ParametersHolder, ForgotPasswordViewModel> {
    public static final ForgotPasswordViewModelDefinition instance = new ForgotPasswordViewModelDefinition();

    @Override
    public ForgotPasswordViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The interactor is resolved every time this runs. If its own definition is a single,
        // every new view model shares that one interactor; a factory definition would give each
        // view model its own.
        return new ForgotPasswordViewModel((ResetPasswordInteractor) scope.get(Reflection.getOrCreateKotlinClass(ResetPasswordInteractor.class), null, null));
    }

    public ForgotPasswordViewModelDefinition() {
        super(2);
    }
}
