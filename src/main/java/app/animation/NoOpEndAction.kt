/*
 * Empty callback that AnimatedValue.update supplies as the end action.
 */
package app.animation

object NoOpEndAction : () -> Unit {
    override fun invoke() {}
}
