/*
 * Logs the download URL, asks the info view model to load a file from that URL with the given
 * path, name and type, and forwards each emitted resource result back to the view model.
 */
package app.viewmodel.menu

import android.net.Uri
import timber.log.Timber
import app.token.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class LoadFileCoroutine(
    private val url: String,
    private val viewModel: InfoContainerViewModel,
    private val path: String,
    private val name: String,
    private val type: String
) {

    suspend operator fun invoke() {
        Timber.d("loadFile: url = $url")

        viewModel
            .loadFile(url, path, name, type)
            .collect(LoadFileCollector(viewModel))
    }

    class LoadFileCollector(
        private val viewModel: InfoContainerViewModel,
    ) : FlowCollector<Resource<Uri?>> {

        /**
         * Runs once per emitted Resource, so setDownloadResult may be called several times for one
         * download.
         */
        override suspend fun emit(value: Resource<Uri?>) {
            // The result is handed over on the main thread.
            withContext(Dispatchers.Main) {
                viewModel.setDownloadResult(value)
            }
        }
    }
}
