/*
 * Builds GetFavoriteStreamsInteractor on GetStreamsInteractor instead of a repository.
 * GetLockChannelsInteractorDefinition, GetStreamDetailsInteractorDefinition and
 * GetCurrentStreamInteractorDefinition request that same type.
 */
package app.di;

import app.domain.interactor.GetFavoriteStreamsInteractor;
import app.domain.interactor.GetStreamsInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The favourite channels.
 */
public final class GetFavoriteStreamsInteractorDefinition extends Lambda<GetFavoriteStreamsInteractor> implements Function2<Scope, ParametersHolder, GetFavoriteStreamsInteractor> {
    public static final GetFavoriteStreamsInteractorDefinition INSTANCE = new GetFavoriteStreamsInteractorDefinition();

    @Override
    public GetFavoriteStreamsInteractor invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The only dependency is an unqualified GetStreamsInteractor; if that type is missing from
        // the scope, Koin throws and no interactor is created.
        return new GetFavoriteStreamsInteractor((GetStreamsInteractor) scope.get(Reflection.getOrCreateKotlinClass(GetStreamsInteractor.class), null, null));
    }

    public GetFavoriteStreamsInteractorDefinition() {
        super(2);
    }
}
