/*
 * Builds GetStreamDetailsInteractor from GetStreamsInteractor alone; no repository or cache is
 * injected here.
 */
package app.di;

import app.domain.interactor.GetStreamDetailsInteractor;
import app.domain.interactor.GetStreamsInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * One channel by id.
 */
public final class GetStreamDetailsInteractorDefinition extends Lambda<GetStreamDetailsInteractor> implements Function2<Scope, ParametersHolder, GetStreamDetailsInteractor> {
    public static final GetStreamDetailsInteractorDefinition INSTANCE = new GetStreamDetailsInteractorDefinition();

    @Override
    public GetStreamDetailsInteractor invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // scope.get resolves by the Kotlin class built through Reflection.getOrCreateKotlinClass,
        // the same key that Kotlin-side lookups use, so definitions declared in Kotlin are found
        // from this Java code.
        return new GetStreamDetailsInteractor((GetStreamsInteractor) scope.get(Reflection.getOrCreateKotlinClass(GetStreamsInteractor.class), null, null));
    }

    public GetStreamDetailsInteractorDefinition() {
        super(2);
    }
}
