/*
 * Shows the login failure screen for a licence plate and offers four ways onward: retrying closes
 * the screen, while the leasing, ownership and contact buttons each open FormActivity with their
 * own form type. Each of those three passes along the plate and the register flag read from the
 * launching intent in onCreate.
 */
package com.melneren.mobile.app.ui.signup

import app.analytics.AnalyticsHub
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.ActivityErrorBinding
import com.melneren.mobile.app.ui.common.BaseActivity

class ErrorActivity : BaseActivity() {

	companion object {
		const val EXTRA_LICENSE_PLATE = "extra_license_plate"
		const val EXTRA_IS_FROM_REGISTER = "is_from_register"
		/**
		 * Packs the plate and flag as extras under the keys above; onCreate reads them back, and a
		 * flag that is absent there is read as true.
		 */
		fun start(context: Context, licensePlate: String, isFromRegister: Boolean?) {
			val intent = Intent(context, ErrorActivity::class.java)
			intent.putExtra(EXTRA_LICENSE_PLATE, licensePlate)
			intent.putExtra(EXTRA_IS_FROM_REGISTER, isFromRegister)
			context.startActivity(intent)
		}
	}

	/**
	 * Runs when the activity object is constructed, so the failure event is logged once per
	 * instance, before onCreate, and again whenever the activity is recreated.
	 */
	init {
		AnalyticsHub.trackEvent("Login_Failure")
	}

	private lateinit var binding: ActivityErrorBinding
	private var licensePlate: String? = null
	private var isFromRegister: Boolean? = null

	private fun onAnotherTryClicked(view: View) {
		AnalyticsHub.trackEvent("Login_failure_another_try")
		// Closing this screen returns to the activity below it on the back stack.
		finish()
	}
	private fun onAddLeasingClicked(view: View) {
		AnalyticsHub.trackEvent("Login_Failure_add_leasing_customer")
		FormActivity.start(this, licensePlate, FormActivity.FormType.LEASING, isFromRegister)
	}

	private fun onUpdateOwnershipClicked(view: View) {
		AnalyticsHub.trackEvent("Login_Failure_update_car_ownership")
		FormActivity.start(this, licensePlate, FormActivity.FormType.OWNERSHIP, isFromRegister)
	}

	private fun onContactClicked(view: View) {
		FormActivity.start(this, licensePlate, FormActivity.FormType.CONTACT, isFromRegister)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding = ActivityErrorBinding.inflate(layoutInflater)
		setContentView(binding.root)

		licensePlate = intent.getStringExtra(EXTRA_LICENSE_PLATE)
		isFromRegister = intent.getBooleanExtra(EXTRA_IS_FROM_REGISTER, true)

		binding.retryButton.setOnClickListener { onAnotherTryClicked(it) }
		binding.leasingCustomerButton.setOnClickListener { onAddLeasingClicked(it) }
		binding.updateOwnershipButton.setOnClickListener { onUpdateOwnershipClicked(it) }
		binding.contactButton.setOnClickListener { onContactClicked(it) }
	}
}
