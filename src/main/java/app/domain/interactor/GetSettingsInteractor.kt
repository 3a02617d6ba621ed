/*
 * Hands on the settings repository's flow unchanged, for callers that need the whole settings.
 */
package app.domain.interactor

import app.domain.repository.SettingsRepository
import app.model.Settings
import kotlinx.coroutines.flow.Flow

class GetSettingsInteractor(private val settingsRepository: SettingsRepository) {
    suspend operator fun invoke(): Flow<Settings> = settingsRepository.getSettings()
}
