/*
 * Builds a copy of an outgoing request with the stored token's hash in an X-LU-AUTH header,
 * renewing the token first when the store reports it expired.
 */
package app.auth.interceptor

import app.model.UserToken
import app.token.TokenStore
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import timber.log.Timber

suspend fun AuthInterceptor.buildNewRequest(originalRequest: Request): Request {
    Timber.d("buildNewRequest")

    val tokenStore: TokenStore = this.tokenStore
    var token: UserToken
    if (tokenStore.isTokenExpired()) {
        token = tokenStore.getToken()
        runBlocking { this@buildNewRequest.refreshToken(token) }
    }

    // Read again because refreshToken saves the renewed token in tokenStore.
    token = tokenStore.getToken()
    return originalRequest.newBuilder()
        .addHeader("X-LU-AUTH", token.hash)
        .build()
}
