package app.domain.interactor

import app.model.Stream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * One channel, by its id, with its stored favourite and lock state.
 */
class GetStreamDetailsInteractor(private val getStreamsInteractor: GetStreamsInteractor) {
    /**
     * Throws NoSuchElementException inside the flow when no stream has the id.
     */
    suspend operator fun invoke(id: Int): Flow<Stream> =
        getStreamsInteractor("").map { streams -> streams.streams.first { it.id == id } }
}
