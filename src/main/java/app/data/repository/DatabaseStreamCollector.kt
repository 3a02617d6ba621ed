/*
 * Receives lists of channel rows and forwards each list downstream as Stream objects, mapped row
 * by row in the same order.
 */
package app.data.repository

import com.pelnonex.tvplay.data.room.entity.ChannelDbo
import app.model.Stream
import kotlinx.coroutines.flow.FlowCollector

class DatabaseStreamCollector(private val collector: FlowCollector<List<Stream>>) :
    FlowCollector<List<ChannelDbo>> {

    override suspend fun emit(value: List<ChannelDbo>) {
        val items = mutableListOf<Stream>()

        for (channelEntity in value) {
            // Only id, name, logo, favorite, lock and password come from the row; the rest are
            // empty, zero or false.
            val stream = Stream(channelEntity.id, channelEntity.name, channelEntity.logo, "", emptyList(), emptyList(), "", 0, false, channelEntity.favorite, channelEntity.lock, channelEntity.password, false, 0)
            items.add(stream)
        }

        collector.emit(items)
    }
}
