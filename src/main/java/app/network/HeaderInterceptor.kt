package app.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers every call to the server carries.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
