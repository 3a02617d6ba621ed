/*
 * Builds a locked-only stream list from the flow GetStreamsInteractor returns, producing one
 * filtered result for each upstream emission.
 */
package app.domain.interactor

import app.model.Streams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetLockChannelsInteractor(
    private val getStreamsInteractor: GetStreamsInteractor
) {
    suspend operator fun invoke(): Flow<Streams> {
        // The last argument is the current wall-clock time in milliseconds, taken each time an
        // emission is mapped.
        return getStreamsInteractor("").map { streams ->
            // Keep only the locked channels
            Streams(
                0,
                streams.streams.filter { it.lock },
                System.currentTimeMillis()
            )
        }
    }
}
