package app.navigation.actions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import screen.FragmentProvider

/**
 * About the app: the settings screen, whose about section holds it. The fragment factory creates it by its class name.
 */
object OpenAboutAction : FragmentProvider {

    override fun createFragment(factory: FragmentFactory): Fragment =
        factory.instantiate(OpenAboutAction::class.java.classLoader!!, "app.settings.SettingsFragment")
}
