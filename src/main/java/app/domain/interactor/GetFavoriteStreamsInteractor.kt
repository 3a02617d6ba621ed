/*
 * Builds a favorites-only stream list from the flow GetStreamsInteractor returns, producing one
 * filtered result for each upstream emission.
 */
package app.domain.interactor

import app.model.Streams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetFavoriteStreamsInteractor(
    private val getStreamsInteractor: GetStreamsInteractor,
) {
    suspend operator fun invoke(): Flow<Streams> {
        // The last argument is the current wall-clock time in milliseconds, taken each time an
        // emission is mapped.
        return getStreamsInteractor("").map { streams ->
            // Keep only the streams marked as favorite
            Streams(
                0,
                streams.streams.filter { it.favorite },
                System.currentTimeMillis()
            )
        }
    }
}
