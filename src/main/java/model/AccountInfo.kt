package model

/**
 * The current user: the account's email ("" without an account) and its devices.
 */
class AccountInfo(val email: String, devices: List<Device>) {
    /**
     * This is a copy, so later changes to the list passed in do not reach it.
     */
    val device: ArrayList<Device> = ArrayList(devices)
}
