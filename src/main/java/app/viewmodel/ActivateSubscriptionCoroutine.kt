/*
 * Posts loading, activates the token, then posts success; if activate throws, neither the success
 * post nor the follow-up runs.
 */
package app.viewmodel

import app.model.ActivationCode
import app.event.Events

class ActivateSubscriptionCoroutine(
    private val viewModel: PlayerViewModel,
    private val token: String
) {
    suspend fun activateSubscription() {
        viewModel.subscriptionState.postValue(Events.Loading())
        viewModel.activateSubscriptionInteractor.activate(ActivationCode(token))
        viewModel.subscriptionState.postValue(Events.Success(Unit))
        // Runs separately, through the view model's handled launch.
        viewModel.launch {
            viewModel.onSubscriptionActivated()
        }
    }
}
