/*
 * Token contract: getNew and get exchange credentials for a flow of tokens, while renew trades a
 * token string plus device information for one.
 */
package app.domain.repository

import app.model.UserCredentials
import app.model.UserToken
import com.pelnonex.tvplay.core.entity.DeviceInformation
import kotlinx.coroutines.flow.Flow

interface UserTokenRepository {
    suspend fun getNew(credentials: UserCredentials): Flow<UserToken>

    suspend fun get(credentials: UserCredentials): Flow<UserToken>

    suspend fun renew(token: String, information: DeviceInformation): Flow<UserToken>
}
