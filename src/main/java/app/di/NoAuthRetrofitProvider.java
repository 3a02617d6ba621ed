/*
 * Assembles a Retrofit from three scope lookups: the Context, which supplies the base URL string
 * resource; the OkHttpClient registered as NO_AUTH_API; and the unqualified Gson, wrapped in a
 * converter factory. Each call builds a new Retrofit.
 */
package app.di;

import android.content.Context;
import com.google.gson.Gson;
import com.pelnonex.tvplay.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the calls without token: the api_base_url setting, the NO_AUTH_API client and the app's Gson.
 */
public final class NoAuthRetrofitProvider extends Lambda<Retrofit> implements Function2<Scope, ParametersHolder, Retrofit> {
    public static final NoAuthRetrofitProvider INSTANCE = new NoAuthRetrofitProvider();

    @Override
    public Retrofit invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // baseUrl throws on a string that is not a valid HTTP or HTTPS URL, and also when the URL
        // has a path that does not end in a slash. The api_base_url resource must meet both rules,
        // or the first resolution fails.
        return new Retrofit.Builder().baseUrl(((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getString(R.string.api_base_url)).client((OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), QualifierKt.named("NO_AUTH_API"), null)).addConverterFactory(GsonConverterFactory.create((Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null))).build();
    }

    public NoAuthRetrofitProvider() {
        super(2);
    }
}
