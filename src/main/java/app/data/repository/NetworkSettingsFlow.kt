package app.data.repository

import app.data.api.SettingsResponse
import app.data.mapper.CategoryMapper
import app.model.Settings2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NetworkSettingsFlow(private val flow: Flow<SettingsResponse>, private val categoryMapper: CategoryMapper): Flow<Settings2> {
    /**
     * Every response from upstream is converted to Settings2 before it reaches the collector.
     */
    override suspend fun collect(collector: FlowCollector<Settings2>) {
        flow.collect(NetworkSettingsCollector(collector, categoryMapper))
    }
}
