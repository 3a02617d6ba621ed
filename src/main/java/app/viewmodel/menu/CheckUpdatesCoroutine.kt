/*
 * Collects the update flow from the info view model and writes each emitted settings value back
 * into it through setCheckUpdates.
 */
package app.viewmodel.menu

import app.model.Settings
import kotlinx.coroutines.flow.FlowCollector

class CheckUpdatesCoroutine(
    private val viewModel: InfoContainerViewModel,
) {

    /**
     * Suspends until the flow completes.
     */
    suspend operator fun invoke() {
        viewModel.getUpdates()
            .collect(CheckUpdatesCollector(viewModel))
    }

    class CheckUpdatesCollector(
        private val viewModel: InfoContainerViewModel,
    ) : FlowCollector<Settings> {

        override suspend fun emit(value: Settings) {
            viewModel.setCheckUpdates(value)
        }
    }
}
