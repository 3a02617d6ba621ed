package app.exception

/**
 * A server answer with a nonzero "error"; code 1101 means the subscription is not active.
 */
class ApiException(@JvmField val code: Int, message: String) : RuntimeException(message)
