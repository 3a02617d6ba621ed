/*
 * Three of the four constructor arguments come straight from the scope. The fourth, a
 * ChannelSource, is made here around the resolved GetStreamsInteractor, so every PlayerViewModel
 * gets its own ChannelSource and no binding for ChannelSource is needed.
 */
package app.di;

import app.data.repository.SessionStore;
import app.domain.interactor.ChannelSource;
import app.domain.interactor.GetCurrentCategoryWithStreamInteractor;
import app.domain.interactor.GetStreamsInteractor;
import app.domain.repository.ActivationCodeRepository;
import app.viewmodel.PlayerViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Koin definition that builds a new PlayerViewModel from the interactors and repositories
 * resolved in the calling scope.
 */
public final class PlayerViewModelDefinition extends Lambda<PlayerViewModel> implements Function2<Scope, ParametersHolder, PlayerViewModel> {
    public static final PlayerViewModelDefinition instance = new PlayerViewModelDefinition();

    @Override
    public PlayerViewModel invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Lookups happen in argument order: GetCurrentCategoryWithStreamInteractor, SessionStore,
        // ActivationCodeRepository, then GetStreamsInteractor. A missing binding for any of them
        // stops construction at that point. The parameter holder is checked for null, but none of
        // its values are used.
        return new PlayerViewModel(
                (GetCurrentCategoryWithStreamInteractor) scope.get(Reflection.getOrCreateKotlinClass(GetCurrentCategoryWithStreamInteractor.class), null, null),
                (SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null),
                (ActivationCodeRepository) scope.get(Reflection.getOrCreateKotlinClass(ActivationCodeRepository.class), null, null),
                new ChannelSource((GetStreamsInteractor) scope.get(Reflection.getOrCreateKotlinClass(GetStreamsInteractor.class), null, null)));
    }

    public PlayerViewModelDefinition() {
        super(2);
    }
}
