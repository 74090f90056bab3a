/*
 * Navigation provider that ignores the FragmentFactory it receives and returns a new
 * NotesListWidgetConfigurationFragment, without arguments, each time it is called.
 */
package app.navigation.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import screen.FragmentProvider
import notes.widget.config.NotesListWidgetConfigurationFragment

object NotesListWidgetConfigurationFragmentProvider : FragmentProvider {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return NotesListWidgetConfigurationFragment()
    }

}
