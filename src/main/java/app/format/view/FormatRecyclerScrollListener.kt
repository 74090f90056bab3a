/*
 * Re-runs the owner's updateViewVisibility after every scroll state change and every scroll step.
 * Each run is posted to the format list so it happens after the current scroll callback returns.
 */
package app.format.view

import androidx.recyclerview.widget.RecyclerView

class FormatRecyclerScrollListener constructor(private val owner: FormatAppBarBeldaTorView) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        owner.binding.formatRecyclerView.post(owner::updateViewVisibility)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        owner.binding.formatRecyclerView.post(owner::updateViewVisibility)
    }
}
