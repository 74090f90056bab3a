/*
 * Routes clicks on the PIN settings rows to the PIN screen, choosing the action from the viewId
 * fixed at construction and, for id 0, from the current PIN state.
 */
package app.settings

import android.view.View
import app.navigation.fragments.PinScreenFragmentProvider
import app.security2.PinState
import ui.pin.PinActionType

class PinClickListener(private val fragment: SettingsAppSecurityFragment, private val viewId: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (viewId) {
            0 -> {
                // Id 0 acts as a toggle: PIN_ENABLED opens the delete flow, NONE opens the create
                // flow, and any other state ignores the click.
                when (fragment.appSecurityManager.pinState) {
                    PinState.PIN_ENABLED -> {
                        fragment.router.navigateTo(PinScreenFragmentProvider(PinActionType.DELETE_PIN))
                    }
                    PinState.NONE -> {
                        fragment.router.navigateTo(PinScreenFragmentProvider(PinActionType.CREATE_PIN))
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
            else -> {
                // Any id other than 0 opens the delete flow whatever the PIN state is.
                fragment.router.navigateTo(PinScreenFragmentProvider(PinActionType.DELETE_PIN))
            }
        }
    }
}
