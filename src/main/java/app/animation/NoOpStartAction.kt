/*
 * Empty callback that AnimatedValue.update supplies as the start action.
 */
package app.animation

object NoOpStartAction : () -> Unit {
    override fun invoke() {}
}
