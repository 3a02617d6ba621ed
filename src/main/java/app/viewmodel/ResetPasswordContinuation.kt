/*
 * Runs the reset interactor for the email, then posts Success only if it returns without throwing.
 */
package app.viewmodel

import app.state.ResultState
import timber.log.Timber

suspend fun ForgotPasswordViewModel.resetPassword(email: String) {
    Timber.d("forgotPassword email = $email")
    resetPasswordInteractor(email)
    resetState.postValue(ResultState.Success(Unit))
}
