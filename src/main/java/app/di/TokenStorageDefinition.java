/*
 * Creates a TokenStorage that needs nothing from the scope and ignores the parameters.
 */
package app.di;

import app.token.TokenStorage;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The TokenStorage that ConfigInteractor gets as its data source.
 */
public final class TokenStorageDefinition extends Lambda<TokenStorage> implements Function2<Scope, ParametersHolder, TokenStorage> {
    public static final TokenStorageDefinition INSTANCE = new TokenStorageDefinition();

    @Override
    public TokenStorage invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // TokenStore is built on a SessionStore and TokenRepository on a TokenStore, but
        // TokenStorage takes no constructor arguments.
        return new TokenStorage();
    }

    public TokenStorageDefinition() {
        super(2);
    }
}
