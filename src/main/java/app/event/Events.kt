package app.event

/**
 * The state of a request the screen waits for.
 */
sealed class Events<out T> {
    /**
     * Loading carries no data; Success carries the answer, Unit when there is none.
     */
    class Loading<T> : Events<T>()
    class Success<T>(val data: T) : Events<T>()
}
