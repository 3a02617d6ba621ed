package app.viewmodel

import app.batch.EventChannel
import app.domain.interactor.DeviceInformationInteractor
import app.domain.interactor.SignUpInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * View model of the sign-up screen; its binding posts the screen's
 * events to [eventChannel], and so does registerUser once the account is made.
 */
class ScreenViewModel : BaseViewModel(), KoinComponent {

    @JvmField
    val eventChannel = EventChannel()

    /**
     * Koin resolves this on first use, not at construction.
     */
    val deviceInteractor: DeviceInformationInteractor by inject()

    /**
     * Built on first access from two Koin lookups, in the order of SignUpInteractor's parameters.
     */
    val signUpInteractor by lazy { SignUpInteractor(get(), get()) }
}
