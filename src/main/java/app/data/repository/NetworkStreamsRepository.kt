/*
 * Fetches streams from the API inside a cold Flow and turns the response into a domain Streams
 * object. A request is made only when the flow is collected. It uses either a per-group request or
 * a full-list request. Saving a stream sends only its id to the API.
 */
package app.data.repository

import android.content.Context
import app.data.api.ApiService
import app.domain.repository.StreamsRepository
import app.model.Epg
import app.model.Stream
import app.model.Streams
import com.pelnonex.tvplay.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class NetworkStreamsRepository(
    private val context: Context,
    private val authApiService: ApiService
) : StreamsRepository {

    override suspend fun getStreams(group: String): Flow<Streams> =
        flow {
            // An empty group or the localized "all" label both select the full list, so "" and
            // that label return the same result. Any other value is sent as the group filter.
            val response = if (group.isNotEmpty() && group != context.getString(R.string.all)) {
                authApiService.getStreams(group)
            } else {
                authApiService.getAllStreams()
            }
            // The single response is mapped below. Each value of response.streams gets a 1-based
            // position in the map's iteration order, so the first gets 1. Null categories or EPG
            // lists become empty lists. The remaining flags are set to false, 0 or "".
            emit(response)
        }.map { response ->
            Streams(
                response.error,
                response.streams.values.mapIndexed { index, stream ->
                    Stream(
                        stream.id,
                        stream.name,
                        stream.logo,
                        stream.description,
                        stream.categories ?: emptyList(),
                        stream.epgList?.map { epg ->
                            Epg(
                                epg.start,
                                epg.stop,
                                epg.title,
                                epg.description,
                                false, 0
                            )
                        } ?: emptyList(),
                        stream.url,
                        index + 1, false, false, false, "", false, 0
                    )
                },
                response.time
            )
        }

    override suspend fun saveStream(stream: Stream) {
        // No other field of the stream is sent.
        authApiService.updateStream(stream.id)
    }
}
