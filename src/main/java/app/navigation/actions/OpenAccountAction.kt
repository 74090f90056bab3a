package app.navigation.actions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import screen.FragmentProvider

/**
 * The account: the settings screen, whose profile card holds sign-in and backup. The fragment factory creates it by its class name.
 */
object OpenAccountAction : FragmentProvider {

    override fun createFragment(factory: FragmentFactory): Fragment =
        factory.instantiate(OpenAccountAction::class.java.classLoader!!, "app.settings.SettingsFragment")
}
