/*
 * Lets the user add a secondary driver to the car held in the session. onCreate inflates the
 * binding and then calls setupToolbar and populateViews. populateViews fills in the car details
 * and attaches listeners to the name field, the phone field and the checkbox; each listener
 * recomputes the add button's enabled state through isFormValid. Tapping the button runs
 * submitDriver, which sends the plate, name and phone to AccountApi. On success it shows a toast
 * and closes the screen; on failure it only logs an analytics event.
 */
package com.melneren.mobile.app.ui.personal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bumptech.glide.Glide
import app.analytics.AnalyticsHub
import app.api.AccountApi
import app.binding.NewDriverBinding
import app.common.ClickableSpanHelper
import app.common.IntentLauncher
import app.forceupdate.SettingsStore
import app.http.LoadingDialogs
import com.melneren.mobile.app.ui.common.BaseActivity
import androidx.core.content.ContextCompat
import il.co.geely.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.common.ToastHelper

class NewDriverActivity : BaseActivity() {
	/**
	 * Assigned in onCreate before any other method reads it; touching it earlier throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var binding: NewDriverBinding

			override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewDriverBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        populateViews()
    }

		/**
		 * The name and phone only have to be non-empty, and the phone format is not checked. For
		 * example, name "A", phone "1" and the box checked gives true; clearing either field gives
		 * false.
		 */
		private fun isFormValid(): Boolean {
        val isNameValid = !binding.nameText.text.isNullOrEmpty()
        val isPhoneValid = !binding.phoneText.text.isNullOrEmpty()
        val isCheckboxChecked = binding.understoodCb.isChecked
        return isNameValid && isPhoneValid && isCheckboxChecked
    }

		private fun setupToolbar() {
        binding.included.title.text = getString(R.string.add_driver)
        binding.included.backButton.apply {
            visibility = View.VISIBLE
            setOnClickListener { finish() }
        }
    }

		private fun submitDriver() {
        val selectedVehicle = sessionManager.carObject
        // If the session has no car object, or the car inside it is null, this returns silently
        // with no request and no message.
        val car = selectedVehicle?.car ?: return
        
        val api = LoadingDialogs.getService(AccountApi::class.java)
        LoadingDialogs.launch(this@NewDriverActivity) {
            val plateNumber = car.licensePlate
            val driverName = binding.nameText.text.toString()
            val driverPhone = binding.phoneText.text.toString()
            
            val requestBody = AccountApi.DriverRequestBody(plateNumber, driverName, driverPhone)
            val result = api.addSecondaryUser(requestBody)
            
            // Moves to the main thread so the analytics, toast and finish calls run there,
            // whatever dispatcher launch uses.
            withContext(Dispatchers.Main) {
                if (result) {
                    AnalyticsHub.trackEvent("click_on_personalarrea_add_secondarydriver_done")
                    ToastHelper.show(
                        this@NewDriverActivity,
                        getString(R.string.driver_added_successfully)
                    )
                    finish()
                } else {
                    AnalyticsHub.trackEvent("click_on_personalarrea_add_secondarydriver_failure")
                }
            }
        }
    }

		private fun populateViews() {
        sessionManager.carObject?.let { driver ->
            val car = driver.car
            // When the car is null, the image, name and plate keep their layout defaults, but the
            // listeners below are still attached.
            if (car != null) {
                Glide.with(this)
                    .load(car.imageUrl)
                    .into(binding.carImage)

                binding.carName.text = car.modelInHebrew
                binding.plateNumber.text = car.licensePlate
            }
        }

        // Only these listeners update the button, so it keeps its layout state until the first
        // edit or check.
        binding.nameText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.addDriverBtn.isEnabled = isFormValid()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.phoneText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.addDriverBtn.isEnabled = isFormValid()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.understoodCb.setOnCheckedChangeListener { _, _ ->
            binding.addDriverBtn.isEnabled = isFormValid()
        }

				// Makes the terms-of-use text inside the checkbox label clickable and grey;
				// tapping it opens the URL stored under "AppTermsUrl" in SettingsStore.
				ClickableSpanHelper.setClickableSpan(
            binding.understoodCb,
            getString(R.string.terms_of_use),
            ContextCompat.getColor(this@NewDriverActivity, R.color.main_gray)
        ) {
            IntentLauncher.openUrl(
                this@NewDriverActivity,
                SettingsStore.fromContext(this@NewDriverActivity).getString("AppTermsUrl")
            )
        }

				binding.addDriverBtn.setOnClickListener {
            submitDriver()
        }
    }

	companion object {
				/**
				 * Passes no extras, because the screen reads its car from sessionManager.
				 */
				fun start(context: Context) {
            val intent = Intent(context, NewDriverActivity::class.java)
            context.startActivity(intent)
        }
    }
}
