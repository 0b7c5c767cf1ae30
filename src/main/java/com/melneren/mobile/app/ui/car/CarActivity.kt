/*
 * Shows a car screen with a header of the session car's details and a swipeable tab pager of car
 * sections. onCreate builds the base tab titles. setupCarTabs then inserts optional titles and
 * hands the same car flags to the pager adapter, so that pages and titles line up. It also selects
 * the tab whose title matches the launch extra. A tab listener turns a tap on the driving tab into
 * a jump to a separate screen, and the location captured when location updates start is returned
 * by getLocation.
 */
package com.melneren.mobile.app.ui.car

import app.ui.adapters.DriverPagerAdapter
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melneren.mobile.app.entities.user.Car
import com.melneren.mobile.app.utils.LocationBaseActivity
import app.common.AppUtils
import app.binding.CarActivityBinding
import il.co.geely.app.R
import app.location.LocationListener

class CarActivity : LocationBaseActivity(), LocationListener {

    companion object {
        const val EXTRA_SELECTED_TAB = "selected_tab"

        /**
         * The selected tab is passed as a title string and is later matched against the localized
         * tab titles, not against a position.
         */
        fun launch(context: Context, selectedTab: String?) {
            val intent = Intent(context, CarActivity::class.java)
            intent.putExtra(EXTRA_SELECTED_TAB, selectedTab)
            context.startActivity(intent)
        }

        private fun onCloseClick(activity: CarActivity, view: View) {
            activity.finish()
        }
    }

    private lateinit var binding: CarActivityBinding

    private var selectedTab: String? = null

    private var location: Location? = null
    lateinit var tabTitles: MutableList<String>
    lateinit var pagerAdapter: DriverPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CarActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        selectedTab = intent.getStringExtra(EXTRA_SELECTED_TAB)
        // These five titles are the base order. setupCarTabs inserts into this list by index, so
        // the positions used there depend on this order.
        tabTitles = mutableListOf(
            getString(R.string.composition),
            getString(R.string.indicator_lights),
            getString(R.string.treatment_history),
            getString(R.string.car_agency),
            getString(R.string.car_documents),
        )

        setupCarTabs()
    }

    private fun setupCarTabs() {
        bindCarInfo()

        val user = sessionManager.carObject
        // With no car in the session, no adapter is ever set, so the pager stays empty and the tab
        // listener is not added.
        user?.car?.let { car ->
            if (car.roleType == "MainDriver") {
                if (car.hasIturan)
                    tabTitles.add(1, getString(R.string.battery))
                if (car.hasIturanSafety)
                    tabTitles.add(5, getString(R.string.my_driving_title))
            }

            pagerAdapter = DriverPagerAdapter(supportFragmentManager, lifecycle, car.hasIturanSafety, car.hasIturan, car.roleType)

            binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // The off-screen limit equals the tab count, so every page stays alive while switching
            // tabs.
            binding.viewPager.offscreenPageLimit = tabTitles.size
            binding.viewPager.adapter = pagerAdapter

            binding.tabLayout.addOnTabSelectedListener(SafetyTabListener(car, this))
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()

            // indexOf yields -1 when the extra is null or matches no title. getTabAt then returns
            // null, so no tab is selected here.
            binding.tabLayout.getTabAt(tabTitles.indexOf(selectedTab))?.select()
        }
    }

    private fun bindCarInfo() {
        sessionManager.carObject?.car?.let { car ->
            binding.included.carName.text = car.modelInHebrew
            binding.included.carNumber.text = getString(R.string.car_number_full, AppUtils.insertDashes(car.licensePlate))

            if (car.evRange.isNullOrEmpty()) {
                binding.included.batteryRange.visibility = View.GONE
                binding.included.divider.visibility = View.GONE
            } else {
                binding.included.batteryRange.text = car.evRange
            }

            binding.included.backIcon.setOnClickListener { onCloseClick(this, it) }
        }
    }

    override fun onLocationStart() {
        super.onLocationStart()
        location = lastLocation()
    }

    override fun getLocation(): Location? = location

    class SafetyTabListener(private val car: Car, private val activity: CarActivity) :
        TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                // The driving tab opens its own screen; the pager goes back to the first tab
                if (tab.position == 5 && car.hasIturanSafety) {
                    // Selecting tab 0 before launching means that returning from the driving
                    // screen shows the first section rather than the driving page.
                    activity.binding.tabLayout.getTabAt(0)?.select()

                    MyDrivingActivity.launch(activity)
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }
}
