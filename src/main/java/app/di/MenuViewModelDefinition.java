/*
 * Creates a MenuViewModel on each call and, unlike the other view model definitions, resolves
 * nothing from the scope.
 */
package app.di;

import app.data.repository.LocalMenuItemRepository;
import app.viewmodel.menu.MenuViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the left menu's view model over the local menu item repository (the tabs of MenuEnum).
 */
public final class MenuViewModelDefinition extends Lambda<MenuViewModel> implements Function2<Scope, ParametersHolder, MenuViewModel> {
    public static final MenuViewModelDefinition instance = new MenuViewModelDefinition();

    @Override
    public MenuViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A new LocalMenuItemRepository is made for each view model rather than looked up, so each
        // menu view model gets its own repository and no binding for it is needed.
        return new MenuViewModel(new LocalMenuItemRepository());
    }

    public MenuViewModelDefinition() {
        super(2);
    }
}
