package app.domain.interactor

import app.domain.repository.SettingsRepository
import app.model.Category
import app.token.TokenStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The categories of the settings, "all" first. The token store is what GetCategoriesInteractorDefinition hands in;
 * nothing here reads it.
 */
class GetCategoriesInteractor(private val settingsRepository: SettingsRepository, private val tokenStore: TokenStore) {
    /**
     * Keeps the settings' order; nothing is added or filtered, so any "all" entry comes from the
     * settings.
     */
    suspend operator fun invoke(): Flow<List<Category>> = settingsRepository.getSettings().map { it.categories }
}
