/*
 * Routes GestureDetector taps to two optional lambdas, returning false when a lambda is absent.
 */
package gesture

import android.view.GestureDetector
import android.view.MotionEvent

class TapGestureListener(
  @JvmField val onSingleTap: ((e: MotionEvent) -> Boolean)?,
  @JvmField val onDoubleTap: ((e: MotionEvent) -> Boolean)?,
) : GestureDetector.SimpleOnGestureListener() {

  override fun onDoubleTap(event: MotionEvent) = onDoubleTap?.invoke(event) ?: false

  /**
   * A confirmed single tap fires only after the detector has ruled out a double tap.
   */
  override fun onSingleTapConfirmed(event: MotionEvent) = onSingleTap?.invoke(event) ?: false
}
