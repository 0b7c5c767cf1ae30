/*
 * Supplies ViewPager2 pages from fragment instances built once in the constructor. createFragment
 * returns the stored instance at each position, and the count follows the list. That gives five
 * pages, or up to seven when the role is MainDriver.
 */
package app.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.agencies.AgenciesFragment
import app.agencies.BatteryFragment
import app.agencies.CarDetailFragment
import app.agencies.CarHistoryFragment
import app.agencies.CarSafetyFragment
import app.agencies.WarningLightsFragment
import com.melneren.mobile.app.ui.car.fragments.DocumentsFragment

class DriverPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle,
                         hasIturanSafety:Boolean, hasIturan:Boolean, roleType:String?) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private var fragments = mutableListOf<Fragment>(CarDetailFragment(), WarningLightsFragment(), CarHistoryFragment(),
        AgenciesFragment(), DocumentsFragment())

    init {
        // Ituran pages are only added for the main driver
        if (roleType == "MainDriver") {
            if (hasIturan)
                fragments.add(1, BatteryFragment())
            if (hasIturanSafety)
                // Index 5 is counted after any battery insert. With the battery page, the safety
                // page lands just before DocumentsFragment; without it, the safety page goes last,
                // after DocumentsFragment.
                fragments.add(5, CarSafetyFragment())
        }
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount() = fragments.size
}
