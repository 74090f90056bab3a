/*
 * Builds a new PinFragment on each call and stores the constructor's pinScreenMode in its
 * arguments under the "KEY_PIN_SCREEN_MODE" key, so the same provider always opens the PIN screen
 * in one mode; the FragmentFactory is not used.
 */
package app.navigation.fragments

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import ui.pin.PinActionType
import ui.pin.PinFragment
import screen.FragmentProvider

class PinScreenFragmentProvider(
    val pinScreenMode: PinActionType,
) : FragmentProvider {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return PinFragment().apply {
            arguments = bundleOf("KEY_PIN_SCREEN_MODE" to pinScreenMode)
        }
    }

}
