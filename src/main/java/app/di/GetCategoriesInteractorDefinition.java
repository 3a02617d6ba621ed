/*
 * Koin definition whose invoke takes two unqualified bindings from the given scope and passes
 * them, repository first, to the GetCategoriesInteractor constructor.
 */
package app.di;

import app.domain.interactor.GetCategoriesInteractor;
import app.domain.repository.SettingsRepository;
import app.token.TokenStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Koin definition that builds a GetCategoriesInteractor from the SettingsRepository and TokenStore resolved in
 * the calling scope.
 */
public final class GetCategoriesInteractorDefinition extends Lambda<GetCategoriesInteractor> implements Function2<Scope, ParametersHolder, GetCategoriesInteractor> {
    public static final GetCategoriesInteractorDefinition instance = new GetCategoriesInteractorDefinition();

    @Override
    public GetCategoriesInteractor invoke(Scope scope, ParametersHolder parameters) {
        // Both checks throw a NullPointerException naming the label if Koin passes null for the
        // scope or the parameters.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Lookups run left to right. If the SettingsRepository binding is missing, Koin throws
        // before TokenStore is even resolved.
        return new GetCategoriesInteractor((SettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null), (TokenStore) scope.get(Reflection.getOrCreateKotlinClass(TokenStore.class), null, null));
    }

    public GetCategoriesInteractorDefinition() {
        super(2);
    }
}
