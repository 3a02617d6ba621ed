package app.di;

import app.domain.repository.SettingsRepository;
import app.viewmodel.menu.CategoryListViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Koin definition that builds a new CategoryListViewModel from the SettingsRepository resolved in
 * the calling scope.
 */
public final class CategoryListViewModelDefinition extends Lambda<CategoryListViewModel> implements Function2<Scope, ParametersHolder, CategoryListViewModel> {
    /**
     * One shared instance; every invoke still returns a new CategoryListViewModel, so no view
     * model state is held here.
     */
    public static final CategoryListViewModelDefinition instance = new CategoryListViewModelDefinition();

    @Override
    public CategoryListViewModel invoke(Scope scope, ParametersHolder parameters) {
        // The parameter names passed here only label the failure message; a null scope or
        // parameters fails before anything is resolved.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // No qualifier and no parameters, so this resolves the single unqualified
        // SettingsRepository binding and fails if none is registered.
        return new CategoryListViewModel((SettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null));
    }

    /**
     * Arity 2 matches Function2: the scope receiver and the parameters holder.
     */
    public CategoryListViewModelDefinition() {
        super(2);
    }
}
