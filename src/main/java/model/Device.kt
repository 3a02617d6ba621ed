package model

/**
 * A device of the account as AccountInfoParser reads it; subscriptionExpire is Unix seconds or -1.
 */
data class Device(
    val id: String,
    val current: Boolean,
    val ip: String,
    val model: String,
    val subscriptionStatus: String,
    val subscriptionExpire: Long,
    val card: String
)
