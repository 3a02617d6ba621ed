/*
 * Loads the settings on request and publishes them for the menu's category list.
 */
package app.viewmodel.menu

import androidx.lifecycle.MutableLiveData
import app.domain.repository.SettingsRepository
import app.model.Settings
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.Flow

/**
 * The menu's categories, which come with the settings.
 */
class CategoryListViewModel(
    private val settingsRepository: SettingsRepository,
) : BaseViewModel() {
    @JvmField
    val categories = MutableLiveData<Settings>()

    /**
     * Returns the flow without storing anything; nothing reaches categories until setCategories is
     * called.
     */
    suspend fun getCategories(): Flow<Settings> = settingsRepository.getSettings()

    fun setCategories(settings: Settings) {
        categories.postValue(settings)
    }
}
