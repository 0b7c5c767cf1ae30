/*
 * Shows the outcome of adding a vehicle by switching a ViewFlipper to either the success page or
 * the failure page, chosen by a boolean extra that start puts on the intent. Every exit goes
 * through onBackPressed: the toolbar back, either page's button and system back. onBackPressed
 * opens PersonalAreaActivity and then finishes this screen.
 */
package com.melneren.mobile.app.ui.personal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melneren.mobile.app.ui.common.BaseActivity
import app.binding.NewVehicleSummaryBinding
import il.co.geely.app.R

class NewVehicleSummaryActivity : BaseActivity() {

    companion object VehicleSummaryLauncher {
        private const val EXTRA_IS_SUCCESS = "is_success"

        fun start(context: Context, isSuccess: Boolean) {
            val intent = Intent(context, NewVehicleSummaryActivity::class.java).apply {
                putExtra(EXTRA_IS_SUCCESS, isSuccess)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: NewVehicleSummaryBinding
    /**
     * Nullable, but it is set in onCreate before setupListeners reads it; a missing extra defaults
     * to false, so the failure page is shown.
     */
    private var isSuccess: Boolean? = null

    /**
     * Does not call super, so back never simply pops this screen: it starts PersonalAreaActivity
     * first and then finishes.
     */
    override fun onBackPressed() {
        PersonalAreaActivity.start(this)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewVehicleSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isSuccess = intent.getBooleanExtra(EXTRA_IS_SUCCESS, false)

        setupToolbar()
        setupListeners()
    }

    private fun setupToolbar() {
        binding.included.apply {
            title.text = getString(R.string.add_new_vehicle)
            backButton.apply {
                visibility = View.VISIBLE
                setOnClickListener(::onBackButtonClick)
            }
        }
    }

    private fun setupListeners() {
        // indexOfChild looks up each page's position in the flipper, so the choice still holds if
        // the layout reorders its children.
        val displayedChildIndex = if (isSuccess == true) {
            binding.viewFlipper.indexOfChild(binding.addVehicleSuccess.root)
        } else {
            binding.viewFlipper.indexOfChild(binding.addVehicleFail.root)
        }
        binding.viewFlipper.displayedChild = displayedChildIndex

        // Each page's backToPersonalArea button is wired separately, but both end in
        // onBackPressed.
        binding.addVehicleFail.backToPersonalArea.setOnClickListener(::onSubmitClick)
        binding.addVehicleSuccess.backToPersonalArea.setOnClickListener(::onDoneClick)
        // The success text is a fixed string resource; no plate number is filled in.
        binding.addVehicleSuccess.vehicleNumber.text = getString(R.string.vehicle_added_successfully)
    }

    private fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    private fun onSubmitClick(view: View) {
        onBackPressed()
    }

    private fun onDoneClick(view: View) {
        onBackPressed()
    }
}
