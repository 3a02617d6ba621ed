package app.data.repository

import app.data.db.entity.ChannelEntity
import app.model.Stream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DatabaseStreamFlow(private val flow: Flow<List<ChannelEntity>>) :
    Flow<List<Stream>> {
    /**
     * Each collection runs the upstream again and maps every emitted list through the collector.
     */
    override suspend fun collect(collector: FlowCollector<List<Stream>>) {
        flow.collect(DatabaseStreamCollector(collector))
    }
}
