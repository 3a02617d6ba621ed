/*
 * Produces the ApiService proxy from the qualified Retrofit, so its calls carry that Retrofit's
 * client, base URL and converter.
 */
package app.di;

import app.data.api.ApiService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

/**
 * ApiService on the AUTH_API Retrofit.
 */
public final class AuthServiceFactory extends Lambda<ApiService> implements Function2<Scope, ParametersHolder, ApiService> {
    public static final AuthServiceFactory INSTANCE = new AuthServiceFactory();

    @Override
    public ApiService invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // An unqualified Retrofit does not satisfy this named("AUTH_API") request, so the Retrofit
        // must be registered under that exact qualifier. Retrofit.create throws if ApiService is
        // not an interface.
        return ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierKt.named("AUTH_API"), null)).create(ApiService.class);
    }

    public AuthServiceFactory() {
        super(2);
    }
}
