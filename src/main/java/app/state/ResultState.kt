package app.state

/**
 * The result of a request a screen waits for (also written api.result.ApiResult).
 */
sealed class ResultState<out T> {
    class Success<out T>(val data: T) : ResultState<T>()
}
