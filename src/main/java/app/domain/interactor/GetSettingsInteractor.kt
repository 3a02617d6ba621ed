package app.domain.interactor

import app.domain.repository.SettingsRepository
import app.model.Settings2
import kotlinx.coroutines.flow.Flow

class GetSettingsInteractor(private val settingsRepository: SettingsRepository) {
    suspend operator fun invoke(): Flow<Settings2> = settingsRepository.getSettings()
}
