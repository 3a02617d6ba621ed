/*
 * Resolves the user's selected stream by combining the query's stream list with user settings. The
 * match re-runs whenever either source emits. A miss throws StreamNotFoundException. The catch
 * replaces any error with the first stream of an unfiltered list, and then the flow ends.
 */
package app.domain.interactor

import app.data.repository.SessionStore
import app.domain.exception.StreamNotFoundException
import app.model.Stream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

class GetCurrentStreamInteractor(
    private val getStreamsInteractor: GetStreamsInteractor,
    private val userSettingsRepository: SessionStore
) {
    suspend operator fun invoke(query: String): Flow<Stream> {

        val streamsFlow = getStreamsInteractor.invoke(query)
        val userSettingsFlow = userSettingsRepository.getUserSettings()

        val selectedChannelFlow = combine(
            streamsFlow,
            userSettingsFlow
        ) { streamList, userSettings ->
            streamList.streams.firstOrNull {
                // Name and url must both match, so a channel whose url changed counts as not
                // found.
                it.name == userSettings.channelName && it.url == userSettings.channelUrl
            } ?: throw StreamNotFoundException()
        }

        // On any error, fall back to the first available stream
        return selectedChannelFlow.catch {
            val streamList = getStreamsInteractor.invoke("").first()
            emit(streamList.streams[0])
        }
    }
}
