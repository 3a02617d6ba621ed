/*
 * Builds a TokenRepository from the TokenStore in the scope. A TokenStore binding must be
 * resolvable first, and when TokenStoreDefinition supplies it, a SessionStore must be resolvable
 * as well.
 */
package app.di;

import app.repository.TokenRepository;
import app.token.TokenStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The token repository over the token store.
 */
public final class TokenRepositoryDefinition extends Lambda<TokenRepository> implements Function2<Scope, ParametersHolder, TokenRepository> {
    public static final TokenRepositoryDefinition INSTANCE = new TokenRepositoryDefinition();

    @Override
    public TokenRepository invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each invoke makes a new TokenRepository. Whether callers share one depends on how the
        // definition is registered.
        return new TokenRepository((TokenStore) scope.get(Reflection.getOrCreateKotlinClass(TokenStore.class), null, null));
    }

    public TokenRepositoryDefinition() {
        super(2);
    }
}
