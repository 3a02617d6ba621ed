/*
 * Wraps the SettingsRepository resolved from the scope in a new GetSettingsInteractor.
 */
package app.di;

import app.domain.interactor.GetSettingsInteractor;
import app.domain.repository.SettingsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The server's settings.
 */
public final class GetSettingsInteractorDefinition extends Lambda<GetSettingsInteractor> implements Function2<Scope, ParametersHolder, GetSettingsInteractor> {
    public static final GetSettingsInteractorDefinition INSTANCE = new GetSettingsInteractorDefinition();

    @Override
    public GetSettingsInteractor invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // ActivityViewModelDefinition and InfoContainerViewModelDefinition inject this same
        // unqualified SettingsRepository type directly. Those view models skip this interactor but
        // still share its repository when that repository is a single.
        return new GetSettingsInteractor((SettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null));
    }

    public GetSettingsInteractorDefinition() {
        super(2);
    }
}
