/*
 * Converts each settings API response received from upstream into the app's Settings model and
 * passes it on to the wrapped collector.
 */
package app.data.repository

import app.data.api.SettingsResponse
import app.data.mapper.CategoryMapper
import app.model.Settings
import kotlinx.coroutines.flow.FlowCollector

class NetworkSettingsCollector(private val collector: FlowCollector<Settings>, private val categoryMapper: CategoryMapper) : FlowCollector<SettingsResponse> {
    override suspend fun emit(value: SettingsResponse) {
        val settings = value.settings
        // Fields are passed by position, so their order must match the Settings constructor;
        // categories go through CategoryMapper.
        val model = Settings(
            settings.keepAlive,
            settings.streamsRefresh,
            settings.settingsRefresh,
            categoryMapper.toCategories(settings.categories),
            settings.appLatestVersion,
            settings.appUrl
        )

        collector.emit(model)
    }
}
