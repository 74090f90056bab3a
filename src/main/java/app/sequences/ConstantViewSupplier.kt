/*
 * A function object that returns the same wrapped view on every call.
 */
package app.sequences

import android.view.View

internal class ConstantViewSupplier(private val view: View) : () -> Any? {
  override fun invoke(): Any? {
    return view
  }
}
