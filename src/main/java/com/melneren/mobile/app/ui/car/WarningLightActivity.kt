/*
 * Shows one warning light's image, name, description and what-to-do text, with buttons to book an
 * appointment or call the car's agency. The start helper packs the Warning into the launching
 * intent, and onCreate reads it back before setting up the toolbar and binding the fields. Both
 * lateinit fields are assigned in onCreate, so the setup methods must run only after that.
 */
package com.melneren.mobile.app.ui.car

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.WarningLightActivityBinding
import app.common.AppUtils
import app.common.IntentLauncher
import com.bumptech.glide.Glide
import com.melneren.mobile.app.entities.user.Car
import com.melneren.mobile.app.entities.warning.Warning
import com.melneren.mobile.app.ui.common.BaseActivity
import il.co.geely.app.R

class WarningLightActivity : BaseActivity() {

    companion object {
        const val WARNING_ARG_KEY = "warning_arg"

        fun start(context: Context, warning: Warning) {
            val intent = Intent(context, WarningLightActivity::class.java)
            // The Warning goes in as a parcelable extra under WARNING_ARG_KEY, the same key
            // onCreate reads.
            intent.putExtra(WARNING_ARG_KEY, warning)
            context.startActivity(intent)
        }
    }

    lateinit var binding: WarningLightActivityBinding
    lateinit var warning: Warning

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WarningLightActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The !! throws if the activity was launched without this extra.
        warning = intent.getParcelableExtra<Warning>(WARNING_ARG_KEY)!!

        setupToolbar()
        bindWarningData()
    }

    fun setupToolbar() {
        binding.included.apply {
            title.text = getString(R.string.warning_lights_screen_title)
            backButton.visibility = View.VISIBLE
            backButton.setOnClickListener(this@WarningLightActivity::handleBackClick)
        }
    }

    fun bindWarningData() {
        // An empty image path skips loading, leaving the image view as the layout defines it.
        if (warning.largeImage.isNotEmpty()) {
            Glide.with(this).load(warning.largeImage).into(binding.warningImage)
        }

        binding.title.text = warning.name
        binding.description.text = warning.description
        binding.whatToDoText.text = warning.whatToDo

        binding.scheduleTreatmentBtn.setOnClickListener(this::openHelp)

        // Without a car in the session, the call button gets no listener, so tapping it does
        // nothing.
        sessionManager.carObject?.car?.let { userVirtualCar ->
            binding.callTheAgencyBtn.setOnClickListener { callDealer(userVirtualCar, it) }
        }
    }

    private fun handleBackClick(view: View) = finish()
    /**
     * The car may be null here, and it is passed to openNextAppointment as is.
     */
    private fun openHelp(view: View) = AppUtils.openNextAppointment(this, sessionManager.carObject?.car)
    private fun callDealer(car: Car, view: View) = IntentLauncher.dialPhone(this, car.defaultAgency.phoneNumber)
}
