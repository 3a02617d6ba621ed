package app.repository

import app.model.UserToken
import app.token.TokenStore

/**
 * The stored token, from the token store.
 */
class TokenRepository(private val tokenStore: TokenStore) {
    /**
     * Suspends until the store answers; returns the token itself, not a flow.
     */
    suspend fun getToken(): UserToken = tokenStore.getToken()
}
