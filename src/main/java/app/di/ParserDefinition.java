package app.di;

import app.parser.ResponseParser;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Koin definition that builds a ResponseParser with no dependencies.
 */
public final class ParserDefinition extends Lambda<ResponseParser> implements Function2<Scope, ParametersHolder, ResponseParser> {
    public static final ParserDefinition instance = new ParserDefinition();

    @Override
    public ResponseParser invoke(Scope scopeArg, ParametersHolder parametersArg) {
        Scope scope = scopeArg;
        ParametersHolder parameters = parametersArg;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Nothing is resolved from the scope; a new parser is built each time Koin calls this
        // definition.
        return new ResponseParser();
    }

    public ParserDefinition() {
        super(2);
    }
}
