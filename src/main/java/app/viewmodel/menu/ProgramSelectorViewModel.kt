package app.viewmodel.menu

import app.viewmodel.BaseViewModel

/**
 * View model of the TV programme selector (menu tabs); its screen reads no members of it.
 */
class ProgramSelectorViewModel : BaseViewModel()
