package app.viewmodel.menu

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.domain.repository.DeviceInformationRepository
import app.domain.repository.SettingsRepository
import app.model.Settings
import app.model.UpdateCheckResult
import app.token.Resource
import app.viewmodel.BaseViewModel
import com.github.terrakok.cicerone.Router
import com.pelnonex.tvplay.core.entity.DeviceInformation
import java.io.File
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * The account tab's device information and app updates: the device from
 * [deviceInformationRepository], the latest version from [settingsRepository].
 */
class InfoContainerViewModel(
    @JvmField val router: Router,
    private val deviceInformationRepository: DeviceInformationRepository,
    private val settingsRepository: SettingsRepository,
) : BaseViewModel() {

    @JvmField
    val information = MutableLiveData<DeviceInformation>()

    @JvmField
    val updateResult = MutableLiveData<UpdateCheckResult>()

    /** Every state of the update download: progress, the file, or the failure. */
    @JvmField
    val downloadResult = MutableLiveData<Resource<Uri?>>()

    /** The running update download, cancelled when the user closes its progress dialog. */
    @JvmField
    var downloadJob: Job? = null

    @JvmField
    val updateTimer = UpdateTimer(this)

    fun getInformation(): Flow<DeviceInformation> = deviceInformationRepository.get()

    fun setInformation(value: DeviceInformation) {
        information.postValue(value)
    }

    suspend fun getUpdates(): Flow<Settings> = settingsRepository.getSettings()

    /** Status 2: the installed version is the latest; 0: a newer one waits at the settings' url. */
    suspend fun setCheckUpdates(settings: Settings) {
        // Uses only the first device value. Example: installed 41 and latest 42 give 0; 42 and 42
        // give 2.
        val installed = getInformation().first().appVersion
        val status = if (settings.appLatestVersion > installed) 0 else 2
        updateResult.postValue(UpdateCheckResult(status, settings.appLatestVersion, settings.appLatestVersionUrl))
    }

    /** Fetches [url] into [path]/[name], reporting progress in percent, then the file's uri or the failure. */
    fun loadFile(url: String, path: String, name: String, type: String): Flow<Resource<Uri?>> = flow {
        val file = File(path, name)
        // Only an IOException, a malformed url included, becomes Failure; other exceptions reach
        // the collector.
        try {
            download(url, file)
        } catch (e: IOException) {
            emit(Resource.Failure(e))
            return@flow
        }
        // Success is sent only after the whole body is read and both streams are closed.
        emit(Resource.Success(Uri.fromFile(file)))
    }

    private suspend fun FlowCollector<Resource<Uri?>>.download(url: String, file: File) {
        // openConnection does not connect; contentLength and getInputStream do.
        val connection = URL(url).openConnection()
        // contentLength is -1 when the server sends no length; then only Progress(0) is sent.
        val total = connection.contentLength
        connection.getInputStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8192)
                var done = 0L
                // Starts at -1, so the first chunk always reports, even at 0 percent.
                var shown = -1
                while (true) {
                    val read = input.read(buffer)
                    // read returns -1 at end of stream; with a non-empty buffer it never returns
                    // 0.
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    done += read
                    // Long arithmetic avoids overflow. Example: 5,000,000 of 20,000,000 bytes
                    // gives 25.
                    val percent = if (total > 0) (done * 100 / total).toInt() else 0
                    // One Progress per percent step, not one per 8 KB chunk.
                    if (percent != shown) {
                        shown = percent
                        emit(Resource.Progress(percent))
                    }
                }
            }
        }
    }

    fun setDownloadResult(value: Resource<Uri?>) {
        // setValue must run on the main thread, and every state arrives in order, with none
        // merged.
        downloadResult.value = value
    }

    /** Repeats the update check while the account tab's view is shown. */
    class UpdateTimer(private val viewModel: InfoContainerViewModel) {
        private var job: Job? = null

        fun start() {
            // Stopping first keeps at most one timer loop running.
            stop()
            job = viewModel.launchWithReturnJob {
                while (true) {
                    // The wait comes first, so the first check runs one period after start.
                    kotlinx.coroutines.delay(PERIOD_MS)
                    CheckUpdatesCoroutine(viewModel)()
                }
            }
        }

        fun stop() {
            job?.cancel()
            job = null
        }
    }

    companion object {
        /**
         * Six hours: 6 * 60 * 60 * 1000 = 21,600,000 ms.
         */
        const val PERIOD_MS = 6 * 60 * 60 * 1000L
    }
}
