package app.viewmodel.menu

import app.domain.repository.SettingsRepository
import app.viewmodel.BaseViewModel

/**
 * The menu's categories, which come with the settings.
 */
class CategoryListViewModel(
    private val settingsRepository: SettingsRepository,
) : BaseViewModel()
