package model

/**
 * One channel as the server sends it; read by Gson through StreamsTypeToken.
 */
data class Stream(
    val id: Int,
    val name: String,
    val logo: String,
    val description: String,
    val categories: List<String>?,
    val epgList: List<Epg>?,
    val url: String
)
