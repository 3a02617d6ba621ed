/*
 * Creates a MyAccountContainerViewModel on each call by resolving four dependencies from the given
 * Koin scope. The parameter holder is checked for null but never read.
 */
package app.di;

import app.domain.interactor.LogoutInteractor;
import app.domain.repository.ActivationCodeRepository;
import app.domain.repository.UserRepository;
import app.viewmodel.menu.MyAccountContainerViewModel;
import com.github.terrakok.cicerone.Router;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the account tab's view model: Router, current user, activation codes and logout.
 */
public final class MyAccountContainerViewModelDefinition extends Lambda<MyAccountContainerViewModel> implements Function2<Scope, ParametersHolder, MyAccountContainerViewModel> {
    public static final MyAccountContainerViewModelDefinition instance = new MyAccountContainerViewModelDefinition();

    @Override
    public MyAccountContainerViewModel invoke(Scope scope, ParametersHolder parameters) {
        // Both null checks throw before any lookup runs; the quoted names appear only in the
        // exception message.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The four lookups run left to right as the arguments are evaluated, in the constructor's
        // order: Router, UserRepository, ActivationCodeRepository, LogoutInteractor. If any one is
        // missing from the scope, Koin fails and no view model is built.
        return new MyAccountContainerViewModel((Router) scope.get(Reflection.getOrCreateKotlinClass(Router.class), null, null), (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (ActivationCodeRepository) scope.get(Reflection.getOrCreateKotlinClass(ActivationCodeRepository.class), null, null), (LogoutInteractor) scope.get(Reflection.getOrCreateKotlinClass(LogoutInteractor.class), null, null));
    }

    public MyAccountContainerViewModelDefinition() {
        super(2);
    }
}
