/*
 * Passes the user repository's current-user flow through unchanged; each call asks the repository
 * anew.
 */
package app.domain.interactor

import app.domain.repository.UserRepository
import app.model.User
import kotlinx.coroutines.flow.Flow

class GetUserInteractor(private val userRepository: UserRepository) {
    suspend operator fun invoke(): Flow<User> = userRepository.getCurrentUser()
}
