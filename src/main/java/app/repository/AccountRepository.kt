package app.repository

import app.domain.repository.UserRepository
import app.model.User
import kotlinx.coroutines.flow.Flow

/**
 * The logged-in account, from the user repository.
 */
class AccountRepository(private val userRepository: UserRepository) {
    /**
     * Passes the user repository's flow through unchanged.
     */
    suspend fun getCurrentUser(): Flow<User> = userRepository.getCurrentUser()
}
