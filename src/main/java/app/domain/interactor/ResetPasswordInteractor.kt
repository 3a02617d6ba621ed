/*
 * Checks an email address, asks the auth API to reset its password, and throws an ApiException
 * when the response error code is nonzero.
 */
package app.domain.interactor

import android.util.Patterns
import app.data.api.AuthApi
import app.exception.ApiException
import app.exception.InvalidEmailException

class ResetPasswordInteractor(
    private val authApiService: AuthApi
) {
    suspend operator fun invoke(email: String) {
        // Empty or malformed addresses are rejected here, so no request is sent for them.
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            throw InvalidEmailException()
        }
        val response = authApiService.resetPassword(email)
        if (response.error != 0) {
            throw ApiException(response.error, response.msg)
        }
    }
}
