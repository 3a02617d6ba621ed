/*
 * Sends the code's string to ApiService.activate and returns its Expiration as is; errors
 * propagate to the caller.
 */
package app.data.repository

import app.data.api.ApiService
import app.domain.repository.ActivationCodeRepository
import app.model.ActivationCode
import model.Expiration

class NetworkActivationCodeRepository(private val authApiService: ApiService) : ActivationCodeRepository {
    override suspend fun activate(code: ActivationCode): Expiration = authApiService.activate(code.code)
}
