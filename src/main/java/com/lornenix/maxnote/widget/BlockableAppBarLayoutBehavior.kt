/*
 * Lets the app bar respond to nested scrolls and touch drags only while scrollEnabled is true.
 * Otherwise both overrides return false before the base behavior runs, so the bar stays where it
 * is.
 */
package com.lornenix.maxnote.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class BlockableAppBarLayoutBehavior(
    context: Context,
    attrs: AttributeSet
) : AppBarLayout.Behavior(context, attrs) {

    /**
     * Starts false, so the bar is locked until a caller enables it.
     */
    var scrollEnabled = false

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        return scrollEnabled && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean {
        return (scrollEnabled && super.onTouchEvent(parent, child, ev))
    }
}
