/*
 * Builds ActivityViewModel for Koin from three dependencies resolved in the calling scope and
 * passed straight to its constructor.
 */
package app.di;

import app.domain.interactor.KeepAliveInteractor;
import app.domain.repository.SettingsRepository;
import app.viewmodel.ActivityViewModel;
import com.github.terrakok.cicerone.Router;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds MainActivity's view model with the keep-alive call, the settings that time it and the
 * Router that opens the player screen.
 */
public final class ActivityViewModelDefinition extends Lambda<ActivityViewModel> implements Function2<Scope, ParametersHolder, ActivityViewModel> {
    public static final ActivityViewModelDefinition instance = new ActivityViewModelDefinition();

    @Override
    public ActivityViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Arguments go in constructor order: KeepAliveInteractor, then SettingsRepository, then
        // Router. All three lookups are unqualified, so each type needs an unqualified definition,
        // or Koin throws and no view model is built.
        return new ActivityViewModel((KeepAliveInteractor) scope.get(Reflection.getOrCreateKotlinClass(KeepAliveInteractor.class), null, null), (SettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null), (Router) scope.get(Reflection.getOrCreateKotlinClass(Router.class), null, null));
    }

    public ActivityViewModelDefinition() {
        super(2);
    }
}
