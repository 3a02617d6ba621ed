package model

/**
 * A token answer of the login, sign-up and renew calls, as HashParser builds it. Times are Unix
 * seconds; expire is -1 when the server left it out.
 */
data class TokenResponse(val code: Int, val hash: String, val expire: Long, val time: Long)
