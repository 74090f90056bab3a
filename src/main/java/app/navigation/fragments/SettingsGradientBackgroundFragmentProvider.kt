/*
 * Navigation provider that ignores the FragmentFactory it receives and returns a new
 * SettingsGradientBackgroundFragment, without arguments, on every call.
 */
package app.navigation.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import ui.settings.gradientBackground.SettingsGradientBackgroundFragment
import screen.FragmentProvider

object SettingsGradientBackgroundFragmentProvider : FragmentProvider {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return SettingsGradientBackgroundFragment()
    }

}
