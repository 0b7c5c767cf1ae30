/*
 * Shows a confirmation summary for an appointment passed through an Intent extra: service types,
 * station name and address, date and time, plus the signed-in user's email. The toolbar back
 * button, the system back action and the back-to-home button all go through onBackPressed. It
 * opens MainActivity and finishes this screen instead of returning to the previous one.
 */
package com.melneren.mobile.app.ui.treatment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.TreatmentSummaryBinding
import com.melneren.mobile.app.entities.orderService.AppointmentInfo
import com.melneren.mobile.app.entities.orderService.getServiceTypesFromInt
import com.melneren.mobile.app.ui.MainActivity
import com.melneren.mobile.app.ui.common.BaseActivity
import app.common.DateFormatter
import app.common.IntentLauncher
import il.co.geely.app.R

class TreatmentSummaryActivity : BaseActivity() {
    lateinit var binding: TreatmentSummaryBinding
    private var appointmentInfo: AppointmentInfo? = null
    companion object {
        const val EXTRA_APPOINTMENT_ITEM = "extra_appointment_item"
        fun start(context : Context, appointmentInfo: AppointmentInfo?){
            val intent = Intent(context, TreatmentSummaryActivity::class.java)
            intent.putExtra(EXTRA_APPOINTMENT_ITEM, appointmentInfo)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TreatmentSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        appointmentInfo = intent.getParcelableExtra(EXTRA_APPOINTMENT_ITEM)
        setupToolbar()
        bindAppointment()
    }

    /**
     * Overridden so leaving this screen goes to MainActivity instead of back to the booking flow.
     */
    override fun onBackPressed() {
        MainActivity.start(this)
        finish()
    }
    
    private fun setupToolbar() {
        binding.included.title.text = getString(R.string.order_car_treatment)
        binding.included.backButton.visibility = View.VISIBLE
        binding.included.backButton.setOnClickListener { onBackPressed() }
    }
    private fun bindAppointment() {
        binding.treatmentTypes.text = appointmentInfo?.orderServiceType.getServiceTypesFromInt()
        binding.nameAddress.text = getString(R.string.agency_name_address,appointmentInfo?.stationName,appointmentInfo?.address)
        appointmentInfo?.atDate?.let { binding.dateTime.text = getString(R.string.on_date,DateFormatter.formatWithPattern(it,"dd/MM/yyyy ,HH:mm")) }
        // The email comes from the session's user info, not from the appointment, and the view is
        // left unchanged when userInfo is null.
        sessionManager.userInfo?.let {
            binding.email.text = it.email
        }
        // The listener is attached only when atDate exists. Unlike TreatmentActivity, null user
        // comments become an empty string here before reaching the calendar event.
        appointmentInfo?.atDate?.let { date ->
            binding.addToCalendar.setOnClickListener {
                IntentLauncher.addCalendarEvent(this,appointmentInfo?.orderServiceType.getServiceTypesFromInt(),appointmentInfo?.address, DateFormatter.parseIso(date)!!.time, appointmentInfo?.userComments ?:"")
            }
        }

        binding.backToHome.setOnClickListener {
            onBackPressed()
        }
    }
}
