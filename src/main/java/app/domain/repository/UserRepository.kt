/*
 * Contract for the current user, delivered as a flow.
 */
package app.domain.repository

import app.model.User
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    suspend fun getCurrentUser(): Flow<User>
}
