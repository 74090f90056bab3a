package app.channel.segment

import app.database.e_2
import ik.c2_2
import nk.s_2
import nk.u_2
import coroutines.context.f_2
import java.util.concurrent.atomic.AtomicReferenceArray

/**
 * A segment of channel cells. Every cell keeps its element and its state in two neighbouring
 * slots of [data].
 */
internal class ChannelSegment<E>(id: Long, prev: ChannelSegment<E>?, @JvmField val channel: BufferedChannel<E>?, pointers: Int,) : s_2<ChannelSegment<E>>(id, prev, pointers) {
    override fun f(): Int = SEGMENT_SIZE
    /**
     * Cell i keeps its element at slot i * 2 and its state at i * 2 + 1; cell 3 uses slots 6 and
     * 7.
     */
    val data = AtomicReferenceArray<Any?>(SEGMENT_SIZE * 2) // 2 registers per slot: state + element

    override fun g(index: Int, context: f_2) {
        // Indices from SEGMENT_SIZE on refer to receiver cells.
        var i = index
        // For example, index SEGMENT_SIZE + 2 means receiver cell 2.
        val isReceiver = i >= SEGMENT_SIZE
        if (isReceiver) i -= SEGMENT_SIZE

        // Read the element to be cleaned and invoke undeliveredElement if needed.
        @Suppress("UNCHECKED_CAST")
        val element = data[i * 2] as E

        // Update the cell state correspondingly.
        while (true) {
            val cellState = getState(i)

            if (cellState is c2_2 || cellState is Interrupted<*>) {
                // Try to mark the cell as done.
                if (casState(cellState, i, if (isReceiver) DONE_RCV else DONE_SND)) {
                    // Clean the element slot to avoid memory leaks
                    // and release the slot.
                    setElementLazy(i, null)
                    cleanSlot(i, sender = !isReceiver)
                    // The undelivered element handler runs only for receiver cells, after the
                    // state and element slots were cleared.
                    if (isReceiver) channel!!.onUndeliveredElement?.let { e_2.g(it, element, context) }
                    return
                }
            } else if (cellState === DONE_RCV || cellState === DONE_SND) {
                // Clean the element slot to avoid memory leaks.
                setElementLazy(i, null)
                // The state is already final, so only the element is cleared and no slot is
                // released.
                if (isReceiver) channel!!.onUndeliveredElement?.let { e_2.g(it, element, context) }
                return
            } else if (cellState === INTERRUPTED_SND || cellState === INTERRUPTED_RCV) continue // state is still changing, read it again
            else if (cellState === RESUMED_RCV || cellState === RESUMED_SND) return// already resumed
            else if (cellState === BROKEN) return
            else error("unexpected state: $cellState")
        }
    }

    fun casState(expect: Any?, i: Int, update: Any?): Boolean {
        val stateIndex = i * 2 + 1
        // Retries while the slot still holds expect; fails only once another value is seen.
        while (!data.compareAndSet(stateIndex, expect, update)) {
            if (data[stateIndex] !== expect) return false
        }
        return true
    }

    @PublishedApi internal fun getState(i: Int) = data[i * 2 + 1]

    @Suppress("NOTHING_TO_INLINE")
    inline fun cleanSlot(i: Int, sender: Boolean) {
        // Tell the channel that a sender's cell was cleaned.
        if (sender) channel!!.onSlotCleaned(v * SEGMENT_SIZE.toLong() + i)
        h()
    }

    @Suppress("UNCHECKED_CAST")
    @PublishedApi internal fun getElementAndNull(i: Int) = (data[i * 2] as E).also { setElementLazy(i, null) }

    /**
     * Ordered write without a full fence; other threads may see it later.
     */
    @PublishedApi internal fun setElementLazy(i: Int, x: Any?) = data.lazySet(i * 2, x)

    /**
     * Overwrites the state unconditionally, unlike casState.
     */
    fun setWaiter(i: Int, x: u_2) = data.set(i * 2 + 1, x)
}
