package app.navigation.actions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import screen.FragmentProvider

/**
 * The categories screen. The fragment factory creates it by its class name.
 */
object OpenCategoriesAction : FragmentProvider {

    override fun createFragment(factory: FragmentFactory): Fragment =
        factory.instantiate(OpenCategoriesAction::class.java.classLoader!!, "app.categories.CategoriesFragment")
}
