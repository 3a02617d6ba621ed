/*
 * Returns a new ChannelParser on every invoke; nothing is read from the scope or the parameters.
 */
package app.di;

import app.parser.ChannelParser;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Koin definition that builds a ChannelParser with no dependencies.
 */
public final class ParserDefinition extends Lambda<ChannelParser> implements Function2<Scope, ParametersHolder, ChannelParser> {
    public static final ParserDefinition instance = new ParserDefinition();

    @Override
    public ChannelParser invoke(Scope scope, ParametersHolder parameters) {
        // The checks only enforce non-null arguments, since neither value is used.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ChannelParser();
    }

    /**
     * Arity 2, to fit Function2.
     */
    public ParserDefinition() {
        super(2);
    }
}
