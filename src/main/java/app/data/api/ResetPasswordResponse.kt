package app.data.api

/**
 * The reset-password answer, read by plain Gson; a nonzero error carries the server's msg.
 */
data class ResetPasswordResponse(val error: Int, val msg: String)
