/*
 * Reads the locked channels out of the cache service.
 */
package app.local

import app.domain.repository.CacheService
import app.model.Stream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The channels locked on the device.
 */
class LockRepository(private val cacheService: CacheService) {
    /**
     * Keeps only streams whose lock flag is set, list by list as the cache emits.
     */
    suspend fun getAll(): Flow<List<Stream>> = cacheService.getAll().map { list -> list.filter { it.lock } }
}
