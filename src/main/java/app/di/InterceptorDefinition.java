/*
 * Resolves the unqualified TokenStore from the given scope and wraps it in a new AuthInterceptor,
 * the type that AuthClientDefinition requests for its client.
 */
package app.di;

import app.auth.interceptor.AuthInterceptor;
import app.token.TokenStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Koin definition that builds a AuthInterceptor from the TokenStore resolved in the calling
 * scope.
 */
public final class InterceptorDefinition extends Lambda<AuthInterceptor> implements Function2<Scope, ParametersHolder, AuthInterceptor> {
    public static final InterceptorDefinition instance = new InterceptorDefinition();

    @Override
    public AuthInterceptor invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // If no TokenStore is registered, Koin throws here and no interceptor is returned.
        return new AuthInterceptor((TokenStore) scope.get(Reflection.getOrCreateKotlinClass(TokenStore.class), null, null));
    }

    /**
     * Arity 2 for the scope and parameters arguments.
     */
    public InterceptorDefinition() {
        super(2);
    }
}
