/*
 * Runs the player view model's current-stream load as one callable step.
 */
package app.viewmodel

class InitialLoadCoroutine(private val viewModel: PlayerViewModel) {
    suspend operator fun invoke() {
        viewModel.loadCurrentStream()
    }
}
