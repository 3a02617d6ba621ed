package app.viewmodel

import app.domain.interactor.ResetPasswordInteractor

/**
 * View model of the forgot-password screen; it asks the
 * server, through [resetPasswordInteractor], to mail reset instructions.
 */
class ForgotPasswordViewModel(
    val resetPasswordInteractor: ResetPasswordInteractor,
) : BaseViewModel() { @JvmField val resetState = androidx.lifecycle.MutableLiveData<app.state.ResultState<Unit>>() }
