/*
 * Navigation provider that ignores the given FragmentFactory and returns a new
 * TextSizeSettingsFragment, without arguments, on every call.
 */
package app.navigation.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import screen.FragmentProvider
import app.settings.TextSizeSettingsFragment

object TextSizeSettingsFragmentProvider : FragmentProvider {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return TextSizeSettingsFragment()
    }

}
