/*
 * Supplies the SettingsRepository interface as a NetworkSettingsRepository built from the Context
 * and ApiService resolved in the scope. Callers that ask for SettingsRepository get the network
 * implementation without naming it.
 */
package app.di;

import android.content.Context;
import app.data.api.ApiService;
import app.data.repository.NetworkSettingsRepository;
import app.domain.repository.SettingsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The settings repository over ApiService.
 */
public final class SettingsRepositoryDefinition extends Lambda<SettingsRepository> implements Function2<Scope, ParametersHolder, SettingsRepository> {
    public static final SettingsRepositoryDefinition INSTANCE = new SettingsRepositoryDefinition();

    @Override
    public SettingsRepository invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Context is looked up first, then ApiService. Both lookups have no qualifier, so each
        // takes the binding of its type that carries no name, and a missing one fails before the
        // repository is built.
        return new NetworkSettingsRepository((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }

    public SettingsRepositoryDefinition() {
        super(2);
    }
}
