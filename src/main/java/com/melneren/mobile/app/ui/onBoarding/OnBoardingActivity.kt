/*
 * Shows a four-page onboarding pager, either as a full swipeable tour or locked to a single page.
 * start passes an optional Step id and a Destination name; onCreate turns the id into step, with
 * -1 meaning no step, and the destination into a pair of analytics event names. setupUi then
 * builds the pager and wires two buttons: the lead button records the add-lead event and opens
 * ConnectRegisterActivity with the done event, and the home button either opens MainActivity or
 * goes back, depending on step.
 */
package com.melneren.mobile.app.ui.onBoarding

import app.adapters.OnBoardingAdapter
import app.analytics.AnalyticsHub
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.OnboardingBinding
import com.melneren.mobile.app.entities.onBoadring.OnBoarding
import com.melneren.mobile.app.ui.MainActivity
import com.melneren.mobile.app.ui.common.BaseActivity
import com.melneren.mobile.app.ui.connect.ConnectRegisterActivity
import il.co.geely.app.R

class OnBoardingActivity : BaseActivity() {
    private lateinit var binding: OnboardingBinding
    private lateinit var adapter: OnBoardingAdapter
    /**
     * Used as a page index, so it relies on setupViewPager adding pages in Step id order: BATTERY
     * 0, LOCATION 1, MY_DRIVING 2, NOTIFICATION 3.
     */
    private var step: Int = -1
    private var destinationClassName: String? = null
    private var addLeadEvent: String? = null
    private var doneEvent: String? = null

    companion object {
        fun start(context: Context, destinationClass: Destination, step: Step? = null) {
            val intent = Intent(context, OnBoardingActivity::class.java)
            // With no step given, the read in onCreate finds no int under this key and falls back
            // to -1.
            intent.putExtra(EXTRA_STEP, step?.id)
            intent.putExtra(EXTRA_DESTINATION_CLASS, destinationClass.name)
            context.startActivity(intent)
        }

        const val EXTRA_STEP = "step"
        const val EXTRA_DESTINATION_CLASS = "extra_destination_class"
    }

    enum class Step(val id: Int) {
        BATTERY(0), LOCATION(1), MY_DRIVING(2), NOTIFICATION(3)
    }

    enum class Destination{
        HOMEPAGE, ON_BOARDING
    }

    private fun setupViewPager(step: Int) {
        val items = ArrayList<OnBoarding>()
        items.add(
            OnBoarding(
                R.string.on_boarding_battery_side_title,
                R.string.on_boarding_battery_subtitle,
                "on_boarding_battery.json"
            )
        )

        items.add(
            OnBoarding(
                R.string.on_boarding_location_side_title,
                R.string.on_boarding_location_subtitle,
                "on_boarding_location.json"
            )
        )

        items.add(
            OnBoarding(
                R.string.on_boarding_my_driving_side_title,
                R.string.on_boarding_my_driving_subtitle,
                "on_boarding_my_driving.json"
            )
        )

        items.add(
            OnBoarding(
                R.string.on_boarding_notification_side_title,
                R.string.on_boarding_notification_subtitle,
                "on_boarding_notification.json"
            )
        )

        adapter = OnBoardingAdapter(this, items)
        binding.pager.adapter = adapter
        binding.indicator.setViewPager(binding.pager)
        // Keeps the indicator dots in step with later changes to the adapter's items.
        adapter.registerAdapterDataObserver(binding.indicator.adapterDataObserver)

        // For example, Step.LOCATION gives 1: the pager jumps to page 1 without animation, hides
        // the dots and blocks swiping, so only that page can be seen.
        if (step != -1) {
            binding.pager.setCurrentItem(step, false)
            binding.indicator.visibility = View.INVISIBLE
            binding.pager.isUserInputEnabled = false
        }
    }

    private fun setupUi(step: Int) {
        setupViewPager(step)
        binding.leadPageAction.setOnClickListener {
            // The event is null unless the destination matched in onCreate, in which case nothing
            // is tracked.
            addLeadEvent?.let { event ->
                AnalyticsHub.trackEvent(event)
            }

            ConnectRegisterActivity.start(this, doneEvent)
            finish()
        }
        binding.homePageAction.setOnClickListener {
            // In the full tour, home means leaving onboarding for MainActivity; a single locked
            // page just returns to whatever opened it.
            if (step == -1) {
                finish()
                MainActivity.start(this)
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        step = intent.getIntExtra(EXTRA_STEP, -1)
        destinationClassName = intent.getStringExtra(EXTRA_DESTINATION_CLASS)

        // A missing or unknown destination leaves both events null, so doneEvent reaches
        // ConnectRegisterActivity as null.
        if(destinationClassName != null && destinationClassName == Destination.HOMEPAGE.name) {
            addLeadEvent = "click_on_hamepage_connectlead_add_lead"
            doneEvent = "click_on_hamepage_connectlead_lead_done"
        } else if(destinationClassName != null && destinationClassName == Destination.ON_BOARDING.name){
            addLeadEvent = "click_on_onboarding_connectlead_add_lead"
            doneEvent = "click_on_onboarding_connectlead_done"
        }

        setupUi(this.step)
    }
}
