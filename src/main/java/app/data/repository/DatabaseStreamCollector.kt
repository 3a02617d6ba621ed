package app.data.repository

import app.data.db.entity.ChannelEntity
import app.model.Stream
import kotlinx.coroutines.flow.FlowCollector

class DatabaseStreamCollector(private val collector: FlowCollector<List<Stream>>) :
    FlowCollector<List<ChannelEntity>> {

    override suspend fun emit(value: List<ChannelEntity>) {
        val items = mutableListOf<Stream>()

        for (channelEntity in value) {
            // Entities carry no url, category, similar or page data, so those fields are filled
            // with empty values.
            val stream = Stream(channelEntity.id, channelEntity.name, channelEntity.logo, url = "", category = emptyList(), similar = emptyList(), page = "", favorite = channelEntity.favorite, lock = channelEntity.lock, password = channelEntity.password)
            items.add(stream)
        }

        collector.emit(items)
    }
}
