/*
 * Fetches settings from the API and exposes them as a Settings flow; each collection makes one
 * fetchSettings call, whose response NetworkSettingsFlow converts with a fresh CategoryMapper.
 */
package app.data.repository

import android.content.Context
import app.data.api.ApiService
import app.data.mapper.CategoryMapper
import app.domain.repository.SettingsRepository
import app.model.Settings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NetworkSettingsRepository(private val context: Context, private val authApiService: ApiService) : SettingsRepository {
    override suspend fun getSettings(): Flow<Settings> {
        return NetworkSettingsFlow(flow { emit(authApiService.fetchSettings()) }, CategoryMapper(context))
    }
}
