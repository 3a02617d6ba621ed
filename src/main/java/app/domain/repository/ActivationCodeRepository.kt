package app.domain.repository

import app.model.ActivationCode
import model.Expiration

/**
 * Activates the subscription with a code; the server answers the new subscription end.
 */
interface ActivationCodeRepository {
    /**
     * Suspends for a single answer, unlike the flow-based repositories here.
     */
    suspend fun activate(code: ActivationCode): Expiration
}
