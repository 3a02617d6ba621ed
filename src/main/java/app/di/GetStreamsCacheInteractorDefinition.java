/*
 * Builds GetStreamsCacheInteractor over CacheService, whereas the favourites, locks and details
 * definitions here depend on GetStreamsInteractor.
 */
package app.di;

import app.domain.interactor.GetStreamsCacheInteractor;
import app.domain.repository.CacheService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The channels kept on the device.
 */
public final class GetStreamsCacheInteractorDefinition extends Lambda<GetStreamsCacheInteractor> implements Function2<Scope, ParametersHolder, GetStreamsCacheInteractor> {
    public static final GetStreamsCacheInteractorDefinition INSTANCE = new GetStreamsCacheInteractorDefinition();

    @Override
    public GetStreamsCacheInteractor invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // CacheService is resolved by interface. CacheServiceDefinition returns a
        // DatabaseStreamRepository for that type, and FavoriteRepositoryDefinition requests the
        // same type, so a single binding gives both one store.
        return new GetStreamsCacheInteractor((CacheService) scope.get(Reflection.getOrCreateKotlinClass(CacheService.class), null, null));
    }

    public GetStreamsCacheInteractorDefinition() {
        super(2);
    }
}
