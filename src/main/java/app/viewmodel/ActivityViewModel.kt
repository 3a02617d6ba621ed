package app.viewmodel

import app.domain.interactor.KeepAliveInteractor
import app.domain.repository.SettingsRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * The main screen's view model: once storage is granted, [start] keeps the session alive at the
 * settings' keepAlive interval (seconds) for as long as the main screen lives.
 */
class ActivityViewModel(
    private val keepAliveInteractor: KeepAliveInteractor,
    private val settingsRepository: SettingsRepository,
) : BaseViewModel() {

    private var keepAliveJob: Job? = null

    fun start() {
        if (keepAliveJob != null) return
        keepAliveJob = launchWithReturnJob {
            val interval = settingsRepository.getSettings().first().keepAlive * 1000L
            while (true) {
                keepAliveInteractor()
                delay(interval)
            }
        }
    }
}
