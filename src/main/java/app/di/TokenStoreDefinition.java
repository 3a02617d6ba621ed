/*
 * Wraps the SessionStore resolved from the scope in a new TokenStore. It sits between the
 * SessionStore that PreferencesStoreFactory builds and TokenRepositoryDefinition, which in turn
 * takes a TokenStore.
 */
package app.di;

import app.data.repository.SessionStore;
import app.token.TokenStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The token store over the session store.
 */
public final class TokenStoreDefinition extends Lambda<TokenStore> implements Function2<Scope, ParametersHolder, TokenStore> {
    public static final TokenStoreDefinition INSTANCE = new TokenStoreDefinition();

    @Override
    public TokenStore invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup is by the SessionStore class without a qualifier, the same key
        // PlayerViewModelDefinition uses.
        return new TokenStore((SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null));
    }

    public TokenStoreDefinition() {
        super(2);
    }
}
