package app.viewmodel.menu

import timber.log.Timber
import app.model.Stream

class LockOrUnlockChannelCoroutine(
    private val channel: Stream,
    private val viewModel: ChannelListViewModel,
) {

    suspend operator fun invoke() {
        // Logs the whole channel through its string form.
        Timber.d("lockOrUnlockChannel: $channel")
        // Goes through the same channel update as the favorite toggle.
        viewModel.saveChannel(channel)
    }
}
