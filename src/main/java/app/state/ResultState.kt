package app.state

/**
 * The result of a request a screen waits for.
 */
sealed class ResultState<out T> {
    /**
     * Success is the only case; ForgotPasswordViewModel uses it with Unit.
     */
    class Success<out T>(val data: T) : ResultState<T>()
}
