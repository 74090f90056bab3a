/*
 * Routes focus changes to one of two owners by kind. Kind 0 updates a dropdown icon delegate, and
 * any other value hides the keyboard for the donate screen when its view loses focus.
 */
package app.click

import android.view.View
import app.donate2.DonateFragment
import extensions.hideKeyboard

/** Focus listener shared by several owners; [kind] selects which one [target] is. */
public class DispatchingFocusListener(val kind: Int, val target: Any) : View.OnFocusChangeListener {
    public override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val delegate = target as DropdownMenuIconDelegate
                // The focus flag is stored before refreshIconState so the refresh sees it. Only on
                // focus loss is the icon unchecked and dropdownPopupDirty cleared.
                delegate.editTextHasFocus = hasFocus
                delegate.refreshIconState()
                if (!hasFocus) {
                    delegate.setIconChecked(false)
                    delegate.dropdownPopupDirty = false
                }
            }
            else -> {
                val fragment = target as DonateFragment
                if (!hasFocus) {
                    hideKeyboard(fragment.binding.root)
                }
            }
        }
    }
}
