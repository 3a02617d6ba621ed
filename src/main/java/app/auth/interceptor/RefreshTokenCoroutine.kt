/*
 * Renews a token through the repository resolved from Koin, using the token's hash and the stored
 * device information, and saves each token the renewal emits into the token store.
 */
package app.auth.interceptor

import app.exception.MissingDeviceInformationException
import app.model.UserToken
import app.domain.repository.UserTokenRepository
import org.koin.java.KoinJavaComponent
import timber.log.Timber

suspend fun AuthInterceptor.refreshToken(token: UserToken) {
    Timber.d("refreshToken()")

    val repository  = KoinJavaComponent.get<UserTokenRepository>(UserTokenRepository::class.java)
    // Fails before any renewal call if device information is absent.
    val deviceInfo = tokenStore.deviceInfo ?: throw MissingDeviceInformationException()

    repository.renew(token.hash, deviceInfo).collect {
        tokenStore.setToken(it)
    }
}
