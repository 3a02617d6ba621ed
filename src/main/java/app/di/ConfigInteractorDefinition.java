/*
 * Resolves TokenStorage, UserTokenRepository and TokenStore from the given scope, in constructor
 * argument order, and returns a new ConfigInteractor built from them. The parameters holder is
 * checked for null but otherwise unused.
 */
package app.di;

import app.domain.interactor.ConfigInteractor;
import app.token.TokenStorage;
import app.domain.repository.UserTokenRepository;
import app.token.TokenStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Koin definition that builds a ConfigInteractor from a TokenStorage, a UserTokenRepository and a
 * TokenStore.
 */
public final class ConfigInteractorDefinition extends Lambda<ConfigInteractor> implements Function2<Scope, ParametersHolder, ConfigInteractor> {
    public static final ConfigInteractorDefinition instance = new ConfigInteractorDefinition();

    @Override
    public ConfigInteractor invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // TokenStorage and TokenStore are separate types, each resolved through its own
        // unqualified lookup. A missing binding for any of them makes Koin throw before the
        // constructor runs.
        return new ConfigInteractor((TokenStorage) scope.get(Reflection.getOrCreateKotlinClass(TokenStorage.class), null, null), (UserTokenRepository) scope.get(Reflection.getOrCreateKotlinClass(UserTokenRepository.class), null, null), (TokenStore) scope.get(Reflection.getOrCreateKotlinClass(TokenStore.class), null, null));
    }

    /**
     * Arity 2, one for each invoke argument.
     */
    public ConfigInteractorDefinition() {
        super(2);
    }
}
