package app.auth.interceptor

import app.token.TokenStore
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the stored token as X-LU-AUTH, renewing it first when it has expired. Its failures reach
 * the caller as IOExceptions, the only kind OkHttp hands to an asynchronous call.
 */
class AuthInterceptor(val tokenStore: TokenStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = try {
            // runBlocking holds OkHttp's thread until the request, with its token, is built.
            runBlocking { buildNewRequest(chain.request()) }
        } catch (e: IOException) {
            throw e
        } catch (e: Exception) {
            // Any other exception is wrapped so that only an IOException leaves the interceptor.
            throw IOException(e.message, e)
        }
        // Only the rebuilt request is sent on.
        return chain.proceed(request)
    }
}
