package app.viewmodel.menu

import app.domain.interactor.GetAccountInteractor
import app.domain.interactor.GetFavoriteStreamsInteractor
import app.domain.interactor.GetLockChannelsInteractor
import app.domain.interactor.GetStreamsInteractor
import app.viewmodel.BaseViewModel

/**
 * The menu's channels: those of a category, the favourites and the locked ones.
 */
class ChannelListViewModel(
    private val getStreamsInteractor: GetStreamsInteractor,
    private val getFavoriteStreamsInteractor: GetFavoriteStreamsInteractor,
    private val getAccountInteractor: GetAccountInteractor,
    private val getLockChannelsInteractor: GetLockChannelsInteractor,
) : BaseViewModel()
