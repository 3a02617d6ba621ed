package app.data.repository

import android.content.Context
import app.data.api.ApiService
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

    /**
     * The flow is cold: each collection makes a fresh network request, and a failing call surfaces
     * as an exception to the collector.
     */
    override suspend fun getStreams(group: String): Flow<Streams> =
        flow {
            // An empty group or the localized "all" label both fetch every stream instead of one
            // group, so the label must match the string resource exactly.
            val response = if (group.isNotEmpty() && group != context.getString(R.string.all)) {
                authApiService.getStreams(group)
            } else {
                authApiService.getAllStreams()
            }
            emit(response)
        }.map { response ->
            app.model.Streams(
                error = response.error,
                streams = response.streams.values.mapIndexed { index, stream ->
                    app.model.Stream(
                        id = stream.id,
                        name = stream.name,
                        logo = stream.logo,
                        description = stream.description,
                        categories = stream.categories ?: emptyList(),
                        epgList = stream.epgList?.map { epg ->
                            app.model.Epg(
                                start = epg.start,
                                stop = epg.stop,
                                title = epg.title,
                                description = epg.description,
                            )
                        } ?: emptyList(),
                        url = stream.url,
                        number = index + 1
                    )
                },
                time = response.time
            )
        }

    /**
     * Only the id is sent; other edited fields of the stream are not transmitted.
     */
    override suspend fun saveStream(stream: Stream) {
        authApiService.updateStream(stream.id)
    }
}
