package app.di;

import app.domain.repository.MenuItemRepository;
import app.viewmodel.menu.MenuViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the left menu's view model from the menu item repository.
 */
public final class MenuViewModelDefinition extends Lambda<MenuViewModel> implements Function2<Scope, ParametersHolder, MenuViewModel> {
    public static final MenuViewModelDefinition instance = new MenuViewModelDefinition();

    @Override
    public MenuViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new MenuViewModel((MenuItemRepository) scope.get(Reflection.getOrCreateKotlinClass(MenuItemRepository.class), null, null));
    }

    public MenuViewModelDefinition() {
        super(2);
    }
}
