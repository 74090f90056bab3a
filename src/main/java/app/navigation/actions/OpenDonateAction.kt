package app.navigation.actions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import screen.FragmentProvider

/**
 * The donate screen of the donation centre. The fragment factory creates it by its class name.
 */
object OpenDonateAction : FragmentProvider {

    override fun createFragment(factory: FragmentFactory): Fragment =
        factory.instantiate(OpenDonateAction::class.java.classLoader!!, "app.donate2.DonateFragment")
}
