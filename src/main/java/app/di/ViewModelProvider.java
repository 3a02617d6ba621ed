package app.di;

import app.domain.interactor.GetAccountInteractor;
import app.domain.interactor.GetFavoriteStreamsInteractor;
import app.domain.interactor.GetLockChannelsInteractor;
import app.domain.interactor.GetStreamsInteractor;
import app.viewmodel.menu.ChannelListViewModel;

/**
 * Builds a ChannelListViewModel from four interactors looked up without qualifiers.
 */
public final class ViewModelProvider extends t8.l_2 implements s8.p_2 {
    public static final ViewModelProvider instance = new ViewModelProvider();

    public ViewModelProvider() {
        super(2);
    }

    @Override
    public Object k(Object obj, Object obj2) {
        qa.b_2 $this$viewModel = (qa.b_2) obj;
        na.a_2 it = (na.a_2) obj2;
        d6.e_2.h($this$viewModel , "$this$viewModel");
        d6.e_2.h(it , "it");
        // All four interactors are singletons in DataModule, so every view model built here shares
        // them. The argument order must match the constructor.
        return new ChannelListViewModel((GetStreamsInteractor) $this$viewModel.a(t8.s_2.a(GetStreamsInteractor.class) , null , null) , (GetFavoriteStreamsInteractor) $this$viewModel.a(t8.s_2.a(GetFavoriteStreamsInteractor.class) , null , null) , (GetAccountInteractor) $this$viewModel.a(t8.s_2.a(GetAccountInteractor.class) , null , null) , (GetLockChannelsInteractor) $this$viewModel.a(t8.s_2.a(GetLockChannelsInteractor.class) , null , null));
    }
}
