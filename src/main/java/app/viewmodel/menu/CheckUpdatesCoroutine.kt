package app.viewmodel.menu

import app.model.Settings2
import kotlinx.coroutines.flow.FlowCollector

class CheckUpdatesCoroutine(
    private val viewModel: InfoContainerViewModel,
) {

    suspend operator fun invoke() {
        // Suspends until the update flow completes.
        viewModel.getUpdates()
            .collect(CheckUpdatesCollector(viewModel))
    }

    class CheckUpdatesCollector(
        private val viewModel: InfoContainerViewModel,
    ) : FlowCollector<Settings2> {

        /**
         * Each emitted settings value is forwarded for the update check.
         */
        override suspend fun emit(value: Settings2) {
            viewModel.setCheckUpdates(value)
        }
    }
}
