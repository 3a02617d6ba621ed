/*
 * Fetches the current user from the API inside a cold Flow when it is collected. Only the
 * response's email and device fields are copied into the domain User.
 */
package app.data.repository

import app.data.api.ApiService
import app.domain.repository.UserRepository
import app.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class NetworkUserRepository(
    private val authApiService: ApiService
) : UserRepository {

    override suspend fun getCurrentUser(): Flow<User> =
        flow {
            val response = authApiService.getCurrentUser()
            emit(response)
        }.map { response ->
            User(
                response.email,
                response.device
            )
        }
}
