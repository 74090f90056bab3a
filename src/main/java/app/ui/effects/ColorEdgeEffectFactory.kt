/*
 * Builds every RecyclerView edge glow as a plain EdgeEffect tinted with the one color given,
 * whatever the scroll direction.
 */
package app.ui.effects

import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView

class ColorEdgeEffectFactory(private val color: Int) : RecyclerView.EdgeEffectFactory() {

    override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect =
        EdgeEffect(view.context).apply {
            setColor(this@ColorEdgeEffectFactory.color)
        }
}
