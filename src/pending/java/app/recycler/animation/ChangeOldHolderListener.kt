/*
 * When the change animation of a change's old holder ends, this listener puts the view back to
 * full opacity and zero offset and reports the holder to the owner as finished.
 */
package app.recycler.animation

import android.animation.Animator
import android.view.View
import android.view.ViewPropertyAnimator

class ChangeOldHolderListener(
    private val owner: ItemChangeAnimator,
    private val changeInfo: ItemChangeAnimator.ChangeInfo,
    private val animator: ViewPropertyAnimator,
    private val view: View
) : ItemChangeAnimator.AnimationListenerBase() {

    override fun onAnimationStart(animator: Animator) {
        // Nothing to prepare when the change animation starts.
    }

    override fun onAnimationEnd(animator: Animator) {
        this.animator.setListener(null)
        view.alpha = 1.0f
        view.translationX = 0.0f
        view.translationY = 0.0f
        owner.dispatchFinished(changeInfo.oldHolder)
        // The holder leaves pendingChanges before dispatchFinishedWhenDone runs, and a null
        // oldHolder skips the removal.
        changeInfo.oldHolder?.let { owner.pendingChanges.remove(it) }
        owner.dispatchFinishedWhenDone()
    }
}
