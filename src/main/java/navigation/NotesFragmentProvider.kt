package navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.notes.list.NotesListFragment
import screen.FragmentProvider

/**
 * The notes list, the screen the app opens on, and the one that an unlock, a widget action or
 * shared content returns to.
 */
object NotesFragmentProvider : FragmentProvider {
    override fun createFragment(factory: FragmentFactory): Fragment = NotesListFragment()
}

/**
 * The screen that widget actions and shared content return to.
 */
val DEFAULT: FragmentProvider = NotesFragmentProvider
