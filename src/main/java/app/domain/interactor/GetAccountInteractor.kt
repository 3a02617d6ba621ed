package app.domain.interactor

import app.domain.repository.UserRepository
import app.model.User
import kotlinx.coroutines.flow.Flow

/**
 * The account (email and devices) of the logged-in user.
 */
class GetAccountInteractor(private val userRepository: UserRepository) {
    /**
     * Same repository call as GetUserInteractor; the flow is returned unchanged.
     */
    suspend operator fun invoke(): Flow<User> = userRepository.getCurrentUser()
}
