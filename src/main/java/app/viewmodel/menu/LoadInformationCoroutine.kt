/*
 * Collects device information from the info view model and hands each emitted DeviceInformation to
 * setInformation.
 */
package app.viewmodel.menu

import kotlinx.coroutines.flow.FlowCollector
import com.pelnonex.tvplay.core.entity.DeviceInformation

class LoadInformationCoroutine(
    private val viewModel: InfoContainerViewModel,
) {

    suspend operator fun invoke() {
        viewModel.getInformation()
            .collect(LoadInformationCollector(viewModel))
    }

    class LoadInformationCollector(
        private val viewModel: InfoContainerViewModel,
    ) : FlowCollector<DeviceInformation> {

        /**
         * The collector holds no state of its own, so every value goes straight to the view model.
         */
        override suspend fun emit(value: DeviceInformation) {
            viewModel.setInformation(value)
        }
    }
}
