/*
 * Koin definition whose invoke returns a new CertificatePinner on each call and reads nothing from
 * the scope or the parameters.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import okhttp3.CertificatePinner;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a CertificatePinner with no pins.
 */
public final class CertificatePinnerDefinition extends Lambda<CertificatePinner> implements Function2<Scope, ParametersHolder, CertificatePinner> {
    public static final CertificatePinnerDefinition instance = new CertificatePinnerDefinition();

    @Override
    public CertificatePinner invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call yields a separate pinner. Whether callers share one depends on how this
        // definition is registered.
        return new CertificatePinner.Builder().build();
    }

    public CertificatePinnerDefinition() {
        super(2);
    }
}
