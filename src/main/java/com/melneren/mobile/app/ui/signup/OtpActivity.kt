/*
 * Runs the one-time-code step of sign-up. The phone number and license plate passed to start are
 * sent with the entered code to verifyUser, and the returned user info is saved before the user is
 * routed onward. A countdown started in onCreate keeps the resend link disabled until it ends, and
 * a resend fetches a new timeout and restarts the countdown. Codes read from SMS arrive as
 * SmsResultEvent only while the activity is registered, between onStart and onStop; they fill the
 * pin view and, through its text watcher, submit automatically.
 */
package com.melneren.mobile.app.ui.signup

import app.common.TimingConstants
import app.analytics.AnalyticsHub
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import app.api.AccountApi
import app.binding.OtpActivityBinding
import com.melneren.mobile.app.entities.busevents.SmsResultEvent
import com.melneren.mobile.app.entities.user.VerifyUserRequestBody
import com.melneren.mobile.app.ui.MainActivity
import com.melneren.mobile.app.ui.agencies.AgenciesActivity
import com.melneren.mobile.app.ui.common.BaseActivity
import com.melneren.mobile.app.ui.onBoarding.OnBoardingActivity
import app.http.LoadingDialogs as ApiClient
import il.co.geely.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.google.android.gms.auth.api.phone.SmsRetriever

class OtpActivity : BaseActivity() {

    private lateinit var binding: OtpActivityBinding

    private var timer: CountDownTimer? = null

    /**
     * Holds the countdown length in seconds. It is set from the intent extra in onCreate and
     * replaced by the server's value after each resend, and it must be set before startTimer runs.
     */
    private var timeoutSeconds: Int? = null

    private var mobilePhone: String? = null

    private var licensePlate: String? = null

    companion object {
        const val EXTRA_TIMEOUT = "timeout"
        const val EXTRA_MOBILE_PHONE = "mobile_phone"
        const val EXTRA_LICENSE_PLATE = "license_plate"

        /**
         * The phone and plate given here are the ones verifyCode and resendOtp later send to the
         * server.
         */
        fun start(context: Context, timeout: Int?, mobilePhone: String, licensePlate: String) {
            val intent = Intent(context, OtpActivity::class.java).apply {
                putExtra(EXTRA_TIMEOUT, timeout)
                putExtra(EXTRA_MOBILE_PHONE, mobilePhone)
                putExtra(EXTRA_LICENSE_PLATE, licensePlate)
            }
            context.startActivity(intent)
        }
    }

