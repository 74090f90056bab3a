/*
 * Keeps grid scrolling from jumping to a child when the requested rectangle starts at the origin,
 * and otherwise defers to the inherited behaviour.
 */
package com.lornenix.maxnote.ui.beldaTor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lornenix.maxnote.widget.GridLayoutManagerExtended

class BeldaTorLayoutManager : GridLayoutManagerExtended(6) {
    override fun requestChildRectangleOnScreen(
        parent: RecyclerView,
        child: View,
        rect: Rect,
        immediate: Boolean,
        focusedChildVisible: Boolean
    ): Boolean {
        // Any rect with left and top both 0 counts as not visible and returns false (no scroll),
        // so rect (0,0,40,40) is ignored while (0,8,40,48) is passed on.
        val isItemNotVisible = rect.left == 0 && rect.top == 0
        if (isItemNotVisible) {
            return false
        }
        return super.requestChildRectangleOnScreen(
            parent,
            child,
            rect,
            immediate,
            focusedChildVisible
        )
    }
}
