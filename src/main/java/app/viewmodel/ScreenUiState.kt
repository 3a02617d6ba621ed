package app.viewmodel

import app.batch.UiEvent

/** The screens a navigation event can lead to. */
enum class Screen { Confirm }

/** A value handed on once. */
class Event<out T>(val content: T)

/** What a screen shows; [navigationEvent] names the screen to move on to. */
class ScreenUiState(val navigationEvent: Event<Screen>? = null)

/** Makes the state the screen takes next. */
fun interface UiAction {
    /**
     * Returns the complete next state; a null navigationEvent keeps the current screen.
     */
    fun reduce(): ScreenUiState
}

/** A [UiAction] sent through a screen's event channel. */
class EventWrapper(val action: UiAction) : UiEvent()
