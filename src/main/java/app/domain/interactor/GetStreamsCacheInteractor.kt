package app.domain.interactor

import app.domain.repository.CacheService
import app.model.Stream
import kotlinx.coroutines.flow.Flow

/**
 * The channels whose favourite or lock state is kept on the device.
 */
class GetStreamsCacheInteractor(private val cacheService: CacheService) {
    /**
     * Returns the stored state as is; no network streams are merged in.
     */
    suspend operator fun invoke(): Flow<List<Stream>> = cacheService.getAll()
}
