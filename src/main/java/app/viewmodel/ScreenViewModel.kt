package app.viewmodel

import app.batch.EventChannel

/**
 * View model of the sign-up screen; its binding posts the screen's events to [eventChannel].
 */
class ScreenViewModel : BaseViewModel() {

    @JvmField
    val eventChannel = EventChannel()
}
