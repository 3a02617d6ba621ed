/*
 * Creates DetailViewModel through its no-argument constructor, so it pulls nothing from the scope
 * and each call yields a separate object.
 */
package app.di;

import app.viewmodel.DetailViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds a DetailViewModel.
 */
public final class DetailViewModelDefinition extends Lambda<DetailViewModel> implements Function2<Scope, ParametersHolder, DetailViewModel> {
    /**
     * The view-model definitions in this package name their shared field instance, while the
     * others use INSTANCE; references must match that case.
     */
    public static final DetailViewModelDefinition instance = new DetailViewModelDefinition();

    @Override
    public DetailViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new DetailViewModel();
    }

    public DetailViewModelDefinition() {
        // Arity 2 given to Lambda matches the two arguments of Function2.invoke.
        super(2);
    }
}
