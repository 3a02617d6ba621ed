/*
 * Koin singleton definition that builds a GetStreamsInteractor from two bindings resolved in the
 * calling scope.
 */
package app.di;

import app.domain.repository.CacheService;
import app.domain.interactor.GetStreamsInteractor;
import app.domain.repository.StreamsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds GetStreamsInteractor from the streams and cache repositories.
 */
public final class GetStreamsInteractorDefinition extends Lambda implements Function2 {
    /**
     * DataModuleDefinition registers this shared instance as the GetStreamsInteractor singleton
     * definition, so invoke runs on the first lookup and its result is cached.
     */
    public static final GetStreamsInteractorDefinition instance = new GetStreamsInteractorDefinition();

    public GetStreamsInteractorDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parameters = (ParametersHolder) parametersArg;
        Intrinsics.checkNotNullParameter(scope , "$this$single");
        Intrinsics.checkNotNullParameter(parameters , "it");
        // Both dependencies are resolved by type with no qualifier. DataModuleDefinition binds
        // StreamsRepository and CacheService as unnamed root singletons, so the interactor gets
        // the same instances that other consumers see.
        return new GetStreamsInteractor((StreamsRepository) scope.get(Reflection.getOrCreateKotlinClass(StreamsRepository.class) , null , null) , (CacheService) scope.get(Reflection.getOrCreateKotlinClass(CacheService.class) , null , null));
    }
}
