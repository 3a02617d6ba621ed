/*
 * Builds FavoriteRepository over the CacheService resolved from the scope.
 * GetStreamsCacheInteractorDefinition requests that same interface type, so when it is bound as a
 * single both use one store.
 */
package app.di;

import app.domain.repository.CacheService;
import app.local.FavoriteRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The favourite channels kept on the device.
 */
public final class FavoriteRepositoryDefinition extends Lambda<FavoriteRepository> implements Function2<Scope, ParametersHolder, FavoriteRepository> {
    public static final FavoriteRepositoryDefinition INSTANCE = new FavoriteRepositoryDefinition();

    @Override
    public FavoriteRepository invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // This is an unqualified CacheService lookup; if no such definition is loaded, Koin throws
        // here and the whole FavoriteRepository request fails.
        return new FavoriteRepository((CacheService) scope.get(Reflection.getOrCreateKotlinClass(CacheService.class), null, null));
    }

    public FavoriteRepositoryDefinition() {
        super(2);
    }
}
