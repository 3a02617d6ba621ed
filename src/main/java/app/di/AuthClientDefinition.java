/*
 * Koin definition that builds an OkHttpClient. The client uses the resolved CertificatePinner,
 * keeps retry on connection failure enabled, adds three application interceptors and sets
 * 30-second call and connect timeouts.
 */
package app.di;

import app.network.HeaderInterceptor;
import app.auth.interceptor.AuthInterceptor;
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
HTTP client with header, token and logging interceptors
* */
public final class AuthClientDefinition extends Lambda<OkHttpClient> implements Function2<Scope, ParametersHolder, OkHttpClient> {
    public static final AuthClientDefinition instance = new AuthClientDefinition();

    @Override
    public OkHttpClient invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        // Resolved by class with no qualifier, so the client uses whichever CertificatePinner
        // binding is loaded.
        builder.certificatePinner((CertificatePinner) scope.get(Reflection.getOrCreateKotlinClass(CertificatePinner.class), null, null));
        builder.retryOnConnectionFailure(true);
        // Application interceptors run in the order they are added: HeaderInterceptor first, then
        // AuthInterceptor, then the logger. The logger therefore sees each request after the other
        // two have changed it.
        builder.addInterceptor(new HeaderInterceptor());
        builder.addInterceptor((Interceptor) scope.get(Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null, null));
        builder.addInterceptor((Interceptor) scope.get(Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, null));

        // Bounds the whole call, retries included. The connect timeout below only bounds the
        // opening of each connection.
        builder.callTimeout(30L, TimeUnit.SECONDS);

        builder.connectTimeout(30L, TimeUnit.SECONDS);
        return builder.build();
    }

    /**
     * Arity 2 matches Function2's scope and parameters arguments.
     */
    public AuthClientDefinition() {
        super(2);
    }
}
