package app.navigation.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import screen.FragmentProvider

/**
 * The screen that a successful unlock opens: the notes list. Until navigation.NotesFragmentProvider
 * is in the build, the fragment factory creates the list by its class name; then this becomes
 * `typealias MainScreen = navigation.NotesFragmentProvider`.
 */
object MainScreen : FragmentProvider {

    override fun createFragment(factory: FragmentFactory): Fragment =
        factory.instantiate(MainScreen::class.java.classLoader!!, "app.notes.list.NotesListFragment")
}
