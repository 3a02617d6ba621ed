/*
 * Retrofit declarations for the token-bearing calls; each suspend function returns the decoded
 * body or throws. The two streams calls use one path, one of them filtered by the group query.
 */
package app.data.api

import model.AccountInfo
import model.Expiration
import model.StreamsResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Calls made with the token in the X-LU-AUTH header.
 */
interface ApiService {
    @GET("settings")
    suspend fun fetchSettings(): SettingsResponse

    @GET("streams")
    suspend fun getStreams(@Query("group") group: String): StreamsResponse

    @GET("streams")
    suspend fun getAllStreams(): StreamsResponse

    @GET("user")
    suspend fun getCurrentUser(): AccountInfo

    @POST("keep-alive")
    suspend fun keepAlive()

    /**
     * Field parameters need the form-encoded body, so id is sent as a form field.
     */
    @FormUrlEncoded
    @POST("streams/update")
    suspend fun updateStream(@Field("id") id: Int)

    @FormUrlEncoded
    @POST("activate")
    suspend fun activate(@Field("code") code: String): Expiration
}
