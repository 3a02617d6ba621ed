/*
 * Contract for the settings flow that interactors and view models read.
 */
package app.domain.repository

import app.model.Settings
import kotlinx.coroutines.flow.Flow

interface SettingsRepository {
    suspend fun getSettings(): Flow<Settings>
}
