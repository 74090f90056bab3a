package swipe

import android.view.View

/**
 * A list card that can be swiped sideways: the foreground slides over the background, which
 * shows the action icons of both swipe directions.
 */
interface SwipeableViewHolder {
    val backgroundLayout: View
    val foregroundLayout: View

    fun swipedFromStart()

    fun swipedFromEnd()

    fun resetSwipeIcons()

    fun animateSwipeIcons(isFavouriteIconVisible: Boolean, isDeleteIconVisible: Boolean)
}
