/*
 * Singleton function that returns its single argument unchanged, including null.
 */
package app.livedata

object IdentityFunction : (Any?) -> Any? {

    override fun invoke(value: Any?) = value
}
