package app.di;

import app.network.HeaderInterceptor;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

/*
HTTP client with header and logging interceptors
* */
public final class ClientDefinition extends Lambda<OkHttpClient> implements Function2<Scope, ParametersHolder, OkHttpClient> {
    /**
     * Builds the OkHttpClient without the token interceptor, for requests that carry no session
     * token.
     */
    public static final ClientDefinition instance = new ClientDefinition();

    @Override
    public OkHttpClient invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Starts from the builder of a fresh default client, so settings not touched here keep
        // OkHttp's defaults.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        // Uses the shared CertificatePinner binding, which holds no pins.
        builder.certificatePinner((CertificatePinner) scope.get(Reflection.getOrCreateKotlinClass(CertificatePinner.class), null, null));
        builder.retryOnConnectionFailure(true);
        // Interceptors run in the order added: headers first, then logging, so logged requests
        // already show the added headers.
        builder.addInterceptor(new HeaderInterceptor());
        builder.addInterceptor((Interceptor) scope.get(Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, null));

        // A call timeout of 30 seconds bounds the whole call, including retries and reading the
        // body.
        // checkDuration converts to milliseconds, here 30 s gives 30000, and rejects negative or
        // overflowing values.
        builder.callTimeout(30L, TimeUnit.SECONDS);

        // The connect timeout of 30 seconds limits only the connection setup.
        builder.connectTimeout(30L, TimeUnit.SECONDS);
        return builder.build();
    }

    public ClientDefinition() {
        super(2);
    }
}
