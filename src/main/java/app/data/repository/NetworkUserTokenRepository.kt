/*
 * Wraps AuthApi token calls in flows that return UserToken. Each method builds a cold flow, so the
 * request runs only when the flow is collected; it emits the single API response, which a new
 * TokenMapper's invoke turns into a UserToken.
 */
package app.data.repository

import app.data.api.AuthApi
import app.domain.repository.UserTokenRepository
import app.mapper.TokenMapper
import app.model.UserCredentials
import app.model.UserToken
import com.google.gson.Gson
import com.pelnonex.tvplay.core.entity.DeviceInformation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import timber.log.Timber

class NetworkUserTokenRepository(
    private val unAuthApiService: AuthApi
): UserTokenRepository {

    override suspend fun getNew(credentials: UserCredentials): Flow<UserToken> {
        return flow {
            with(credentials) {
                emit(unAuthApiService.getNew(email, password, device, info))
            }
        }.map( TokenMapper()::invoke )
    }

    override suspend fun get(credentials: UserCredentials): Flow<UserToken> =
        flow {
            with(credentials) {
                // Only device and info from the credentials are sent; email and password go unused
                // here.
                emit(unAuthApiService.get(device, info))
            }
        }.map( TokenMapper()::invoke )

    override suspend fun renew(
        token: String,
        information: DeviceInformation
    ): Flow<UserToken> {
        return flow {
            val gson = Gson()
            val deviceId = information.deviceId
            // The whole DeviceInformation goes to the API as a JSON string, and its deviceId is
            // also passed as its own argument.
            val info = gson.toJson(information)
            // Debug log of the serialized device information
            Timber.d("getInfo: $info")
            emit(unAuthApiService.renew(
                token = token,
                deviceId = deviceId,
                info = info
            ))
        }.map( TokenMapper()::invoke )
    }
}
