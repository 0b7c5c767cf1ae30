/*
 * Collects a name, licence plate, phone and email for an insurance lead and posts them to the
 * leads API. populateForm fills in the plate and phone from sessionManager and sets up the
 * toolbar. It also adds one shared text watcher that enables the save button only while all four
 * fields are non-empty. The save click calls submitLead, which builds a LeadsRequestBody with the
 * logged-in user's id and sends it inside LoadingDialogs.launch. On a true result it shows a toast
 * and closes the screen on the main thread.
 */
package com.melneren.mobile.app.ui.insurance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.melneren.mobile.app.entities.leads.LeadsRequestBody
import com.melneren.mobile.app.ui.common.BaseActivity
import app.api.LeadsApi
import app.binding.InsuranceOfferBinding
import app.http.LoadingDialogs
import il.co.geely.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.common.ToastHelper

class InsuranceOfferActivity : BaseActivity() {
    companion object Starter {
        fun start(context: Context) {
            context.startActivity(Intent(context, InsuranceOfferActivity::class.java))
        }
    }

    private lateinit var binding: InsuranceOfferBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InsuranceOfferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        populateForm()
    }

    private fun populateForm() = with(binding) {
        setupToolbar()
        // The plate of the selected car is used when it is non-blank; otherwise the plate of the
        // first car in the user's car list is used.
        licenseText.setText(sessionManager.carObject?.car?.licensePlate?.takeIf { it.isNotBlank() }
                ?: sessionManager.userInfo?.carsInfo?.firstOrNull()?.licensePlate.toString())
        phoneText.setText(sessionManager.userInfo?.mobilePhone.toString())
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                saveBtn.isEnabled = areFieldsFilled()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        // The licence field has no watcher, so its content is checked again only when one of the
        // other three fields changes.
        fullNameText.addTextChangedListener(textWatcher)
        phoneText.addTextChangedListener(textWatcher)
        emailText.addTextChangedListener(textWatcher)
        saveBtn.setOnClickListener(this@InsuranceOfferActivity::handleSubmitClick)
    }

    private fun setupToolbar() = with(binding.included) {
        title.text = getString(R.string.insurance_offer_screen_title)
        backButton.visibility = View.VISIBLE
        backButton.setOnClickListener(this@InsuranceOfferActivity::handleBackClick)
    }

    private fun areFieldsFilled(): Boolean {
        return !binding.fullNameText.text.isNullOrEmpty()
                && !binding.licenseText.text.isNullOrEmpty()
                && !binding.phoneText.text.isNullOrEmpty()
                && !binding.emailText.text.isNullOrEmpty()
    }

    fun submitLead() {
        // Without user info there is no id for the request body, so the submit click does nothing.
        val userInfo = sessionManager.userInfo ?: return
        val api = LoadingDialogs.getService(LeadsApi::class.java)
        LoadingDialogs.launch(this, false) {
            with(binding) {
                val success = api.insuranceLead(
                    LeadsRequestBody(
                        fullName = fullNameText.text.toString(),
                        licensePlate = licenseText.text.toString(),
                        phoneNumber = phoneText.text.toString(),
                        email = emailText.text.toString(),
                        userId = userInfo.id
                    )
                )
                // The toast and back navigation run on the main dispatcher; a false result leaves
                // the form open and shows no message.
                withContext(Dispatchers.Main) {
                    if (success) {
                        ToastHelper.show(
                            this@InsuranceOfferActivity,
                            getString(R.string.contact_screen_success)
                        )
                        onBackPressed()
                    }
                }
            }
        }
    }
}

/**
 * Both handlers ignore their View argument, which lets them be used as click-listener function
 * references.
 */
private fun InsuranceOfferActivity.handleBackClick(view: View) {
    this.onBackPressed()
}

private fun InsuranceOfferActivity.handleSubmitClick(view: View) {
    submitLead()
}
