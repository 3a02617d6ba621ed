/*
 * Sends a keep-alive request through the API service and returns nothing to the caller.
 */
package app.domain.interactor

import app.data.api.ApiService

class KeepAliveInteractor(
    private val authApiService: ApiService,
) {
    suspend operator fun invoke() {
        authApiService.keepAlive()
    }
}
