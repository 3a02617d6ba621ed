/*
 * Builds InfoContainerViewModel from three unqualified scope lookups, passed in constructor order:
 * Router, DeviceInformationRepository, SettingsRepository.
 */
package app.di;

import app.domain.repository.DeviceInformationRepository;
import app.domain.repository.SettingsRepository;
import app.viewmodel.menu.InfoContainerViewModel;
import com.github.terrakok.cicerone.Router;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the account tab's device and update view model.
 */
public final class InfoContainerViewModelDefinition extends Lambda<InfoContainerViewModel> implements Function2<Scope, ParametersHolder, InfoContainerViewModel> {
    public static final InfoContainerViewModelDefinition instance = new InfoContainerViewModelDefinition();

    /**
     * Constructs a new view model per call; reuse across screens is up to whoever calls invoke.
     */
    @Override
    public InfoContainerViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // ActivityViewModelDefinition injects the same Router type. When Router is bound as a
        // single, both view models navigate through one Cicerone router instance; with a factory
        // binding, each would get its own.
        return new InfoContainerViewModel((Router) scope.get(Reflection.getOrCreateKotlinClass(Router.class), null, null), (DeviceInformationRepository) scope.get(Reflection.getOrCreateKotlinClass(DeviceInformationRepository.class), null, null), (SettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null));
    }

    public InfoContainerViewModelDefinition() {
        super(2);
    }
}
