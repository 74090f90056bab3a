/*
 * Touch handler that ignores every event it receives.
 */
package app.notes.util

import android.view.MotionEvent

val NoOpTouchHandler: (MotionEvent) -> Unit = {}
