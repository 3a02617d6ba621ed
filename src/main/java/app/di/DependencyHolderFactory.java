/*
 * Supplies ActivationCodeRepository as a NetworkActivationCodeRepository built over the ApiService
 * resolved from the scope.
 */
package app.di;

import app.data.api.ApiService;
import app.data.repository.NetworkActivationCodeRepository;
import app.domain.repository.ActivationCodeRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The activation repository over ApiService.
 */
public final class DependencyHolderFactory extends Lambda<ActivationCodeRepository> implements Function2<Scope, ParametersHolder, ActivationCodeRepository> {
    public static final DependencyHolderFactory INSTANCE = new DependencyHolderFactory();

    /**
     * Each call constructs a new repository; the result is typed as the interface, so callers
     * never depend on the network class.
     */
    @Override
    public ActivationCodeRepository invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // ApiService is requested without a qualifier, so this binds to the unqualified ApiService
        // definition. If that type were registered only under a name, Koin would throw here.
        return new NetworkActivationCodeRepository((ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }

    public DependencyHolderFactory() {
        super(2);
    }
}
