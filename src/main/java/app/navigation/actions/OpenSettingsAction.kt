package app.navigation.actions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import screen.FragmentProvider

/**
 * The settings screen. The fragment factory creates it by its class name.
 */
object OpenSettingsAction : FragmentProvider {

    override fun createFragment(factory: FragmentFactory): Fragment =
        factory.instantiate(OpenSettingsAction::class.java.classLoader!!, "app.settings.SettingsFragment")
}
