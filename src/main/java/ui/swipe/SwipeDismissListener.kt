/*
 * Lets the user drag a view vertically; a release beyond a quarter of its height settles it off
 * screen, and shorter drags animate back to zero. A drag only starts when ACTION_DOWN lands inside
 * the view's hit rectangle, and isDragging carries that state through the move and up events.
 * onSwipeProgress gets the current offset and the threshold both while dragging and during the
 * settle animation.
 */
package ui.swipe

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import app.ui.slider.SimpleAnimatorListener

class SwipeDismissListener(
    private val swipeView: ViewGroup,
    private val onDismiss: () -> Unit,
    private val onSwipeProgress: (Float, Int) -> Unit,
    private val canDismiss: () -> Boolean
) : View.OnTouchListener {
    private var touchStartY = 0f
    /**
     * Computed once at construction from the height at that moment, e.g. 800 px gives 200; later
     * size changes are not picked up.
     */
    private val dismissThreshold = swipeView.height / 4
    private var isDragging = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> run {
                val viewRect = Rect()
                swipeView?.getHitRect(viewRect)
                if (viewRect.contains(
                        event.x.toInt(), event.y.toInt()
                    )
                ) {
                    isDragging = true
                }
                // Recorded on every down, so a drag's offset is measured from where the finger
                // first touched.
                touchStartY = event.y
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    val deltaY = event.y - touchStartY
                    // The offset follows the finger directly: upward drags are negative and
                    // downward drags positive.
                    swipeView.translationY = deltaY
                    onSwipeProgress(deltaY, dismissThreshold)

                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> run {
                if (isDragging) {
                    isDragging = false
                    val viewHeight = v.height
                    // Example with threshold 200 and view height 800: translation -250 gives -800
                    // (off the top), while 150 gives 0 (snap back).
                    val endTranslationY = when {
                        swipeView.translationY < -dismissThreshold -> -viewHeight.toFloat()
                        swipeView.translationY > dismissThreshold -> viewHeight.toFloat()
                        else -> 0f
                    }

                    if (endTranslationY != 0f && !canDismiss()) {
                        onDismiss()
                    } else {
                        animateSwipe(endTranslationY)
                    }

                }
                return true
            }



            else -> return false
        }
    }

    private fun animateSwipe(endTranslationY: Float) {
        swipeView.animate()
            .translationY(endTranslationY)
            .setDuration(SHORT_ANIMATION_DURATION)
            .setInterpolator(AccelerateInterpolator())
            .setUpdateListener { onSwipeProgress(swipeView.translationY, dismissThreshold) }
            .setListener(SimpleAnimatorListener({
                if (endTranslationY != 0f) onDismiss()
                // Clears the update listener so later animations on this view don't keep reporting
                // progress.
                swipeView.animate().setUpdateListener(null)
            }, null))
            .start()
    }

    companion object {
        private const val SHORT_ANIMATION_DURATION = 200L
    }
}
