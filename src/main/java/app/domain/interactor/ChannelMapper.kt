package app.domain.interactor

import app.domain.repository.UserTokenRepository
import app.parser.ChannelParser
import app.token.TokenStore

/**
 * Bound in DataModule (ChannelMapperDefinition); no line of the app calls it, so it only
 * holds what the definition hands in.
 */
class ChannelMapper(
    val parser: ChannelParser,
    val userTokenRepository: UserTokenRepository,
    val tokenStore: TokenStore,
)
