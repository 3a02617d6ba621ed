package model

/**
 * One programme of a channel's guide; start and stop are Unix seconds.
 */
data class Epg(val start: Long, val stop: Long, val title: String, val description: String)
