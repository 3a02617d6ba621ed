/*
 * Creates the AuthApi service from the Retrofit registered under the NO_AUTH_API qualifier.
 * Retrofit builds a fresh proxy for the interface on each create call.
 */
package app.di;

import app.data.api.AuthApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

/**
 * AuthApi on the NO_AUTH_API Retrofit.
 */
public final class NoAuthApiServiceLookup extends Lambda<AuthApi> implements Function2<Scope, ParametersHolder, AuthApi> {
    public static final NoAuthApiServiceLookup INSTANCE = new NoAuthApiServiceLookup();

    @Override
    public AuthApi invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The named qualifier must match the registration exactly. Without it, Koin would look up
        // the unqualified Retrofit, which is a different binding, or fail.
        return ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), QualifierKt.named("NO_AUTH_API"), null)).create(AuthApi.class);
    }

    public NoAuthApiServiceLookup() {
        super(2);
    }
}
