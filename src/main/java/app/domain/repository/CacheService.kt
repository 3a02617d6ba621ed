package app.domain.repository

import app.model.Stream
import kotlinx.coroutines.flow.Flow

/**
 * The channels' favourite and lock state kept on the device.
 */
interface CacheService {
    suspend fun getAll(): Flow<List<Stream>>

    /**
     * Stored entries reach GetStreamsInteractor through getAll, matched by name and logo.
     */
    suspend fun saveChannel(stream: Stream)
}
