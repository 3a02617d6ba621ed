/*
 * Collects the streams of one named category and pushes each emitted value into the channel list
 * view model through setStreams.
 */
package app.viewmodel.menu

import kotlinx.coroutines.flow.FlowCollector
import app.model.Streams

class LoadChannelsCoroutine(
    private val viewModel: ChannelListViewModel,
    private val categoryName: String,
) {

    suspend operator fun invoke() {
        // The category name given at construction picks which streams are requested.
        viewModel.getStreams(categoryName)
            .collect(LoadChannelsCollector(viewModel))
    }

    class LoadChannelsCollector(
        private val viewModel: ChannelListViewModel,
    ) : FlowCollector<Streams> {

        override suspend fun emit(value: Streams) {
            viewModel.setStreams(value)
        }
    }
}
