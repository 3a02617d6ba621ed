package app.domain.interactor

import app.model.Stream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Channel order for the channel keys: the list of all streams, wrapping at its end.
 */
class ChannelSource(private val getStreamsInteractor: GetStreamsInteractor) {
    fun getNextChannel(stream: Stream): Flow<Stream> = flow {
        val streams = getStreamsInteractor("").first().streams
        val index = streams.indexOfFirst { it.id == stream.id }
        // Wraps at the end: with 5 streams, index 4 gives 0. An unknown id gives index -1, so the
        // first stream.
        emit(streams[(index + 1) % streams.size])
    }
}
