package app.exception

/**
 * The email given for a password reset is empty or malformed.
 */
class InvalidEmailException : IllegalArgumentException("Invalid email")
