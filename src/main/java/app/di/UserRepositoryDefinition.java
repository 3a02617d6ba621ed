/*
 * Supplies UserRepository as a NetworkUserRepository over the ApiService in the scope. Unlike the
 * settings and streams repositories, it needs no Context.
 */
package app.di;

import app.data.api.ApiService;
import app.data.repository.NetworkUserRepository;
import app.domain.repository.UserRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The user repository over ApiService.
 */
public final class UserRepositoryDefinition extends Lambda<UserRepository> implements Function2<Scope, ParametersHolder, UserRepository> {
    public static final UserRepositoryDefinition INSTANCE = new UserRepositoryDefinition();

    @Override
    public UserRepository invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // This is a single unqualified ApiService lookup. MyAccountContainerViewModelDefinition
        // asks for a UserRepository, so when this definition supplies it, ApiService must be
        // resolvable too.
        return new NetworkUserRepository((ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }

    public UserRepositoryDefinition() {
        super(2);
    }
}
