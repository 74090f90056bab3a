/*
 * A zero-argument function object whose every call returns false.
 */
package app.widget.noteconfig

object FalseProvider : () -> Boolean {
    override fun invoke(): Boolean = false
}
