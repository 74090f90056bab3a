/*
 * Immutable data for one gradient frame, produced by computeFrame.
 */
package app.gradient

class GradientFrame(
    val positions: FloatArray,
    val alpha: Float,
    val colors: FloatArray,
    val points: FloatArray,
)
