/*
 * Identity function on strings: returns its argument unchanged.
 */
package app.backup

object StringPassthrough : (String) -> String {
    override fun invoke(x: String) = x
}
