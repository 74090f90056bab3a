package app.navigation.actions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import screen.FragmentProvider

/**
 * The donation centre. The fragment factory creates it by its class name.
 */
object OpenTorreDorAction : FragmentProvider {

    override fun createFragment(factory: FragmentFactory): Fragment =
        factory.instantiate(OpenTorreDorAction::class.java.classLoader!!, "torredor.TorreDorFragment")
}
