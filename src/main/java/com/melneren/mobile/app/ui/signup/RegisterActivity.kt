/*
 * Collects a phone number and licence plate, enables the login button only while both are filled
 * and the terms box is checked, and on login asks AccountApi for a verification code. A successful
 * request opens OtpActivity with the returned timeout and the two entered values. Error code 90001
 * opens ErrorActivity for the plate, and any other HTTP error is shown in an alert.
 * setupListeners, called from onCreate once the binding is inflated, wires the validity checks,
 * the contact button and the clickable terms and privacy words.
 */
package com.melneren.mobile.app.ui.signup

import app.analytics.AnalyticsHub
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import app.api.AccountApi
import app.binding.ActivityRegisterBinding
import com.melneren.mobile.app.entities.orderService.ServiceCenter
import com.melneren.mobile.app.ui.common.BaseActivity
import com.melneren.mobile.app.ui.contact.ContactActivity
import app.common.ClickableSpanHelper
import app.common.IntentLauncher
import app.forceupdate.SettingsStore
import app.http.HttpErrorException
import app.http.LoadingDialogs
import app.http.NetworkErrorHandler
import app.http.showAlertDialogWithDefaults
import il.co.geely.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegisterActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RegisterActivity::class.java))
        }
    }

    private lateinit var binding: ActivityRegisterBinding
    private val serviceCenters = ArrayList<ServiceCenter>()
    /**
     * Set from each successful code request and passed straight on to OtpActivity.
     */
    private var timeoutSeconds: Int? = null

    /**
     * Checks the three conditions in order and stops at the first that fails; for example, a
     * filled phone and plate with the terms box unchecked gives false.
     */
    private fun isFormValid(): Boolean {
        if (binding.phoneText.text.isNullOrEmpty()) return false
        if (binding.licenseText.text.isNullOrEmpty()) return false
        if (!binding.termsCheckBox.isChecked) return false
        return true
    }

    private fun onLoginClicked(view: View) {
        AnalyticsHub.trackEvent("login")

        // requestOtp does not check the form itself; the fields are guarded only by the button's
        // enabled state, which the listeners keep in step with isFormValid.
        requestOtp()
    }

    private fun onTermsCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        binding.loginButton.isEnabled = isFormValid()
    }

    private fun onContactClicked(view: View) {
        ContactActivity.start(this)
    }

    private fun openTermsOfUse() {
        // The URL comes from the settings store under this key and is read at click time.
        IntentLauncher.openUrl(this, SettingsStore.fromContext(this).getString("AppTermsUrl"))
    }

    private fun openPrivacyPolicy() {
        IntentLauncher.openUrl(this, SettingsStore.fromContext(this).getString("AppPrivacyUrl"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run after the binding is set, since every listener it adds reaches into binding.
        setupListeners()

        binding.loginButton.setOnClickListener { onLoginClicked(it) }
    }

    private fun requestOtp() {
        val accountApi = LoadingDialogs.getService(AccountApi::class.java)
        // Only HttpErrorException is caught inside this block, so other failures propagate out to
        // LoadingDialogs.launch.
        LoadingDialogs.launch(this, true, false) {
            try {
                val phoneNumber = binding.phoneText.text.toString()
                val licensePlate = binding.licenseText.text.toString()
                val result = accountApi.generateVerificationCode(phoneNumber, licensePlate)
                timeoutSeconds = result.totalTimeoutInSeconds
                // The next screen is started on the main dispatcher, and the phone and plate are
                // read again from the fields at this point rather than reusing the values sent.
                withContext(Dispatchers.Main) {
                    OtpActivity.start(
                        this@RegisterActivity,
                        timeoutSeconds,
                        binding.phoneText.text.toString(),
                        binding.licenseText.text.toString()
                    )
                }

            } catch (e: HttpErrorException) {
                // Status 90001 opens the login failure screen instead of an alert
                if (e.errorCode == 90001) {
                    withContext(Dispatchers.Main) {
                        ErrorActivity.start(
                            this@RegisterActivity,
                            binding.licenseText.text.toString(),
                            true
                        )
                    }
                } else {
                    // Falls back to an empty message when the error carries none.
                    showAlertDialogWithDefaults(
                        this@RegisterActivity,
                        e.errorMessage ?: ""
                    )
                }
            }
        }
    }

    private fun setupListeners() {
        // Only afterTextChanged does work: every edit of the phone or plate re-evaluates the form
        // and updates the login button.
        binding.phoneText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.loginButton.isEnabled = isFormValid()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        binding.licenseText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.loginButton.isEnabled = isFormValid()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        binding.termsCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onTermsCheckedChanged(
                buttonView,
                isChecked
            )
        }

        binding.contactButton.setOnClickListener { onContactClicked(it) }

        // Turns the terms word inside termsText into a gray link that opens the terms URL; the
        // next call does the same for the privacy word in the same view.
        ClickableSpanHelper.setClickableSpan(
            binding.termsText,
            getString(R.string.terms_of_use_terms_word),
            ContextCompat.getColor(this, R.color.main_gray)
        ) {
            openTermsOfUse()
        }
        ClickableSpanHelper.setClickableSpan(
            binding.termsText,
            getString(R.string.terms_of_use_terms_privacy_word),
            ContextCompat.getColor(this, R.color.main_gray)
        ) {
            openPrivacyPolicy()
        }
    }
}
