/*
 * Supplies FavoriteLockListViewModel through its no-argument constructor and takes nothing from
 * the Koin scope.
 */
package app.di;

import app.viewmodel.menu.FavoriteLockListViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the favourites and locked-channels view model.
 */
public final class FavoriteLockListViewModelDefinition extends Lambda<FavoriteLockListViewModel> implements Function2<Scope, ParametersHolder, FavoriteLockListViewModel> {
    public static final FavoriteLockListViewModelDefinition instance = new FavoriteLockListViewModelDefinition();

    @Override
    public FavoriteLockListViewModel invoke(Scope scope, ParametersHolder parameters) {
        // checkNotNullParameter throws, naming the given string, when its argument is null, so a
        // null scope or holder fails before the constructor runs.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new FavoriteLockListViewModel();
    }

    public FavoriteLockListViewModelDefinition() {
        // super(2) declares the lambda's arity as two, matching Function2.
        super(2);
    }
}
