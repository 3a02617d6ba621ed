/*
 * Builds KeepAliveInteractor over the unqualified ApiService resolved from the scope.
 */
package app.di;

import app.data.api.ApiService;
import app.domain.interactor.KeepAliveInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The keep-alive call.
 */
public final class KeepAliveInteractorDefinition extends Lambda<KeepAliveInteractor> implements Function2<Scope, ParametersHolder, KeepAliveInteractor> {
    public static final KeepAliveInteractorDefinition INSTANCE = new KeepAliveInteractorDefinition();

    /**
     * Each call constructs a new interactor; whether callers share it depends on how this
     * definition is registered.
     */
    @Override
    public KeepAliveInteractor invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // ActivityViewModelDefinition receives this interactor type, so a failure to resolve
        // ApiService here also fails building the activity's view model.
        return new KeepAliveInteractor((ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }

    public KeepAliveInteractorDefinition() {
        super(2);
    }
}
