package app.viewmodel.menu

import app.domain.repository.MenuItemRepository
import app.viewmodel.BaseViewModel

/**
 * View model of the left menu; its tabs come from [menuItemRepository].
 */
class MenuViewModel(
    private val menuItemRepository: MenuItemRepository,
) : BaseViewModel()