    init {
        // Runs at construction, before onCreate, so the event is logged once per activity
        // instance.
        AnalyticsHub.trackEvent("Otp_screen")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = OtpActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Starts listening for an incoming SMS; a code found in one reaches onEvent as an
        // SmsResultEvent.
        SmsRetriever.getClient(this).startSmsRetriever()

        // The extras are read before startTimer below, which needs timeoutSeconds. A missing
        // timeout extra yields 120 seconds.
        timeoutSeconds = intent.getIntExtra(EXTRA_TIMEOUT, 120)
        mobilePhone = intent.getStringExtra(EXTRA_MOBILE_PHONE)
        licensePlate = intent.getStringExtra(EXTRA_LICENSE_PLATE)

        setupHeader()
        setupViews()

        startTimer()
        binding.codePinView.requestFocus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SmsResultEvent?) {
        if (event != null && !event.smsCode.isNullOrEmpty()) {
            binding.codePinView.setText(event.smsCode)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration covers only the started period, so events posted while the activity is
        // stopped do not reach onEvent.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from touching the views after the activity is
        // destroyed.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    private fun setupHeader() {
        binding.includedHeader.apply {
            backButton.setVisibility(View.VISIBLE)
            backButton.setOnClickListener { finish() }
            title.setText(getString(R.string.activity_otp_title))
        }
    }

    private fun setupViews() {
        // Shows the phone number with its middle digits masked
        val phone = mobilePhone?.substring(0, 3) + "-" + mobilePhone?.substring(3)?.replaceRange(IntRange(1, 3), "***")
        // For 0521234567 the phone reads 052-1***567: the first three digits, a dash, then the
        // rest with the characters at indices 1 to 3 replaced. The leading U+061C and U+200E
        // directional marks keep the number in order inside the right-to-left text.
        binding.codeSentTo.text = "\u061C" + "הקוד נשלח אל " + "\u200E" + phone

        binding.confirmButton.setOnClickListener {
            verifyCode()
        }

        binding.resendCode.setOnClickListener {
            resendOtp()
        }

        binding.codePinView.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Reaching four characters enables the button and clicks it, which runs
                // verifyCode. Any other length, including the clear done in startTimer, disables
                // the button.
                if (s?.length == 4) {
                    binding.confirmButton.apply {
                        isEnabled = true
                        performClick()
                        hideKeyboard()
                    }
                } else {
                    binding.confirmButton.isEnabled = false
                }
            }
        })
    }

    private fun verifyCode() {
        val api = ApiClient.getService(AccountApi::class.java)
        ApiClient.launch(this, true, false) {
            api.verifyUser(
                VerifyUserRequestBody(
                    binding.codePinView.text.toString(),
                    mobilePhone!!,
                    licensePlate!!
                )
            ).also { response ->
                withContext(Dispatchers.Main) {
                    // A response without userInfo leaves the user on this screen. The access token
                    // is saved only when present, while the user info and plate are always saved.
                    response.userInfo?.apply {
                        accessToken?.let { sessionManager.saveAccessToken(it) }
                        this@OtpActivity.sessionManager.saveUserInfo(this)
                        this@OtpActivity.sessionManager.saveLicenseNumber(this@OtpActivity.licensePlate)

                        // With no cars, or no service center on the first car's default agency,
                        // the user picks an agency for the first car's plate. Otherwise any car
                        // with hasIturanSafety leads to the main screen, and the rest go to
                        // on-boarding.
                        if (carsInfo?.firstOrNull()?.defaultAgency?.serviceCenterId == null) {
                            AgenciesActivity.start(
                                this@OtpActivity,
                                true,
                                true,
                                carsInfo?.firstOrNull()?.licensePlate
                            )
                        } else if (carsInfo?.any { it.hasIturanSafety } == true) {
                            MainActivity.start(this@OtpActivity)
                        } else {
                            OnBoardingActivity.start(this@OtpActivity, OnBoardingActivity.Destination.ON_BOARDING)
                        }
                    }
                }
            }
        }
    }

    private fun resendOtp() {
        val api = ApiClient.getService(AccountApi::class.java)
        ApiClient.launch(this, true, false) {
            api.generateVerificationCode(mobilePhone!!, licensePlate!!).also { response ->
                timeoutSeconds = response.totalTimeoutInSeconds

                // startTimer touches views, so it is switched to the main thread after
                // timeoutSeconds has been updated.
                withContext(Dispatchers.Main) {
                    startTimer()
                }
            }
        }
    }

    private fun startTimer() {
        // Clearing the pin fires the text watcher, which keeps confirm disabled until a new
        // four-character code is entered.
        binding.codePinView.text!!.clear()
        binding.resendCode.apply {
            isEnabled = false
            alpha = .4f
        }

        // For example, 120 seconds gives 120000 ms, ticking once per second.
        val totalTime: Long = timeoutSeconds!! * 1000L
        val interval: Long = TimingConstants.ONE_SECOND_MS
        timer = object : CountDownTimer(totalTime, interval) {

            override fun onTick(millisUntilFinished: Long) {
                // With 125000 ms left, there are 125 total seconds, 5 seconds and 2 minutes, shown
                // as 02 and 05.
                val totalSeconds = millisUntilFinished.div(1000)
                val seconds = totalSeconds % 60
                val minutes = (totalSeconds - seconds) / 60

                binding.timer.text = getString(R.string.code_expiration, minutes.toString().padStart(2, '0'), seconds.toString().padStart(2, '0'))
                // Refreshes the spoken description every five seconds
                if (totalSeconds % 5 == 0L) {
                    // Replaces the mm:ss part of the shown text with the
                    // content_timer_content_description string, so screen readers get that wording
                    // instead of the digits.
                    val t = binding.timer.text.toString().replace("([0-9]{1,2}):([0-9]{1,2})".toRegex(), getString(
                        R.string.content_timer_content_description))
                    binding.timer.contentDescription = t
                    Log.i("contentDescription", binding.timer.contentDescription.toString())
                }
            }

            override fun onFinish() {
                // When the countdown ends, the resend link becomes clickable and fully opaque, and
                // the timer text is replaced by the empty_timer string.
                binding.resendCode.apply {
                    isEnabled = true
                    alpha = 1f
                }
                binding.timer.text = getString(R.string.empty_timer)
            }
        }
        timer?.start()
    }
}
