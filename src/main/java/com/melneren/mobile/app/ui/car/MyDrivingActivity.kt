/*
 * Hosts the driving screen, with two fixed tabs for statistics and travel diary under a toolbar
 * that has a back button. onCreate builds the toolbar and tabs and logs an analytics event.
 * onResume then checks whether the session car's plate maps to a stored identifier. If it does
 * not, onResume sends the user to the intro screen with the safety source and closes this one. The
 * location captured when location updates start is returned by getLocation.
 */
package com.melneren.mobile.app.ui.car

import app.ui.adapters.TabPagerAdapter
import app.analytics.AnalyticsHub
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.melneren.mobile.app.ui.myCar.MyCarIntroActivity
import com.melneren.mobile.app.utils.LocationBaseActivity
import app.binding.MyDrivingActivityBinding
import il.co.geely.app.R
import app.location.LocationListener

class MyDrivingActivity : LocationBaseActivity(), LocationListener {

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, MyDrivingActivity::class.java)
            context.startActivity(intent)
        }

        private fun onCloseClick(activity: MyDrivingActivity, view: View) {
            activity.onBackPressed()
        }
    }

    private lateinit var binding: MyDrivingActivityBinding
    private var location: Location? = null
    lateinit var pagerAdapter: TabPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyDrivingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        setupTabs()

        // Because this is logged in onCreate, it fires once per creation of this screen rather
        // than on every return to it.
        AnalyticsHub.trackEvent(action = "click_on_safety")

    }

    override fun onResume() {
        super.onResume()
        // Running in onResume repeats this check every time the screen comes back to the front,
        // not only on first launch.
        val carNo = sessionManager.carObject?.car?.licensePlate
        val token = sessionManager.getUuidByCarNo(carNo)
        if (token.isNullOrEmpty()) {
            AnalyticsHub.trackEvent(action = "click_on_safety_otp")
            MyCarIntroActivity.start(this, MyCarIntroActivity.SOURCE_SAFETY)
            finish()
        }
    }

    override fun onLocationStart() {
        super.onLocationStart()
        location = lastLocation()
    }

    override fun getLocation(): Location? = location

    private fun setupTabs() {
        val titles = arrayListOf(
            getString(R.string.statistics_title),
            getString(R.string.travel_diary_title),
        )

        pagerAdapter = TabPagerAdapter(supportFragmentManager, lifecycle)

        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager.offscreenPageLimit = titles.size
        // Swiping is disabled, so pages change only through the tab strip.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = pagerAdapter

        // The mediator labels each page by its position, so titles needs an entry for every page
        // the adapter reports.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()

        binding.tabLayout.getTabAt(0)?.select()
    }

    private fun setupToolbar() {
        binding.includedLayout.apply {
            title.text = getString(R.string.my_driving_title)
            backButton.visibility = View.VISIBLE
            backButton.setOnClickListener { onCloseClick(this@MyDrivingActivity, it) }
        }
    }
}
