/*
 * Collects a licence plate and terms consent for adding a vehicle, then asks the server for a
 * verification code and moves on to the OTP screen. onCreate inflates the binding and then wires
 * the toolbar and listeners. The text watcher and the checkbox listener both recompute the submit
 * button's enabled state through isInputValid, so after any edit or toggle the button is enabled
 * only when the plate matches the validator pattern and the box is checked. Submitting reads the
 * signed-in user's phone from sessionManager and calls AccountApi inside a loading-dialog
 * coroutine. The result then leads to OtpActivity, ErrorActivity or an alert dialog.
 */
package com.melneren.mobile.app.ui.personal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.melneren.mobile.app.ui.common.BaseActivity
import com.melneren.mobile.app.ui.signup.ErrorActivity
import com.melneren.mobile.app.ui.signup.OtpActivity
import app.api.AccountApi
import app.binding.NewVehicleBinding
import app.common.ClickableSpanHelper
import app.common.IntentLauncher
import app.forceupdate.SettingsStore
import app.http.HttpErrorException
import app.http.LoadingDialogs
import app.http.NetworkErrorHandler
import app.http.showAlertDialogWithDefaults
import validation.LicensePlateValidator
import il.co.geely.app.R
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewVehicleActivity : BaseActivity() {

    companion object VehicleActivityLauncher {
        val TAG: String = NewVehicleActivity::class.java.name

        /**
         * Launches with a bare intent that carries no extras, so the screen always opens with an
         * empty form.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, NewVehicleActivity::class.java))
        }
    }

    /**
     * Assigned in onCreate before any listener is set; every other method reads it, so none of
     * them may run before onCreate.
     */
    private lateinit var binding: NewVehicleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewVehicleBinding.inflate(layoutInflater)
        setContentView(binding.root)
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
        binding.apply {
            // Only afterTextChanged acts; TextWatcher requires the other two callbacks, which are
            // left empty.
            licenseText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Re-evaluating on every edit keeps the button in step with the text; clearing
                    // the field disables it.
                    addVehicleBtn.isEnabled = isInputValid()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            understoodCb.setOnCheckedChangeListener(::onTermsCheckedChanged)

            // Both spans go onto the same checkbox text, one on the terms word and one on the
            // privacy word, and each opens its own settings URL.
            ClickableSpanHelper.setClickableSpan(
                understoodCb,
                getString(R.string.add_vehicle_terms_of_use_terms_word),
                ContextCompat.getColor(this@NewVehicleActivity, R.color.main_gray),
                ::openTermsOfUse
            )

            ClickableSpanHelper.setClickableSpan(
                understoodCb,
                getString(R.string.add_vehicle_terms_of_use_privacy_word),
                ContextCompat.getColor(this@NewVehicleActivity, R.color.main_gray),
                ::openPrivacyPolicy
            )

            addVehicleBtn.setOnClickListener(::onSubmitClick)
        }
    }

    private fun onBackButtonClick(view: View) {
        finish()
    }

    /**
     * Toggling the box runs the same validation as typing, because consent is part of
     * isInputValid.
     */
    private fun onTermsCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        binding.addVehicleBtn.isEnabled = isInputValid()
    }

    private fun openTermsOfUse() {
        // The URL is read from SettingsStore under "AppTermsUrl"; the privacy link uses
        // "AppPrivacyUrl" the same way.
        IntentLauncher.openUrl(this, SettingsStore.fromContext(this).getString("AppTermsUrl"))
    }

    private fun openPrivacyPolicy() {
        IntentLauncher.openUrl(this, SettingsStore.fromContext(this).getString("AppPrivacyUrl"))
    }

    private fun onSubmitClick(view: View) {
        onAddVehicleClick()
    }

    private fun onAddVehicleClick() {
        // With no user info in the session the click does nothing; otherwise that user's mobile
        // phone is sent together with the plate.
        sessionManager.userInfo?.let { userBasicInfo ->
            val accountApi = LoadingDialogs.getService(AccountApi::class.java)
            LoadingDialogs.launch(this, true, false) {
                try {
                    // The plate is read from the field again at send time rather than taken from
                    // the earlier validation.
                    accountApi.generateVerificationCode(
                        userBasicInfo.mobilePhone,
                        binding.licenseText.text.toString()
                    ).totalTimeoutInSeconds.let {
                        // Screen changes are switched onto the main dispatcher because the
                        // launched block may run on another one.
                        withContext(Dispatchers.Main) {
                            // Passes the totalTimeoutInSeconds value from the response on to
                            // OtpActivity, along with the phone and plate.
                            OtpActivity.start(
                                this@NewVehicleActivity,
                                it,
                                userBasicInfo.mobilePhone,
                                binding.licenseText.text.toString()
                            )
                        }
                    }
                } catch (e: HttpErrorException) {
                    // Error code 90001 opens ErrorActivity with the plate and false; any other
                    // HTTP error shows an alert with the server message, or an empty message if it
                    // is null.
                    if (e.errorCode == 90001) {
                        withContext(Dispatchers.Main) {
                            ErrorActivity.start(
                                this@NewVehicleActivity,
                                binding.licenseText.text.toString(),
                                false
                            )
                        }
                    } else {
                        showAlertDialogWithDefaults(this@NewVehicleActivity, e.errorMessage ?: "")
                    }
                }
            }
        }
    }

    private fun isInputValid(): Boolean {
        // find succeeds on a match anywhere in the text, so whether the whole plate must match
        // depends on the pattern's own anchors.
        val pattern = Pattern.compile(LicensePlateValidator.pattern)
        val matcher = pattern.matcher(binding.licenseText.text)
        // Null or empty text fails before the checkbox state is checked.
        return binding.licenseText.text?.isNotEmpty() == true && matcher.find() && binding.understoodCb.isChecked
    }
}
