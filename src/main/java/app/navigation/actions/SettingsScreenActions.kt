package app.navigation.actions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import screen.FragmentProvider

/**
 * Settings sub-screens that the settings hub opens and whose fragments come into the build on
 * their own. The fragment factory creates each by its class name.
 */
object OpenLocalBackupAction : FragmentProvider {
    override fun createFragment(factory: FragmentFactory): Fragment =
        factory.instantiate(OpenLocalBackupAction::class.java.classLoader!!, "app.settings2.LocalBackupFragment")
}
