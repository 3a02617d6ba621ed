/*
 * Retrofit form posts for device sign-in, sign-up, token renewal and password reset; the first
 * three decode a TokenResponse, the reset call a ResetPasswordResponse.
 */
package app.data.api

import model.TokenResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Calls made without a token. device/deviceId is the ANDROID_ID, info the JSON of the
 * DeviceInformation.
 */
interface AuthApi {
    @FormUrlEncoded
    @POST("auth/device")
    suspend fun get(@Field("device") device: String, @Field("info") info: String): TokenResponse

    @FormUrlEncoded
    @POST("auth/signup")
    suspend fun getNew(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("device") device: String,
        @Field("info") info: String
    ): TokenResponse

    /**
     * renew sends the device id under the field name deviceId, unlike device as used by get and
     * getNew.
     */
    @FormUrlEncoded
    @POST("auth/renew")
    suspend fun renew(
        @Field("token") token: String,
        @Field("deviceId") deviceId: String,
        @Field("info") info: String
    ): TokenResponse

    @FormUrlEncoded
    @POST("auth/reset-password")
    suspend fun resetPassword(@Field("email") email: String): ResetPasswordResponse
}
