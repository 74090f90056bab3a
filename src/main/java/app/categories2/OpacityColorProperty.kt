/*
 * Reads backgroundColor from the wrapped GradientBackgroundController on each get() call.
 */
package app.categories2

import app.gradient.GradientBackgroundController

class OpacityColorProperty(private val receiver: GradientBackgroundController) {
	fun get() = this.receiver.backgroundColor
}
