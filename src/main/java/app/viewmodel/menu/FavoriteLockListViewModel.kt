package app.viewmodel.menu

import app.viewmodel.BaseViewModel

/**
 * View model of the favourites and locked-channels tabs; their screens read no members of it.
 */
class FavoriteLockListViewModel : BaseViewModel()
