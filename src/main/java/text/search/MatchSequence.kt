package text.search

/**
 * A sequence of the index ranges of [input] lying between the matches found by [nextMatch],
 * beginning at [startIndex]. When [limit] is positive, at most [limit] ranges are produced and
 * the last one runs to the end of [input].
 */
public class MatchSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val nextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var currentStartIndex: Int = startIndex.coerceIn(0, input.length)
        var nextSearchIndex: Int = currentStartIndex
        var nextItem: IntRange? = null
        var counter: Int = 0

        fun calcNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else if ((limit > 0 && ++counter >= limit) || nextSearchIndex > input.length) {
                nextItem = currentStartIndex..input.lastIndex
                nextSearchIndex = -1
                nextState = 1
            } else {
                val match = nextMatch(input, nextSearchIndex)
                if (match == null) {
                    nextItem = currentStartIndex..input.lastIndex
                    // Negative search index marks the sequence as finished after this last range
                    // is yielded.
                    nextSearchIndex = -1
                } else {
                    val (index, length) = match
                    nextItem = currentStartIndex..index - 1
                    // Example: a match at 3 of length 2 yields 0..2 and the next range begins at
                    // 5.
                    currentStartIndex = index + length
                    // Next search start is moved if zero-length match is found.
                    nextSearchIndex = currentStartIndex + (if (length == 0) 1 else 0)
                }
                nextState = 1
            }
        }

        override fun next(): IntRange {
            // hasNext and next share one computed item; calling hasNext repeatedly never advances
            // the search.
            if (nextState == -1)
                calcNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as IntRange
            // Drop the reference to the yielded item
            nextItem = null
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }
    }
}
