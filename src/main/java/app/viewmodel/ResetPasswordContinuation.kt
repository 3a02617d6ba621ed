package app.viewmodel

import api.result.ApiResult

/**
 * Success is set only if the interactor call returns without throwing.
 */
suspend fun ResetPasswordViewModel.resetPassword(email: String) {
    Logger.log("forgotPassword email = $email")
    resetPasswordInteractor(email)
    resetPasswordResult.value = ApiResult.Success(Unit)
}
