/*
 * Builds GetCurrentCategoryWithStreamInteractor from an Android Context, the
 * GetCurrentStreamInteractor and the SessionStore, each resolved without a qualifier.
 */
package app.di;

import android.content.Context;
import app.data.repository.SessionStore;
import app.domain.interactor.GetCurrentCategoryWithStreamInteractor;
import app.domain.interactor.GetCurrentStreamInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The saved category with the current channel.
 */
public final class GetCurrentCategoryWithStreamInteractorDefinition extends Lambda<GetCurrentCategoryWithStreamInteractor> implements Function2<Scope, ParametersHolder, GetCurrentCategoryWithStreamInteractor> {
    public static final GetCurrentCategoryWithStreamInteractorDefinition INSTANCE = new GetCurrentCategoryWithStreamInteractorDefinition();

    @Override
    public GetCurrentCategoryWithStreamInteractor invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Constructor order is Context, GetCurrentStreamInteractor, SessionStore.
        // GetCurrentStreamInteractorDefinition, which returns the second type, itself needs
        // GetStreamsInteractor and SessionStore, so all of them must resolve for this to succeed.
        // When SessionStore is a single, both interactors read one store.
        return new GetCurrentCategoryWithStreamInteractor((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (GetCurrentStreamInteractor) scope.get(Reflection.getOrCreateKotlinClass(GetCurrentStreamInteractor.class), null, null), (SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null));
    }

    public GetCurrentCategoryWithStreamInteractorDefinition() {
        super(2);
    }
}
