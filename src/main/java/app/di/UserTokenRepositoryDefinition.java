/*
 * Supplies UserTokenRepository as a NetworkUserTokenRepository over the AuthApi in the scope. This
 * is the repository type that ChannelMapper and ConfigInteractor take.
 */
package app.di;

import app.data.api.AuthApi;
import app.data.repository.NetworkUserTokenRepository;
import app.domain.repository.UserTokenRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The token repository over AuthApi.
 */
public final class UserTokenRepositoryDefinition extends Lambda<UserTokenRepository> implements Function2<Scope, ParametersHolder, UserTokenRepository> {
    public static final UserTokenRepositoryDefinition INSTANCE = new UserTokenRepositoryDefinition();

    @Override
    public UserTokenRepository invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // AuthApi is looked up without a qualifier. NoAuthApiServiceLookup is the definition here
        // that creates one, from the NO_AUTH_API Retrofit.
        return new NetworkUserTokenRepository((AuthApi) scope.get(Reflection.getOrCreateKotlinClass(AuthApi.class), null, null));
    }

    public UserTokenRepositoryDefinition() {
        super(2);
    }
}
