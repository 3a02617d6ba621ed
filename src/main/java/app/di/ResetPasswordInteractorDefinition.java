/*
 * Koin definition that builds a ResetPasswordInteractor around the AuthApi resolved, without a
 * qualifier, from the scope passed to invoke.
 */
package app.di;

import app.data.api.AuthApi;
import app.domain.interactor.ResetPasswordInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordInteractorDefinition extends Lambda<ResetPasswordInteractor> implements Function2<Scope, ParametersHolder, ResetPasswordInteractor> {
    /**
     * Stateless shared instance; the same object can be handed to any number of registrations.
     */
    public static final ResetPasswordInteractorDefinition instance = new ResetPasswordInteractorDefinition();

    @Override
    public ResetPasswordInteractor invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // If no AuthApi binding is loaded, Koin throws here and no interactor is created.
        return new ResetPasswordInteractor((AuthApi) scope.get(Reflection.getOrCreateKotlinClass(AuthApi.class), null, null));
    }

    public ResetPasswordInteractorDefinition() {
        super(2);
    }
}
