package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-wide play (true) or pause (false) request for the player.
 */
class PlaybackViewModel : ViewModel() {
    /**
     * true plays, false pauses; null until the first request is posted.
     */
    @JvmField
    val playbackState = MutableLiveData<Boolean>()
}
