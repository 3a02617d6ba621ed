package app.domain.interactor

import app.domain.repository.UserTokenRepository
import app.model.UserCredentials
import app.model.UserToken
import app.token.TokenStore
import com.google.gson.Gson
import com.pelnonex.tvplay.core.entity.DeviceInformation
import kotlinx.coroutines.flow.first

/**
 * Logs the device in by its id and information; keeps the token and the device information that
 * renewing the token needs.
 */
class LoginInteractor(
    private val userTokenRepository: UserTokenRepository,
    private val tokenStore: TokenStore,
) {
    suspend fun login(credentials: UserCredentials): UserToken {
        // Only the first token the repository emits is used.
        val token = userTokenRepository.get(credentials).first()
        tokenStore.setToken(token)
        // credentials.info is JSON for DeviceInformation; its deviceId is replaced by
        // credentials.device, so the stored pair agrees.
        tokenStore.deviceInfo = Gson().fromJson(credentials.info, DeviceInformation::class.java).copy(deviceId = credentials.device)
        return token
    }
}
