/*
 * Reads and writes the session token in the settings held by SessionStore, taking the first
 * emitted settings each time. getToken throws TokenMissingException when no token is stored, so
 * isTokenExpired throws too. setToken rebuilds the settings and keeps the channel fields.
 */
package app.token

import app.error.TokenMissingException
import timber.log.Timber
import app.model.UserSettings
import app.model.UserToken
import app.data.repository.SessionStore
import com.pelnonex.tvplay.core.entity.DeviceInformation
import kotlinx.coroutines.flow.first

class TokenStore(val userSettingsRepository: SessionStore) {

    var deviceInfo: DeviceInformation? = null

    suspend fun getToken(): UserToken {
        val settings = userSettingsRepository.getUserSettings().first()
        if (settings.tokenHash.isNotEmpty() && settings.tokenExpire != 0L) {
            return UserToken(settings.tokenHash, settings.tokenExpire, settings.tokenTime)
        } else {
            throw TokenMissingException()
        }
    }

    /**
     * See, if we need to refresh the token.
     * */
    suspend fun isTokenExpired(): Boolean {
        val expire = getToken().expire
        // Expiry is in seconds, and a token whose expire equals now already counts as expired.
        val now = System.currentTimeMillis() / 1000
        val expired = expire <= now
        Timber.d("isTokenExpired(): $expired")
        return expired
    }

    suspend fun setToken(token: UserToken?) {
        val settings = userSettingsRepository.getUserSettings().first()
        // A null token writes an empty hash and zero expiry, which getToken then rejects as
        // missing.
        userSettingsRepository.updateSettings(
            UserSettings(settings.categoryName, settings.channelName, settings.channelUrl, token?.hash ?: "", token?.expire ?: 0, token?.time ?: 0)
        )
    }

}
