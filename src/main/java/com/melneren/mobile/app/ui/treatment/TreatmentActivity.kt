/*
 * Shows one booked service appointment received through an Intent extra, and lets the user cancel
 * it, add it to the calendar, call the garage or navigate there. start puts the AppointmentInfo
 * into the extra, and onCreate reads it back. Only when it is present does bindAppointment fill
 * the views and attach the button listeners. A cancel tap opens showCancelDialog's bottom sheet,
 * and its left button runs cancelAppointment. That calls the order service and, on success, opens
 * MainActivity and closes this screen; otherwise it shows the server's error text.
 */
package com.melneren.mobile.app.ui.treatment

import app.adapters.StringListAdapter
import app.analytics.AnalyticsHub
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.api.OrderServiceApi
import app.binding.TreatmentActivityBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.melneren.mobile.app.entities.orderService.AppointmentInfo
import com.melneren.mobile.app.entities.orderService.CancelAppointmentRequestBody
import com.melneren.mobile.app.entities.orderService.getServiceTypesFromInt
import com.melneren.mobile.app.entities.orderService.getServiceTypesToString
import com.melneren.mobile.app.ui.MainActivity
import com.melneren.mobile.app.ui.common.BaseActivity
import app.common.DateFormatter
import app.common.IntentLauncher
import app.dialog.GenericBottomSheet
import app.http.LoadingDialogs
import il.co.geely.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.common.ToastHelper

class TreatmentActivity : BaseActivity() {


/**
 * Set in onCreate before anything else reads it.
 */
lateinit var binding: TreatmentActivityBinding

/**
 * Stays null when the extra is missing, in which case no views are filled and no buttons get
 * listeners.
 */
private var appointmentInfo : AppointmentInfo? = null
private lateinit var servicesAdapter : StringListAdapter
/**
 * Only passed to getServiceTypesFromInt in setupServiceTypes; nothing else in this class reads it.
 */
private var serviceTypes : ArrayList<String> = arrayListOf()

companion object {
const val EXTRA_APPOINTMENT_ITEM = "extra_appointment_item"

// A null appointmentInfo is still put as the extra, and the opened screen then shows only its
// toolbar.
fun start(context : Context , appointmentInfo: AppointmentInfo?) {
    val intent = Intent(context, TreatmentActivity::class.java)
    intent.putExtra(EXTRA_APPOINTMENT_ITEM, appointmentInfo)
    context.startActivity(intent)
}}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TreatmentActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        // Uses the same key that start writes, so both must change together.
        appointmentInfo = intent.getParcelableExtra(EXTRA_APPOINTMENT_ITEM)
        appointmentInfo?.let { bindAppointment(it) }
    }

    
    private fun setupToolbar() {
        binding.included.backButton.visibility = View.VISIBLE
        binding.included.backButton.setOnClickListener { onBackPressed() }
        binding.included.title.text = getString(R.string.order_car_treatment)
    }
    private fun bindAppointment(appointmentInfo : AppointmentInfo) {
        setupServiceTypes(appointmentInfo.orderServiceType)

        binding.location.text = getString(R.string.treatment_location,appointmentInfo.stationName,appointmentInfo.address,appointmentInfo.city)
        appointmentInfo.atDate?.let {
            binding.treatmentTime.text = DateFormatter.formatWithPattern(it, "HH:mm")
        }
        appointmentInfo.atDate?.let {
            binding.treatmentDate.text = DateFormatter.formatWithPattern(it, "dd/MM/yyyy")
        }
        // A null or empty comment hides the guidelines block; INVISIBLE keeps its space in the
        // layout, unlike GONE.
        if(!appointmentInfo.userComments.isNullOrEmpty()){
            binding.treatmentGuidelines.text =appointmentInfo.userComments
        }else{
            binding.guidelines.visibility = View.INVISIBLE
        }
        binding.cancelTreatment.setOnClickListener {
            AnalyticsHub.trackEvent("Click_on_cancel_servie")
            showCancelDialog()
        }

        // The calendar button gets a listener only when atDate exists, so without a date a tap
        // does nothing. The ISO string is parsed at tap time and its time value is passed as the
        // event start.
        appointmentInfo.atDate?.let { date ->
            binding.addToCalender.setOnClickListener {
                val serviceType = appointmentInfo.orderServiceType.getServiceTypesToString()
                val atDate = DateFormatter.parseIso(date)!!
                IntentLauncher.addCalendarEvent(this,serviceType,appointmentInfo.address,atDate.time,appointmentInfo.userComments)
            }
        }

        // With no garage phone number the tap does nothing.
        binding.call.setOnClickListener { appointmentInfo.garagePhoneNumber?.let { IntentLauncher.dialPhone(this,it) }  }
        binding.navigate.setOnClickListener {
            IntentLauncher.navigateWaze(this,appointmentInfo.address,appointmentInfo.lat,appointmentInfo.lon)
        }
    }




    /**
     * Turns the orderServiceType value into a list of labels and shows them through a flexbox
     * layout manager, laid out in rows and packed from the start edge.
     */
    private fun setupServiceTypes(orderServiceType : Int?) {
        val context = applicationContext

        val simpleTypes = orderServiceType.getServiceTypesFromInt(serviceTypes)
        servicesAdapter =
            StringListAdapter(context, simpleTypes)

        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        val rv = binding.treatmentsList
        rv.layoutManager = flexboxLayoutManager
        rv.adapter = servicesAdapter


    }

    /**
     * Only the left button acts, by cancelling the appointment; the right button's callback is
     * empty.
     */
    private fun showCancelDialog() {

        val dialog = GenericBottomSheet.newInstance(
            getString(R.string.treatment_sure_cancel), null, getString(R.string.do_not_cancel_treatment),getString(R.string.cancel_treatment), 0)
        dialog.show(supportFragmentManager, GenericBottomSheet.TAG);
        dialog.listener = (object : GenericBottomSheet.ClickListener {

            override fun onLeftClick() {

                cancelAppointment()
            }

            override fun onRightClick() {

            }
        })
    }


    /**
     * The request runs inside LoadingDialogs.launch with no progress indicator. UI work then moves
     * to the main thread, because starting an activity and showing a toast touch the UI.
     */
    private fun cancelAppointment() {
        val orderServiceApi = LoadingDialogs.getService(OrderServiceApi::class.java)

        LoadingDialogs.launch(this, progress = false) {
            val result = orderServiceApi.cancelAppointment(
                CancelAppointmentRequestBody(appointmentInfo!!.id)
            )
            withContext(Dispatchers.Main) {
                // Finishing after opening MainActivity keeps Back from returning to the cancelled
                // appointment.
                if (result.appointmentCanceled) {
                    MainActivity.start(this@TreatmentActivity)
                    finish()
                } else {
                    ToastHelper.show(this@TreatmentActivity , result.errorDescriptionToUser)
                }
            }
        }
    }
}
