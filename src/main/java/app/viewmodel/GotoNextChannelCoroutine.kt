/*
 * Skips when no channel is current; otherwise passes each channel getNextChannel emits to
 * onNextChannel.
 */
package app.viewmodel

class GotoNextChannelCoroutine(
    private val viewModel: PlayerViewModel
) {
    suspend fun gotoNextChannel() {
        viewModel.currentChannel.value?.let {
            viewModel.channelSource.getNextChannel(it).collect {
                viewModel.onNextChannel(it)
            }
        }
    }
}
