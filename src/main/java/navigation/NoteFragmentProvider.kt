package navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.widget.noteconfig.NoteWidgetConfigurationFragment
import screen.FragmentProvider

/**
 * The single-note widget's configuration screen, which WidgetConfigurationActivity opens for a
 * NoteWidgetProvider widget.
 */
object NoteFragmentProvider : FragmentProvider {

    override fun createFragment(factory: FragmentFactory): Fragment = NoteWidgetConfigurationFragment()
}
