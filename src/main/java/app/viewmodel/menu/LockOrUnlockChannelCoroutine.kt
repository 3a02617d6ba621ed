package app.viewmodel.menu

import app.log.Log
import app.model.Stream

class LockOrUnlockChannelCoroutine(
    private val channel: Stream,
    private val viewModel: ChannelListViewModel,
) {

    suspend operator fun invoke() {
        // Logs the whole channel through its string form.
        Log.d("lockOrUnlockChannel: $channel")
        // Goes through the same channel update as the favorite toggle.
        viewModel.addOrRemoveFavorite(channel)
    }
}
