/*
 * Combines the stream-listing interactor with the SessionStore into a GetCurrentStreamInteractor.
 */
package app.di;

import app.data.repository.SessionStore;
import app.domain.interactor.GetCurrentStreamInteractor;
import app.domain.interactor.GetStreamsInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The saved channel, else the first.
 */
public final class GetCurrentStreamInteractorDefinition extends Lambda<GetCurrentStreamInteractor> implements Function2<Scope, ParametersHolder, GetCurrentStreamInteractor> {
    public static final GetCurrentStreamInteractorDefinition INSTANCE = new GetCurrentStreamInteractorDefinition();

    /**
     * Builds a new interactor on each call; whether callers share it depends on how the definition
     * is registered.
     */
    @Override
    public GetCurrentStreamInteractor invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Both lookups are unqualified and go in constructor order, GetStreamsInteractor then
        // SessionStore. GetCurrentCategoryWithStreamInteractorDefinition requests the resulting
        // type, so a failure to resolve either dependency here also fails that definition.
        return new GetCurrentStreamInteractor((GetStreamsInteractor) scope.get(Reflection.getOrCreateKotlinClass(GetStreamsInteractor.class), null, null), (SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null));
    }

    public GetCurrentStreamInteractorDefinition() {
        super(2);
    }
}
