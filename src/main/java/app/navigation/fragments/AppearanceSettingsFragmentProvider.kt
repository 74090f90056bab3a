/*
 * Navigation provider that ignores the given FragmentFactory and returns a new
 * NotesWidgetSettingsFragment, without arguments, on every call.
 */
package app.navigation.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import screen.FragmentProvider
import app.settings.NotesWidgetSettingsFragment

object AppearanceSettingsFragmentProvider : FragmentProvider {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return NotesWidgetSettingsFragment()
    }

}
