/*
 * Wraps a flow of channel row lists so that collecting it yields Stream lists, converting each
 * upstream emission through DatabaseStreamCollector.
 */
package app.data.repository

import com.pelnonex.tvplay.data.room.entity.ChannelDbo
import app.model.Stream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DatabaseStreamFlow(private val flow: Flow<List<ChannelDbo>>) :
    Flow<List<Stream>> {
    override suspend fun collect(collector: FlowCollector<List<Stream>>) {
        flow.collect(DatabaseStreamCollector(collector))
    }
}
