package app.token

/**
 * One state of a file download.
 */
sealed class Resource<out T> {
    /**
     * A percent; loadFile sends one only when the value changes.
     */
    class Progress(@JvmField val progress: Int) : Resource<Nothing>()
    class Success<T>(@JvmField val value: T) : Resource<T>()
    class Failure(@JvmField val error: Throwable) : Resource<Nothing>()
}
