package app.data.api

/**
 * The settings answer, read by plain Gson: keys are the field names. Intervals are seconds;
 * appLatestVersion is a version code and appUrl the address of its file.
 */
data class SettingsResponse(val settings: Settings) {
    /**
     * Property names must match the server's keys, since plain Gson maps by name.
     */
    data class Settings(
        val keepAlive: Int,
        val streamsRefresh: Int,
        val settingsRefresh: Int,
        val categories: List<String>,
        val appLatestVersion: Int,
        val appUrl: String
    )
}
