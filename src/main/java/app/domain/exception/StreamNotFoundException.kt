package app.domain.exception

/**
 * The saved channel is not among the streams.
 */
class StreamNotFoundException : RuntimeException("Stream not found")
