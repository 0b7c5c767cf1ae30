/*
 * Shows one closed service visit, passed in as a parcelable extra, together with the session car's
 * header. onCreate fills the visit fields only when the extra is present, but it binds the car
 * header either way. Each optional field of the visit hides its view when empty instead of showing
 * blank text.
 */
package com.melneren.mobile.app.ui.car

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melneren.mobile.app.entities.orderService.History
import com.melneren.mobile.app.ui.common.BaseActivity
import app.common.AppUtils
import app.common.DateFormatter
import app.binding.ActivityHistoryBinding
import il.co.geely.app.R

class HistoryActivity : BaseActivity() {

    companion object {
        const val EXTRA_HISTORY_OBJECT = "extra_history_object"
        val className = HistoryActivity::class.java.name

        fun launch(context: Context, history: History) {
            val intent = Intent(context, HistoryActivity::class.java)
            intent.putExtra(EXTRA_HISTORY_OBJECT, history)
            context.startActivity(intent)
        }

        private fun onCloseClick(activity: HistoryActivity, it: View) {
            activity.onBackPressed()
        }
    }

    private lateinit var binding: ActivityHistoryBinding
    private var history: History? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        history = intent.getParcelableExtra(EXTRA_HISTORY_OBJECT)
        history?.let {
            bindHistory(it)
        }
        bindCarInfo()
    }

    private fun bindHistory(history: History) {
        // The closing date is rendered with a day/month/four-digit-year pattern.
        binding.treatmentDate.text =
            DateFormatter.formatWithPattern(history.dateClosed, "dd/MM/yyyy")
        binding.centerName.text = history.garageName
        if (history.address.isNullOrEmpty()) {
            binding.centerLocation.visibility = View.GONE
        } else {
            binding.centerLocation.text = history.address
        }

        if (history.speedometerWasThen.isNullOrEmpty()) {
            binding.mileage.visibility = View.GONE
        } else {
            binding.mileage.text =
                getString(R.string.history_car_mileage, history.speedometerWasThen)
        }

        // This empty check also guarantees that joinTreatments is never handed an empty list.
        if (history.treatmentsDescription.isNullOrEmpty()) {
            binding.treatmentDetailsTitle.visibility = View.GONE
            binding.treatmentDetails.visibility = View.GONE
        } else {
            binding.treatmentDetails.text = joinTreatments(
                history.treatmentsDescription
            )
        }

        // This view is only ever made visible here. With no main description it keeps whatever
        // visibility the layout gives it.
        if (history.mainTreatmentDescription != null) {
            binding.kmCount.root.visibility = View.VISIBLE
            binding.kmCount.root.text = history.mainTreatmentDescription
        }
    }

    /**
     * Joins the entries by appending ", " after each one and then cutting off the last two
     * characters. For example, ["Oil", "Filter"] becomes "Oil, Filter, " and then "Oil, Filter".
     * The list must be non-empty, otherwise the substring end would be negative.
     */
    private fun joinTreatments(treatments: ArrayList<String>): String {
        var joined = ""
        treatments.forEach() {
            joined += "$it, "
        }
        return joined.substring(0, joined.length - 2)
    }

    private fun bindCarInfo() {
        binding.included
        // With no car in the session, the header keeps its layout defaults and the back icon gets
        // no click listener.
        sessionManager.carObject?.car?.let { car ->
            binding.included.carName.text = car.modelInHebrew
            binding.included.carNumber.text =
                getString(R.string.car_number_full, AppUtils.insertDashes(car.licensePlate))

            if (car.evRange.isNullOrEmpty()) {
                binding.included.batteryRange.visibility = View.GONE
                binding.included.divider.visibility = View.GONE
            } else {
                binding.included.batteryRange.text = car.evRange
            }

            binding.included.backIcon.setOnClickListener { onCloseClick(this, it) }
        }
    }
}
