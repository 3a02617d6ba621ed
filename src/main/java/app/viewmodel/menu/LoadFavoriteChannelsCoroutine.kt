package app.viewmodel.menu

import app.model.Streams
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects until the favourites flow ends or the load is cancelled.
 */
class LoadFavoriteChannelsCoroutine(
    private val viewModel: ChannelListViewModel,
) {

    suspend operator fun invoke() {
        // Writes favorites into the same streams state as category loading; launchLatest cancels the
        // older load, so the newest one wins.
        viewModel.getFavoriteStreams()
            .collect(LoadFavoriteChannelsCollector(viewModel))
    }

    class LoadFavoriteChannelsCollector(
        private val viewModel: ChannelListViewModel,
    ) : FlowCollector<Streams> {

        /**
         * Each emission replaces the whole list on screen; nothing is merged.
         */
        override suspend fun emit(value: Streams) {
            viewModel.setStreams(value)
        }
    }
}
