package app.viewmodel.menu

import app.viewmodel.BaseViewModel

/**
 * View model of the programme guide pane; its screen reads no members of it.
 */
class EpgListViewModel : BaseViewModel()
