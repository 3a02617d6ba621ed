package exceptions

/**
 * A streams answer without streams.
 */
class MissingDataException : RuntimeException("No streams in the answer")
