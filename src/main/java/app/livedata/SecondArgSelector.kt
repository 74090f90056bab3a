/*
 * Singleton two-argument function that ignores its first argument and returns the second.
 */
package app.livedata

@Suppress("UNCHECKED_CAST")
object SecondArgSelector : (Any?, Any?) -> Any? {

    @Suppress("UNUSED_PARAMETER")
    override fun invoke(a: Any?, b: Any?): Any? = b
}
