/*
 * Callable that sets the ImageView's image to resourceId and starts the animation on it.
 */
package app.view

import android.view.animation.Animation
import android.widget.ImageView

class SetImageAnimation(
  private val view: ImageView,
  private val resourceId: Int,
  private val animation: Animation
): () -> Unit {

  override fun invoke() {
    view.apply {
      setImageResource(resourceId)
      // The label is needed because inside apply, a bare animation would refer to the ImageView's
      // own animation property.
      startAnimation(this@SetImageAnimation.animation)
    }
  }

}
