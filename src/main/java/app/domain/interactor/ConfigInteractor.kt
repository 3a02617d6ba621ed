package app.domain.interactor

import app.domain.repository.UserTokenRepository
import app.token.TokenStorage
import app.token.TokenStore

/**
 * Bound in DataModule (ConfigInteractorDefinition); no line of the app calls it, so it only holds what
 * the definition hands in.
 */
class ConfigInteractor(
    val dataSource: TokenStorage,
    val userTokenRepository: UserTokenRepository,
    val tokenStore: TokenStore,
)
