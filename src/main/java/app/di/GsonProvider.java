/*
 * Creates one Gson with four type adapters, each bound to the exact response model class it
 * handles.
 */
package app.di;

import api.AccountInfoParser;
import api.ExpireParser;
import api.HashParser;
import api.StreamsParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model.AccountInfo;
import model.Expiration;
import model.StreamsResponse;
import model.TokenResponse;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Supplies the Gson that reads the server's answers: the api parsers turn a nonzero "error" into
 * ApiException; other answers are read field by field.
 */
public final class GsonProvider extends Lambda<Gson> implements Function2<Scope, ParametersHolder, Gson> {
    public static final GsonProvider INSTANCE = new GsonProvider();

    @Override
    public Gson invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // registerTypeAdapter matches only the exact registered class, not its subclasses; a
        // subclass, or any model not listed here, is read by Gson's default reflective mapping.
        // AuthRetrofitProvider asks the scope for an unqualified Gson for its converter.
        return new GsonBuilder()
                .registerTypeAdapter(TokenResponse.class, new HashParser())
                .registerTypeAdapter(StreamsResponse.class, new StreamsParser())
                .registerTypeAdapter(AccountInfo.class, new AccountInfoParser())
                .registerTypeAdapter(Expiration.class, new ExpireParser())
                .create();
    }

    public GsonProvider() {
        super(2);
    }
}
