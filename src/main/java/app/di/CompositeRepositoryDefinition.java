package app.di;

import app.domain.interactor.CompositeRepository;
import app.parser.ResponseParser;
import app.repository.UserTokenRepository;
import app.token.TokenStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Koin definition that builds a CompositeRepository from three dependencies resolved in the
 * calling scope.
 */
public final class CompositeRepositoryDefinition extends Lambda<CompositeRepository> implements Function2<Scope, ParametersHolder, CompositeRepository> {
    public static final CompositeRepositoryDefinition instance = new CompositeRepositoryDefinition();

    @Override
    public CompositeRepository invoke(Scope scopeArg, ParametersHolder parametersArg) {
        Scope scope = scopeArg;
        ParametersHolder parameters = parametersArg;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Dependencies are resolved in argument order: parser, user token repository, then token
        // store. Any missing binding makes resolution fail before the repository is built.
        return new CompositeRepository((ResponseParser) scope.get(Reflection.getOrCreateKotlinClass(ResponseParser.class), null, null), (UserTokenRepository) scope.get(Reflection.getOrCreateKotlinClass(UserTokenRepository.class), null, null), (TokenStore) scope.get(Reflection.getOrCreateKotlinClass(TokenStore.class), null, null));
    }

    public CompositeRepositoryDefinition() {
        super(2);
    }
}
