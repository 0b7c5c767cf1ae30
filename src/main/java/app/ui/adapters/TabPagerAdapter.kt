/*
 * Feeds a ViewPager2 two pages, SafetyFragment then SafetyCalendarFragment, returning the stored
 * instances by position. The list is public and mutable, and the count follows its size.
 */
package app.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.safety.SafetyCalendarFragment
import app.safety.SafetyFragment

class TabPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    var fragments: ArrayList<Fragment> = arrayListOf(SafetyFragment(), SafetyCalendarFragment())

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount() = fragments.size
}
