package app.batch

import kotlinx.coroutines.channels.Channel

/**
 * Events a screen's bindings post for its view to act on, kept in order until read from [events].
 */
open class EventChannel {

    val events = Channel<UiEvent>(Channel.UNLIMITED)

    fun post(event: UiEvent) {
        // An unlimited channel accepts trySend unless it is closed, so post never suspends.
        events.trySend(event)
    }
}
