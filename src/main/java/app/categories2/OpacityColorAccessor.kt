/*
 * Exposes the wrapped gradient controller's backgroundColor through a get() call.
 */
package app.categories2

import app.gradient.GradientBackgroundController

class OpacityColorAccessor(private val receiver: GradientBackgroundController) {
	fun get() = receiver.backgroundColor
}
