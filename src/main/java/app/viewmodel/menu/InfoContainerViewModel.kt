package app.viewmodel.menu

import app.domain.repository.DeviceInformationRepository
import app.domain.repository.SettingsRepository
import app.viewmodel.BaseViewModel
import com.github.terrakok.cicerone.Router

/**
 * The account tab's device information and app updates: the device from
 * [deviceInformationRepository], the latest version from [settingsRepository].
 */
class InfoContainerViewModel(
    val router: Router,
    private val deviceInformationRepository: DeviceInformationRepository,
    private val settingsRepository: SettingsRepository,
) : BaseViewModel()
