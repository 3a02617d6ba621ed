/*
 * Copies a token response's hash, expire and time into a UserToken.
 */
package app.mapper

import app.model.UserToken
import model.TokenResponse

class TokenMapper {
    operator fun invoke(response: TokenResponse): UserToken = UserToken(response.hash, response.expire, response.time)
}
