package model

/**
 * The streams answer as StreamsParser builds it: the "streams" object keyed by the server, in the
 * server's order.
 */
data class StreamsResponse(val error: Int, val streams: Map<String, Stream>, val time: Long)
