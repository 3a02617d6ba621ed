package app.viewmodel

import app.base.PlayerFragment
import app.domain.interactor.KeepAliveInteractor
import app.domain.repository.SettingsRepository
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * The main screen's view model: once storage is granted, [start] opens the player screen in the
 * main screen's container and keeps the session alive at the settings' keepAlive interval
 * (seconds) for as long as the main screen lives.
 */
class ActivityViewModel(
    private val keepAliveInteractor: KeepAliveInteractor,
    private val settingsRepository: SettingsRepository,
    private val router: Router,
) : BaseViewModel() {

    private var keepAliveJob: Job? = null

    fun start() {
        // A second call does nothing: no second root screen and no second keep-alive loop.
        if (keepAliveJob != null) return
        router.newRootScreen(FragmentScreen { PlayerFragment() })
        keepAliveJob = launchWithReturnJob {
            // Read once, so later settings changes keep the old interval. Example: keepAlive 30
            // gives 30,000 ms; zero or negative means no pause.
            val interval = settingsRepository.getSettings().first().keepAlive * 1000L
            while (true) {
                // The first keep-alive goes out at once, before any wait.
                keepAliveInteractor()
                delay(interval)
            }
        }
    }
}
