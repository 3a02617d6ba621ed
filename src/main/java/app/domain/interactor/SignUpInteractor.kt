package app.domain.interactor

import app.domain.repository.UserTokenRepository
import app.model.UserCredentials
import app.model.UserToken
import app.token.TokenStore
import com.google.gson.Gson
import com.pelnonex.tvplay.core.entity.DeviceInformation
import kotlinx.coroutines.flow.first

/**
 * Creates an account for the email and password on this device; keeps the token it gets.
 */
class SignUpInteractor(
    private val userTokenRepository: UserTokenRepository,
    private val tokenStore: TokenStore,
) {
    suspend operator fun invoke(credentials: UserCredentials): UserToken {
        // getNew creates the account; only the first emitted token is taken.
        val token = userTokenRepository.getNew(credentials).first()
        tokenStore.setToken(token)
        // The stored device info takes its id from credentials.device, overriding any id in the
        // JSON.
        tokenStore.deviceInfo = Gson().fromJson(credentials.info, DeviceInformation::class.java).copy(deviceId = credentials.device)
        return token
    }
}
