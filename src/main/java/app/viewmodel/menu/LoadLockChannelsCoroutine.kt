/*
 * Collects the locked channels from the channel list view model and writes them into the streams
 * state through setStreams.
 */
package app.viewmodel.menu

import app.model.Streams
import kotlinx.coroutines.flow.FlowCollector

class LoadLockChannelsCoroutine(
    private val viewModel: ChannelListViewModel,
) {

    suspend operator fun invoke() {
        viewModel.getLockChannels()
            .collect(LoadLockChannelsCollector(viewModel))
    }

    class LoadLockChannelsCollector(
        private val viewModel: ChannelListViewModel,
    ) : FlowCollector<Streams> {

        override suspend fun emit(value: Streams) {
            // Category loading and favorite loading use this same setter.
            viewModel.setStreams(value)
        }
    }
}
