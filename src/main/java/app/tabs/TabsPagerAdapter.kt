/*
 * Supplies one ViewPager2 page per entry in tabs. Each page is built by name through the host
 * fragment's child FragmentFactory, using this class's class loader and the tab's
 * fragmentClassName.
 */
package app.tabs

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabsPagerAdapter(fragment: Fragment, private val tabs: List<TabType>) :
    FragmentStateAdapter(fragment) {

    private val fragmentFactory = fragment.childFragmentManager.fragmentFactory

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment =
        fragmentFactory.instantiate(TabsPagerAdapter::class.java.classLoader!!, tabs[position].fragmentClassName)

}
