/*
 * Supplies GetLockChannelsInteractor by passing it the GetStreamsInteractor resolved from the
 * scope.
 */
package app.di;

import app.domain.interactor.GetLockChannelsInteractor;
import app.domain.interactor.GetStreamsInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The locked channels.
 */
public final class GetLockChannelsInteractorDefinition extends Lambda<GetLockChannelsInteractor> implements Function2<Scope, ParametersHolder, GetLockChannelsInteractor> {
    public static final GetLockChannelsInteractorDefinition INSTANCE = new GetLockChannelsInteractorDefinition();

    @Override
    public GetLockChannelsInteractor invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The favourites, details and current-stream definitions share this dependency type. When
        // GetStreamsInteractor is bound as a single, all of those interactors hold the same
        // instance, so any state kept in it is visible to each of them.
        return new GetLockChannelsInteractor((GetStreamsInteractor) scope.get(Reflection.getOrCreateKotlinClass(GetStreamsInteractor.class), null, null));
    }

    public GetLockChannelsInteractorDefinition() {
        super(2);
    }
}
