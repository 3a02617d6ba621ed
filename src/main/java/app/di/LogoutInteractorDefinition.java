/*
 * Koin definition that constructs a LogoutInteractor around the unqualified TokenStore taken from
 * the given scope, ignoring the parameters.
 */
package app.di;

import app.domain.interactor.LogoutInteractor;
import app.token.TokenStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a LogoutInteractor.
 */
public final class LogoutInteractorDefinition extends Lambda<LogoutInteractor> implements Function2<Scope, ParametersHolder, LogoutInteractor> {
    public static final LogoutInteractorDefinition instance = new LogoutInteractorDefinition();

    @Override
    public LogoutInteractor invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Whether this TokenStore is the same object other definitions receive depends on how
        // TokenStore is registered, not on this code.
        return new LogoutInteractor((TokenStore) scope.get(Reflection.getOrCreateKotlinClass(TokenStore.class), null, null));
    }

    /**
     * Arity 2 for the scope and parameters arguments.
     */
    public LogoutInteractorDefinition() {
        super(2);
    }
}
