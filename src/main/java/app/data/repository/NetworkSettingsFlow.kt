package app.data.repository

import app.data.api.SettingsResponse
import app.data.mapper.CategoryMapper
import app.model.Settings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NetworkSettingsFlow(private val flow: Flow<SettingsResponse>, private val categoryMapper: CategoryMapper): Flow<Settings> {
    /**
     * Every response from upstream is converted to Settings before it reaches the collector.
     */
    override suspend fun collect(collector: FlowCollector<Settings>) {
        flow.collect(NetworkSettingsCollector(collector, categoryMapper))
    }
}
