/*
 * Menu setup callback that leaves the menu untouched; showPopupMenu's default.
 */
package app.callbacks

import android.content.Context
import android.view.Menu

object EmptyMenuSetup : (Context, Menu) -> Unit {
    override fun invoke(p1: Context, p2: Menu) {
    }
}
