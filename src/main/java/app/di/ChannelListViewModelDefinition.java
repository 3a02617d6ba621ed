/*
 * Builds a ChannelListViewModel for Koin by pulling its four interactors from the calling scope,
 * and makes a new view model each time Koin invokes it.
 */
package app.di;

import app.domain.interactor.GetAccountInteractor;
import app.domain.interactor.GetFavoriteStreamsInteractor;
import app.domain.interactor.GetLockChannelsInteractor;
import app.domain.interactor.GetStreamsInteractor;
import app.viewmodel.menu.ChannelListViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChannelListViewModelDefinition extends Lambda implements Function2 {
    public static final ChannelListViewModelDefinition instance = new ChannelListViewModelDefinition();

    public ChannelListViewModelDefinition() {
        // Arity 2 matches Function2: the scope as receiver, plus the parameters holder.
        super(2);
    }

    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parameters = (ParametersHolder) parametersArg;
        Intrinsics.checkNotNullParameter(scope , "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters , "it");
        // Each dependency is looked up by type with no qualifier and no parameters.
        // DataModuleDefinition binds all four as unnamed root singletons, so every view model
        // built here shares the same interactor instances. A type with no binding makes scope.get
        // throw, and the view model is not built.
        return new ChannelListViewModel((GetStreamsInteractor) scope.get(Reflection.getOrCreateKotlinClass(GetStreamsInteractor.class) , null , null) , (GetFavoriteStreamsInteractor) scope.get(Reflection.getOrCreateKotlinClass(GetFavoriteStreamsInteractor.class) , null , null) , (GetAccountInteractor) scope.get(Reflection.getOrCreateKotlinClass(GetAccountInteractor.class) , null , null) , (GetLockChannelsInteractor) scope.get(Reflection.getOrCreateKotlinClass(GetLockChannelsInteractor.class) , null , null));
    }
}
