/*
 * Keeps the current channel and polls its programme; each setChannel restarts the polling for the
 * new channel.
 */
package app.shared

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.interactor.CurrentProgramEmitter
import app.model.CurrentEpg
import app.model.Stream
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Activity-wide channel on screen and its current programme, refreshed once a minute.
 */
class ChannelViewModel : ViewModel() {
    @JvmField
    val currentChannel = MutableLiveData<Stream>()

    @JvmField
    val programUpdates = MutableLiveData<CurrentEpg>()

    private var programJob: Job? = null

    fun setChannel(stream: Stream) {
        currentChannel.value = stream
        // Cancelling first leaves a single polling loop, so only the newest channel keeps being
        // polled.
        programJob?.cancel()
        programJob = viewModelScope.launch {
            // Runs until it is cancelled or the view model is cleared: fetch the programme, then
            // wait 60,000 ms (one minute).
            while (true) {
                CurrentProgramEmitter(stream)(FlowCollector { programUpdates.value = it })
                delay(60_000)
            }
        }
    }
}
