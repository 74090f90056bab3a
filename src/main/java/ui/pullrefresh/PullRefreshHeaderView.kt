/*
 * Header for CustomSwipeRefreshLayout that swaps between a "pull" and a "release" text and adjusts
 * the layout's resistance factor as the refresh state changes. The constructor inflates one layout
 * holding both texts, tints them and makes the layout fill the frame. `onStateChange` acts only
 * when the numeric refresh state changes. In state 0 it shows the pull text, in state 1 the
 * release text, and in state 3 it hides both. Any other state changes nothing.
 */
package ui.pullrefresh

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lornenix.maxnote.R
import com.reginald.swiperefresh.CustomSwipeRefreshLayout

class PullRefreshHeaderView(
    context: Context,
    val refreshLayout: CustomSwipeRefreshLayout
) :
    FrameLayout(context),
    CustomSwipeRefreshLayout.CustomSwipeRefreshHeadLayout {

    val pullText: TextView
    val releaseText: TextView

    init {
        // ViewGroups skip their own drawing by default; this turns drawing back on.
        setWillNotDraw(false)
        val inflater = LayoutInflater.from(context)
        val container = inflater.inflate(R.layout.header_pull_for_reachability, null) as FrameLayout
        pullText = container.findViewById<TextView>(R.id.pull_text)
        releaseText = container.findViewById<TextView>(R.id.release_text)
        val textColor = ContextCompat.getColor(context, R.color.textTheme)
        pullText.setTextColor(textColor)
        releaseText.setTextColor(textColor)
        // -1 is MATCH_PARENT for both width and height.
        addView(container, FrameLayout.LayoutParams(-1, -1))
    }

    override fun onStateChange(currentState: CustomSwipeRefreshLayout.State, lastState: CustomSwipeRefreshLayout.State) {
        val state = currentState.refreshState
        // Repeated reports of the same state are ignored, so visibility and resistance change once
        // per transition.
        if (state == lastState.refreshState) return
        // Resistance only applies in portrait; in other orientations it is switched off.
        when (state) {
            0 -> {
                val disableReachability = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                refreshLayout.setResistanceFactor(if (disableReachability) PullToRefreshFull else 0f)
                pullText.visibility = View.VISIBLE
                releaseText.visibility = View.GONE
            }
            1 -> {
                refreshLayout.setResistanceFactor(if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) PullToRefreshShort else 0f)
                pullText.visibility = View.GONE
                releaseText.visibility = View.VISIBLE
            }
            // Resistance is left at whatever state 0 or 1 last set.
            3 -> {
                pullText.visibility = View.GONE
                releaseText.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * The resistance factor while pulling (0.4) is larger than after the release point is
         * reached (0.2).
         */
        const val PullToRefreshFull = 0.4f
        const val PullToRefreshShort = 0.2f
    }
}
