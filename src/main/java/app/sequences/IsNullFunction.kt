/*
 * A predicate object that is true only for a null argument, checked by identity.
 */
package app.sequences

internal object IsNullFunction : (Any?) -> Boolean {
  override fun invoke(value: Any?): Boolean {
    return (value === null);
  }
}
