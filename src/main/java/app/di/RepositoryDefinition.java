package app.di;

import app.domain.interactor.DataRepository;
import app.domain.interactor.DataSource;
import app.repository.UserTokenRepository;
import app.token.TokenStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Koin definition that builds a DataRepository from a DataSource, a UserTokenRepository and a
 * TokenStore.
 */
public final class RepositoryDefinition extends Lambda<DataRepository> implements Function2<Scope, ParametersHolder, DataRepository> {
    public static final RepositoryDefinition instance = new RepositoryDefinition();

    @Override
    public DataRepository invoke(Scope scopeArg, ParametersHolder parametersArg) {
        Scope scope = scopeArg;
        ParametersHolder parameters = parametersArg;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each get resolves the single unqualified binding of that type; if any of the three is
        // missing, no repository is created.
        return new DataRepository((DataSource) scope.get(Reflection.getOrCreateKotlinClass(DataSource.class), null, null), (UserTokenRepository) scope.get(Reflection.getOrCreateKotlinClass(UserTokenRepository.class), null, null), (TokenStore) scope.get(Reflection.getOrCreateKotlinClass(TokenStore.class), null, null));
    }

    public RepositoryDefinition() {
        super(2);
    }
}
