/*
 * Applies one scale value to both axes of a holder's color swatch view.
 */
package app.categories.color

class ColorScaleAction(private val holder: CategoryColorViewHolder) : (Float) -> Unit {
    override fun invoke(scale: Float) {
        holder.binding.color.scaleX = scale
        holder.binding.color.scaleY = scale
    }
}
