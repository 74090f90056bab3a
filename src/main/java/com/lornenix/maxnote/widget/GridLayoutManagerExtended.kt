package com.lornenix.maxnote.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSmoothScroller
import editor.functional.Supplier
import taskexec.MainThread
import app.lazy.UnitValue

/**
 * Grid layout manager that keeps a pending smooth scroll target and notifies a callback
 * whenever a layout pass completes.
 */
open class GridLayoutManagerExtended : GridLayoutManager {

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /** A grid of [spanCount] columns; the grid reads nothing from a context. */
    constructor(spanCount: Int) : super(null, spanCount)

    var smoothScroller: LinearSmoothScroller? = null
    lateinit var recyclerView: RecyclerView
    var scrollScheduled = false
    var onLayoutCallback: Supplier<UnitValue>? = null

    fun attachTo(recyclerView: RecyclerView, scrollTo: Int) {
        this.recyclerView = recyclerView
        smoothScroller = LinearSmoothScroller(recyclerView.context).apply {
            targetPosition = scrollTo
        }
        // Only one post is queued at a time. Further calls within 30 ms replace the scroller, and
        // the queued post starts whichever scroller is current when it runs.
        if (!scrollScheduled) {
            scrollScheduled = true
            // Runs the pending smooth scroll shortly after attaching
            MainThread.postDelayed(Runnable {
                scrollScheduled = false
                // The scroller is read when the post runs, so detachFrom within the 30 ms cancels
                // the scroll.
                smoothScroller?.let { startSmoothScroll(it) }
            }, 30L)
        }
    }

    fun detachFrom() {
        this.smoothScroller = null
    }

    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        // This fires after every layout pass, not only those that follow attachTo.
        onLayoutCallback?.get()
    }
}
