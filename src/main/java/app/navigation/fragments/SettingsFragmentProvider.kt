/*
 * Navigation provider that ignores the given FragmentFactory and returns a new SettingsFragment,
 * without arguments, on every call.
 */
package app.navigation.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import screen.FragmentProvider
import app.settings.SettingsFragment

object SettingsFragmentProvider : FragmentProvider {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return SettingsFragment()
    }

}
