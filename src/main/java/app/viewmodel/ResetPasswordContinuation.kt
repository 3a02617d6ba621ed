package app.viewmodel

import api.result.ApiResult
import timber.log.Timber

/**
 * Success is set only if the interactor call returns without throwing.
 */
suspend fun ForgotPasswordViewModel.resetPassword(email: String) {
    Timber.d("forgotPassword email = $email")
    resetPasswordInteractor(email)
    resetPasswordResult.value = ApiResult.Success(Unit)
}
