/*
 * Navigation provider that ignores the given FragmentFactory and returns a new
 * SettingsCardAppearanceFragment, without arguments, on every call.
 */
package app.navigation.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import screen.FragmentProvider
import app.settings.SettingsCardAppearanceFragment

object SettingsCardAppearanceFragmentProvider : FragmentProvider {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return SettingsCardAppearanceFragment()
    }

}
