/*
 * Installs and later restores the thread values of each ThreadContextElement in a coroutine
 * context. updateThreadContext returns what restoreThreadContext needs to undo its changes: a
 * sentinel, one element's old value, or a ThreadState. Both calls must use the same context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.ThreadState

@JvmField
internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        oldState.restore(context)
    } else {
        // A plain oldState came from the single element, which is found here as the context's
        // first ThreadContextElement.
        val element = context.fold<ThreadContextElement<*>?>(null) { acc, e ->
            acc ?: (e as? ThreadContextElement<*>)
        }
        (element as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
    }
}

/**
 * Returns 0 if there are no thread context elements, the element itself if there is exactly one,
 * or the number of elements otherwise.
 */
internal fun countThreadContextElements(context: CoroutineContext): Any =
    context.fold<Any?>(0) { count, element ->
        if (element is ThreadContextElement<*>) {
            // Example: the first element turns 0 into itself; the second sees no Int, counts it as
            // 1 and returns 2; a third returns 3.
            val inCount = count as? Int ?: 1
            if (inCount == 0) element else inCount + 1
        } else {
            count
        }
    }!!

internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState is used as a precomputed count or element.
    val countOrElement = oldState ?: countThreadContextElements(context)
    return when {
        countOrElement === 0 -> NO_THREAD_ELEMENTS // very fast path when there are no ThreadContextElements
        countOrElement is Int -> context.fold(
            ThreadState(
                context,
                countOrElement
            )
        ) { state, element ->
            if (element is ThreadContextElement<*>) {
                // ThreadState keeps each previous value so restoreThreadContext can put it back.
                val oldValue = element.updateThreadContext(state.context)
                state.append(element as ThreadContextElement<Any?>, oldValue)
            }
            state
        } // slow path on multiple ThreadContextElements
        else -> (countOrElement as ThreadContextElement<Any?>).updateThreadContext(
            context
        )
    }
}
