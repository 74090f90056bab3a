/*
 * Empty callback that AnimatedValue.update supplies as the cancel action.
 */
package app.animation

object NoOpCancelAction : () -> Unit {
    override fun invoke() {}
}
