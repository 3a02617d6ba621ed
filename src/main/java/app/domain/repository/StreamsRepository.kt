/*
 * Contract for loading one group's streams as a flow and saving one stream.
 */
package app.domain.repository

import app.model.Stream
import app.model.Streams
import kotlinx.coroutines.flow.Flow

interface StreamsRepository {
    suspend fun getStreams(group: String): Flow<Streams>

    suspend fun saveStream(stream: Stream)
}
