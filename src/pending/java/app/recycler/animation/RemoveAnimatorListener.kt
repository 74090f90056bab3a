/*
 * Listens to one holder's remove animation. On cancel it resets the view's offset on the axes that
 * moved. On end it detaches itself, reports the holder finished and drops it from the owner's
 * pending removals before the owner's completion check.
 */
package app.recycler.animation

import android.animation.Animator
import android.view.View
import android.view.ViewPropertyAnimator

import androidx.recyclerview.widget.RecyclerView

class RemoveAnimatorListener(
    private val owner: ItemChangeAnimator,
    private val holder: RecyclerView.d0,
    private val deltaX: Int,
    private val view: View,
    private val deltaY: Int,
    private val animator: ViewPropertyAnimator
) : ItemChangeAnimator.AnimationListenerBase() {

    override fun onAnimationStart(animator: Animator) {
        // Nothing to prepare when the animation starts.
    }

    override fun onAnimationCancel(animator: Animator) {
        // Only axes with a nonzero delta are reset, so deltaX = 0 leaves translationX as it is.
        if (deltaX != 0) view.translationX = 0.0f
        if (deltaY != 0) view.translationY = 0.0f
    }

    override fun onAnimationEnd(animator: Animator) {
        this.animator.setListener(null)
        owner.dispatchFinished(holder)
        owner.pendingRemovals.remove(holder)
        owner.dispatchFinishedWhenDone()
    }
}
