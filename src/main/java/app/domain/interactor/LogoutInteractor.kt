package app.domain.interactor

import app.model.UserToken
import app.token.TokenStore

class LogoutInteractor(private val tokenStore: TokenStore) {
    /**
     * Logging out overwrites the stored token rather than deleting it.
     */
    suspend operator fun invoke() {
        // Replace the stored token with an empty one
        tokenStore.setToken(UserToken("", 0, 0))
    }
}
