/*
 * The contact form screen. It pre-fills phone and email from the session's user info and updates a
 * character counter and the submit button's state on every edit. On submit it builds a request
 * that includes the car's license plate and sends it through the backend's contactUs. After a
 * successful call it shows a toast and closes the screen.
 */
package com.melneren.mobile.app.ui.contact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import app.api.AlternativeRegisterApi
import app.binding.ContactActivityBinding
import app.common.AppUtils
import app.common.ToastHelper
import app.http.LoadingDialogs
import com.melneren.mobile.app.entities.alternativeRegister.ContactUsRequestBody
import com.melneren.mobile.app.ui.common.BaseActivity
import il.co.geely.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The contact form: phone, email and a message, sent to the backend's contactUs.
 */
class ContactActivity : BaseActivity() {
    private lateinit var binding: ContactActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContactActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.included.title.text = getString(R.string.contact_us_title)
        binding.included.backButton.setOnClickListener { finish() }
        // If there is no user info, both fields start empty.
        sessionManager.userInfo?.let {
            binding.mobileText.setText(it.mobilePhone)
            binding.emailText.setText(it.email)
        }
        binding.comments.doAfterTextChanged { updateForm() }
        binding.mobileText.doAfterTextChanged { updateForm() }
        binding.emailText.doAfterTextChanged { updateForm() }
        binding.submitBtn.setOnClickListener { send() }
        // Running this once at the start makes the counter and the submit button match the
        // pre-filled fields.
        updateForm()
    }

    private fun updateForm() {
        val comments = binding.comments.text.toString()
        // The counter shows the current length against the limit, for example 120 of 250.
        binding.charCount.text = getString(R.string.contact_us_char_count, comments.length, MAX_COMMENT_LENGTH)
        // Submit is enabled only when the message is not blank and is at most 250 characters long,
        // the phone is not blank, and the email passes AppUtils.isValidEmail. A 251-character
        // message disables it.
        binding.submitBtn.isEnabled = comments.isNotBlank() && comments.length <= MAX_COMMENT_LENGTH &&
            binding.mobileText.text.toString().isNotBlank() && AppUtils.isValidEmail(binding.emailText.text.toString())
    }

    private fun send() {
        // The plate comes from the selected car first, then from the session's license number, and
        // is an empty string if neither exists.
        val request = ContactUsRequestBody(
            binding.comments.text.toString(),
            binding.mobileText.text.toString(),
            binding.emailText.text.toString(),
            sessionManager.carObject?.car?.licensePlate ?: sessionManager.licenseNumber ?: ""
        )
        val api = LoadingDialogs.getService(AlternativeRegisterApi::class.java)
        LoadingDialogs.launch(this) {
            // If this call throws, the lines after it are skipped, so there is no toast and the
            // screen stays open.
            api.contactUs(request)
            // The toast and finish run on the main thread.
            withContext(Dispatchers.Main) {
                ToastHelper.show(this@ContactActivity, getString(R.string.contact_us_sent))
                finish()
            }
        }
    }

    companion object {
        private const val MAX_COMMENT_LENGTH = 250

        fun start(context: Context) {
            context.startActivity(Intent(context, ContactActivity::class.java))
        }
    }
}
