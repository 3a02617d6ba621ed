/*
 * Produces EpgListViewModel with no injected dependencies; the scope is checked but never queried,
 * so adding or removing other definitions does not affect it.
 */
package app.di;

import app.viewmodel.menu.EpgListViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the programme guide pane's view model.
 */
public final class EpgListViewModelDefinition extends Lambda<EpgListViewModel> implements Function2<Scope, ParametersHolder, EpgListViewModel> {
    public static final EpgListViewModelDefinition instance = new EpgListViewModelDefinition();

    @Override
    public EpgListViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each invocation constructs a new object; any reuse is decided by whoever calls invoke,
        // not here.
        return new EpgListViewModel();
    }

    public EpgListViewModelDefinition() {
        super(2);
    }
}
