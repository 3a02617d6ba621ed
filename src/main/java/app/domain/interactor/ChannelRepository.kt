package app.domain.interactor

import app.domain.repository.StreamsRepository
import app.model.Streams
import kotlinx.coroutines.flow.Flow

/**
 * The channels of a category, from the streams repository.
 */
class ChannelRepository(private val streamsRepository: StreamsRepository) {
    /**
     * Passes the group straight through; no stored favourite or lock state is merged here.
     */
    suspend fun getStreams(group: String): Flow<Streams> = streamsRepository.getStreams(group)
}
