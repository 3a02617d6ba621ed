package model

/**
 * The subscription end (Unix seconds) that an accepted activation code gives.
 */
data class Expiration(val expire: Long)
