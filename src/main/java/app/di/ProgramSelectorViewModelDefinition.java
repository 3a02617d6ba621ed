/*
 * Returns a new ProgramSelectorViewModel on each call with no dependencies. Neither the scope nor
 * the parameters are used beyond the null checks.
 */
package app.di;

import app.viewmodel.menu.ProgramSelectorViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the TV programme selector's view model.
 */
public final class ProgramSelectorViewModelDefinition extends Lambda<ProgramSelectorViewModel> implements Function2<Scope, ParametersHolder, ProgramSelectorViewModel> {
    public static final ProgramSelectorViewModelDefinition instance = new ProgramSelectorViewModelDefinition();

    @Override
    public ProgramSelectorViewModel invoke(Scope scope, ParametersHolder parameters) {
        // These checks still throw on a null scope or holder, even though nothing is resolved from
        // either.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ProgramSelectorViewModel();
    }

    public ProgramSelectorViewModelDefinition() {
        super(2);
    }
}
