package app.viewmodel

import app.event.Events

/**
 * The user cancelled the activation: the dialog closes, the subscription check stays.
 */
class DismissSubscriptionCoroutine(private val viewModel: PlayerViewModel) {
    suspend operator fun invoke() {
        // postValue, so this may run off the main thread.
        viewModel.subscriptionState.postValue(Events.Success(Unit))
    }
}
