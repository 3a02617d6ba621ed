/*
 * Saves the session under six fixed SharedPreferences keys. getUserSettings reads all six into a
 * UserSettings each time its flow is collected, and updateSettings writes all six through one
 * editor. A key never written reads as an empty string or 0.
 */
package app.data.repository

import android.content.SharedPreferences
import app.model.UserSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Keeps the user's settings (chosen category and channel, token) in the app's SharedPreferences.
 */
class SessionStore(private val preferences: SharedPreferences) {

    /**
     * Emits the settings as stored when the flow is collected.
     */
    fun getUserSettings(): Flow<UserSettings> = flow {
        // The flow emits once and completes; the reads run in the collector's context.
        emit(
            UserSettings(
                preferences.getString(CATEGORY_NAME, "") ?: "",
                preferences.getString(CHANNEL_NAME, "") ?: "",
                preferences.getString(CHANNEL_URL, "") ?: "",
                preferences.getString(TOKEN_HASH, "") ?: "",
                preferences.getLong(TOKEN_EXPIRE, 0),
                preferences.getLong(TOKEN_TIME, 0)
            )
        )
    }

    suspend fun updateSettings(settings: UserSettings) {
        withContext(Dispatchers.IO) {
            // commit writes synchronously, so it runs on the IO dispatcher and the call returns
            // only after the write; its success flag is ignored.
            preferences.edit()
                .putString(CATEGORY_NAME, settings.categoryName)
                .putString(CHANNEL_NAME, settings.channelName)
                .putString(CHANNEL_URL, settings.channelUrl)
                .putString(TOKEN_HASH, settings.tokenHash)
                .putLong(TOKEN_EXPIRE, settings.tokenExpire)
                .putLong(TOKEN_TIME, settings.tokenTime)
                .commit()
        }
    }

    private companion object {
        const val CATEGORY_NAME = "category_name"
        const val CHANNEL_NAME = "channel_name"
        const val CHANNEL_URL = "channel_url"
        const val TOKEN_HASH = "token_hash"
        const val TOKEN_EXPIRE = "token_expire"
        const val TOKEN_TIME = "token_time"
    }
}
