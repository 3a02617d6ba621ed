package app.error

import java.io.IOException

/**
 * No token is stored (never logged in, or logged out). An IOException, so that OkHttp hands it to
 * the call's callback instead of crashing its dispatcher thread.
 */
class TokenMissingException : IOException("No token")
