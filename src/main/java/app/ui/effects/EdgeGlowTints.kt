/*
 * Tints overscroll glows in two ways: RecyclerViews get a color edge-effect factory, and
 * NestedScrollViews have their private top and bottom glow fields replaced through reflection. The
 * reflection lookups run once, at file load.
 */
package app.ui.effects

import android.widget.EdgeEffect
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

/**
 * Null when the field cannot be found or made accessible; the setter below then skips the top
 * edge.
 */
private val edgeGlowTopField = try {
    NestedScrollView::class.java.getDeclaredField("mEdgeGlowTop")
        .apply { isAccessible = true }
} catch (e: Exception) { null }


private val edgeGlowBottomField = try {
    NestedScrollView::class.java.getDeclaredField("mEdgeGlowBottom")
        .apply { isAccessible = true }
} catch (e: Exception) { null }


fun applyEdgeColor(color: Int, recyclerView: RecyclerView) {
    recyclerView.edgeEffectFactory = ColorEdgeEffectFactory(color)
}


fun NestedScrollView.applyNestedScrollEdgeColor(color: Int) {

    // Each edge gets its own EdgeEffect instance; the top and bottom glows do not share one
    // object.
    edgeGlowTopField?.set(this, EdgeEffect(context).apply { setColor(color) })
    edgeGlowBottomField?.set(this, EdgeEffect(context).apply { setColor(color) })
}
