/*
 * Merges streams from the repository with the favorite, lock and password state held by the cache
 * service. combine waits until both flows have emitted, then emits again whenever either one
 * emits.
 */
package app.domain.interactor

import app.model.Streams
import app.domain.repository.CacheService
import app.domain.repository.StreamsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetStreamsInteractor(
    private val streamsRepository: StreamsRepository,
    private val cacheService: CacheService,
) {
    suspend operator fun invoke(type: String): Flow<Streams> {
        return combine(
            streamsRepository.getStreams(type),
            cacheService.getAll()
        ) { streamsResult, favoriteStreams ->
            // Copy the stored favorite/lock state onto the matching streams
            favoriteStreams.forEach {
                // A cached entry matches only when both name and logo are equal; find updates just
                // the first matching stream, so later duplicates keep their own values.
                val stream = streamsResult.streams.find { stream ->
                    it.name == stream.name && it.logo == stream.logo
                }
                stream?.let { found ->
                    found.favorite = it.favorite
                    found.lock = it.lock
                    found.password = it.password
                }
            }
            // Returns the repository's own object, changed in place rather than copied.
            return@combine streamsResult
        }
    }
}
