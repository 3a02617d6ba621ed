/*
 * Saves the given channel through the channel list view model when invoked.
 */
package app.viewmodel.menu

import app.model.Stream

class AddOrRemoveFavoriteChannelCoroutine(
    private val viewModel: ChannelListViewModel,
    private val channel: Stream,
) {

    suspend operator fun invoke() {
        viewModel.saveChannel(channel)
    }
}
