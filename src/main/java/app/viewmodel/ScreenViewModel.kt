package app.viewmodel

import androidx.lifecycle.ViewModel
import app.batch.EventChannel

/**
 * View model of the sign-up screen; its binding posts the screen's events to [eventChannel].
 */
class ScreenViewModel : ViewModel() {

    @JvmField
    val eventChannel = EventChannel()
}
