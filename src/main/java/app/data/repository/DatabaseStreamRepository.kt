/*
 * Reads channel rows from the DAO as Streams and saves a Stream as a new row.
 */
package app.data.repository

import app.data.db.dao.ChannelDao
import com.pelnonex.tvplay.data.room.entity.ChannelDbo
import app.domain.repository.CacheService
import app.model.Stream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DatabaseStreamRepository(private val channelDao: ChannelDao) : CacheService {

    override suspend fun getAll(): Flow<List<Stream>> {
        // Each collection runs one DAO query and emits that single list.
        return DatabaseStreamFlow(flow { emit(channelDao.getAll()) })
    }

    override suspend fun saveChannel(stream: Stream) {
        // The Stream's own id is not copied; the row gets id 0.
        val streamEntity = ChannelDbo(id = 0, name =  stream.name, logo = stream.logo, favorite = stream.favorite, lock = stream.lock, password = stream.password)
        channelDao.insert(streamEntity)
    }
}
