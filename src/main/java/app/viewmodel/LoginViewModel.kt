package app.viewmodel

import app.domain.interactor.DeviceInformationInteractor
import app.domain.interactor.LoginInteractor
import com.github.terrakok.cicerone.Router

/**
 * View model of the splash screen: LoginNavigateCoroutine logs the
 * device in with these interactors and moves on through [router].
 */
class LoginViewModel(
    val deviceInfoInteractor: DeviceInformationInteractor,
    val loginInteractor: LoginInteractor,
    val router: Router,
) : BaseViewModel()
