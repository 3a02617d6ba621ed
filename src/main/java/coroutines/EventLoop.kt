/*
 * Runs queued dispatched tasks one at a time and counts the uses that keep the loop alive. Tasks
 * are queued by enqueue and run in FIFO order, one per call to nextTime. A confined increment also
 * requests shutdown, and shutdown runs once the count drops back to zero or below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.internal.ArrayQueue

internal abstract class EventLoop : CoroutineDispatcher() {
    /**
     * Packs two counters into one Long: for example, one unconfined use plus two others gives (1
     * shl 32) + 2.
     */
    internal var useCount = 0L

    private var shutdownRequested = false

    private var queue: ArrayQueue<DispatchedTask<*>>? = null

    private fun ArrayQueue<DispatchedTask<*>>.enqueue(task: DispatchedTask<*>) { addLast(task) }
    private fun ArrayQueue<DispatchedTask<*>>.dequeue(): DispatchedTask<*>? = removeFirstOrNull()

    // unconfined uses are counted in the upper 32 bits, the others in the lower ones
    private fun delta(unconfined: Boolean) = if (unconfined) (1L shl 32) else 1L

    fun incrementUseCount(unconfined: Boolean = false) {
        useCount += delta(unconfined)
        // Only a confined use requests shutdown, so dropping to zero after unconfined uses alone
        // never calls shutdown.
        if (!unconfined) shutdownRequested = true
    }

    fun decrementUseCount(unconfined: Boolean = false) {
        useCount -= delta(unconfined)
        // Example: a single confined increment makes the count 1, and the matching decrement makes
        // it 0, which calls shutdown.
        if (useCount > 0) return
        if (shutdownRequested) shutdown()
    }

    /**
     * True only while at least one unconfined use is counted; a count of 1, from one confined use,
     * gives false.
     */
    val isActive: Boolean
        get() = useCount >= delta(true)

    fun enqueue(task: DispatchedTask<*>) {
        // The queue is created on the first enqueue, so a loop that never gets a task allocates
        // none.
        val queue = queue ?: ArrayQueue<DispatchedTask<*>>().also { this.queue = it }
        queue.enqueue(task)
    }

    /**
     * Returns 0 after running a task, and Long.MAX_VALUE when there was no queue or it was empty.
     */
    open fun nextTime(): Long {
        if (!processNextTask()) return Long.MAX_VALUE

        return 0L
    }

    protected fun processNextTask(): Boolean {
        val queue = queue ?: return false
        // The task is taken off the queue before it runs, so a task that enqueues more work does
        // not see itself again.
        val task = queue.dequeue() ?: return false
        task.run()
        return true
    }

    protected open fun shutdown() {}
}
