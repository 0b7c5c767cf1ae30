/*
 * Lets the user set an insurance renewal reminder date and save it for a car, then moves on to the
 * next screen. A boolean intent extra picks one of two modes, and each mode wires a different
 * bottom panel inside the ViewFlipper. The date field is prefilled from the car's extra info on
 * the server, and the date picker can replace it. On save, a date picked in the dialog takes
 * precedence over the server value. The reminder is posted through CarApi, and navigation follows
 * only after that call returns.
 */
package com.melneren.mobile.app.ui.insurance

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import app.api.CarApi
import app.binding.ActivityInsuranceRenewalBinding
import app.common.DateFormatter
import com.melneren.mobile.app.entities.carInfo.InsuranceReminder
import com.melneren.mobile.app.entities.user.Car
import app.http.LoadingDialogs
import com.melneren.mobile.app.ui.MainActivity
import com.melneren.mobile.app.ui.common.BaseActivity
import com.melneren.mobile.app.ui.onBoarding.OnBoardingActivity
import il.co.geely.app.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InsuranceRenewalActivity : BaseActivity() {

    private lateinit var binding: ActivityInsuranceRenewalBinding

    /**
     * Read from the intent in onCreate. It decides which panel is shown, which car the reminder is
     * sent for and where navigateNext goes.
     */
    private var isChoosingDefaultAgency: Boolean = false

    /**
     * Set only by the date picker. When it is non-null, it wins over reminderDate on save.
     */
    private var selectedDate: Date? = null
    /**
     * Raw server string, sent back unchanged if the user never opens the picker.
     */
    private var reminderDate: String? = null

    private lateinit var calendar: Calendar
    /**
     * Display format with a two-digit year, used only for dates chosen in the picker.
     */
    private val dateFormat = SimpleDateFormat("dd/MM/yy", Locale("iw"))
    private lateinit var datePickerDialog: DatePickerDialog

    companion object {
        const val EXTRA_CHOOSE_DEFAULT_AGENCY = "extra_choose_default_agency"

        fun start(context: Context, isChoosingDefaultAgencyFlow: Boolean = false) {
            val intent = Intent(context, InsuranceRenewalActivity::class.java).apply {
                putExtra(EXTRA_CHOOSE_DEFAULT_AGENCY, isChoosingDefaultAgencyFlow)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInsuranceRenewalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be read before setupListeners, because that call picks the panel from this flag. It
        // is false when the extra is absent.
        isChoosingDefaultAgency = intent.getBooleanExtra(EXTRA_CHOOSE_DEFAULT_AGENCY, false)

        calendar = Calendar.getInstance()

        setupToolbar()
        loadCarExtraInfo()
        setupListeners()
    }

    private fun loadCarExtraInfo() {
        // With no current car, nothing is fetched, and the field stays empty until a date is
        // picked.
        sessionManager.carObject?.car?.let { car ->
            val carApi = LoadingDialogs.getService(CarApi::class.java)
            LoadingDialogs.launch(this) {
                val carExtraInfo = carApi.getCarExtraInfo(car.licensePlate)
                // Switches to the main thread because the binding is updated below.
                withContext(Dispatchers.Main) {
                    // Blank strings are skipped, so reminderDate stays null. In that case save
                    // does nothing unless a date is picked.
                    carExtraInfo.insuranceReminderDate?.let { reminderDateStr ->
                        if (reminderDateStr.isNotBlank()) {
                            reminderDate = reminderDateStr
                            binding.dateText.setText(DateFormatter.formatWithPattern(reminderDateStr, "dd/MM/yy"))
                        }
                    }
                }
            }
        }
    }


    private fun setupToolbar() {
        with(binding.insuranceHeader) {
            title.text = getString(R.string.insurance_renewal_screen_title)
            backButton.visibility = View.VISIBLE
            backButton.setOnClickListener { onBackClick(it) }
        }
    }

    private fun setupListeners() {
        // TYPE_NULL suppresses the keyboard, so the field changes only through the picker.
        binding.dateText.inputType = InputType.TYPE_NULL
        binding.dateText.setOnClickListener { onDateFieldClick(it) }

        // Child index 1 holds the onboarding buttons and index 0 holds the default ones. Only the
        // shown panel gets listeners.
        if (isChoosingDefaultAgency) {
            // Onboarding flow
            binding.viewFlipper.displayedChild = 1
            binding.bottomInsuranceRenewalOnboarding.apply {
                saveBtn.setOnClickListener { onSendReminderClick(it) }
                remindMeLaterBtn.setOnClickListener { onRenewalOptionClick(it) }
                goForInsuranceOfferBtn.setOnClickListener { onOfferClick(it) }
            }
        } else {
            // Default flow
            binding.viewFlipper.displayedChild = 0
            binding.bottomInsuranceRenewal.apply {
                saveBtn.setOnClickListener { onSendReminderFallbackClick(it) }
                goForInsuranceOfferBtn.setOnClickListener { onOfferFallbackClick(it) }
            }
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onDateFieldClick(view: View) {
        showDatePicker()
    }

    private fun showDatePicker() {
        val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            val selected = Calendar.getInstance()
            // The picker's month is zero-based, like Calendar's, so it is passed through
            // unchanged. The time of day stays at the current time.
            selected.set(year, month, dayOfMonth)
            selectedDate = selected.time
            val dateString = dateFormat.format(selected.time)
            binding.dateText.setText(dateString)
        }

        // The dialog opens on the date captured in onCreate, not the current moment.
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        datePickerDialog = DatePickerDialog(this, R.style.DatePickerDialogTheme, dateSetListener, year, month, day).apply {
            // Adds 24*60*60*1000 = 86,400,000 ms, one day, so the earliest selectable date is the
            // day after the screen was opened.
            datePicker.minDate = calendar.time.time + 24 * 60 * 60 * 1000
            show()
        }
    }

    // Onboarding: "Save" button - saves reminder, then navigates to the next screen
    private fun onSendReminderClick(view: View) {
        // A picked date is converted with formatIso. Otherwise the server string is reused. If
        // both are null, the click does nothing.
        selectedDate?.let { date ->
            sendReminder(DateFormatter.formatIso(date))
        } ?: reminderDate?.let { date ->
            sendReminder(date)
        }
    }

    // Onboarding: "Remind me later" button - goes to home or onboarding
    private fun onRenewalOptionClick(view: View) {
        // True only if at least one car reports hasIturanSafety. A null userInfo or carsInfo
        // yields false, which leads to onboarding.
        val isIturanSafetyEnabled = sessionManager.userInfo?.carsInfo?.any { it.hasIturanSafety } == true

        if (isIturanSafetyEnabled) {
            MainActivity.start(this)
        } else {
            OnBoardingActivity.start(this, OnBoardingActivity.Destination.ON_BOARDING)
        }
    }

    // Onboarding: "Go for insurance offer" button - opens the insurance offer
    private fun onOfferClick(view: View) {
        InsuranceOfferActivity.start(this)
    }

    // Fallback: "Save" button - saves reminder, then auto-navigates to next step
    private fun onSendReminderFallbackClick(view: View) {
        // Same precedence as the onboarding save: picked date first, then the server value, else
        // no action.
        selectedDate?.let { date ->
            sendReminder(DateFormatter.formatIso(date))
        } ?: reminderDate?.let { date ->
            sendReminder(date)
        }
    }

    // Fallback: "Go for insurance offer" button - opens the insurance offer
    private fun onOfferFallbackClick(view: View) {
        InsuranceOfferActivity.start(this)
    }

    private fun sendReminder(reminderDate: String) {
        // Onboarding uses the first car in the user info, while the default flow uses the
        // session's current car. Either may be null.
        val car: Car? = if (isChoosingDefaultAgency) {
            sessionManager.userInfo?.carsInfo?.firstOrNull()
        } else {
            sessionManager.carObject?.car
        }

        if (car != null) {
            val carApi = LoadingDialogs.getService(CarApi::class.java)
            LoadingDialogs.launch(this) {
                val reminder = InsuranceReminder(
                    licensePlate = car.licensePlate,
                    insuranceDate = reminderDate
                )
                // navigateNext below runs only if this call returns normally.
                carApi.addInsuranceReminder(reminder)

                // Navigate after successful API call
                withContext(Dispatchers.Main) {
                    navigateNext()
                }
            }
        } else {
            // Without a car, the API call is skipped, but the user still moves on.
            navigateNext()
        }
    }

    /**
     * The onboarding branch repeats the "Remind me later" decision. The default flow always opens
     * MainActivity.
     */
    private fun navigateNext() {
        if (isChoosingDefaultAgency) {
            val isIturanSafetyEnabled = sessionManager.userInfo?.carsInfo?.any { it.hasIturanSafety } == true

            if (isIturanSafetyEnabled) {
                MainActivity.start(this)
            } else {
                OnBoardingActivity.start(this, OnBoardingActivity.Destination.ON_BOARDING)
            }
        } else {
            MainActivity.start(this)
        }
    }

}
