/*
 * Invoke resolves the parser, the user token repository and the token store, in constructor
 * argument order, and passes them straight to ChannelMapper. Any parameters are ignored.
 */
package app.di;

import app.domain.interactor.ChannelMapper;
import app.parser.ChannelParser;
import app.domain.repository.UserTokenRepository;
import app.token.TokenStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Koin definition that builds a ChannelMapper from three dependencies resolved in the
 * calling scope.
 */
public final class ChannelMapperDefinition extends Lambda<ChannelMapper> implements Function2<Scope, ParametersHolder, ChannelMapper> {
    public static final ChannelMapperDefinition instance = new ChannelMapperDefinition();

    @Override
    public ChannelMapper invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each get uses no qualifier and no parameters, so one unqualified binding is expected per
        // type. If any of the three is missing, Koin throws here and no ChannelMapper is built.
        return new ChannelMapper((ChannelParser) scope.get(Reflection.getOrCreateKotlinClass(ChannelParser.class), null, null), (UserTokenRepository) scope.get(Reflection.getOrCreateKotlinClass(UserTokenRepository.class), null, null), (TokenStore) scope.get(Reflection.getOrCreateKotlinClass(TokenStore.class), null, null));
    }

    /**
     * Arity 2, one for each of invoke's scope and parameters arguments.
     */
    public ChannelMapperDefinition() {
        super(2);
    }
}
