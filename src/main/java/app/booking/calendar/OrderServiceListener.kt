package app.booking.calendar

import com.melneren.mobile.app.entities.orderService.AppointmentInfo
import com.melneren.mobile.app.entities.orderService.OrderServiceTypes
import java.util.EnumSet

/**
 * Implemented by the host activity, which holds the booking state shared across steps.
 */
interface OrderServiceListener {
    fun showTimePicker()
    fun showDatePicker()
    fun setAppointmentInfo(appointmentInfo: AppointmentInfo?)
    /**
     * The fragment adds and removes entries on the returned set directly, so it must be the live
     * shared set, not a copy.
     */
    fun getSelectedTypes(): EnumSet<OrderServiceTypes>
    fun setDate(date: String)
    fun getSelectedDate(): String?
    fun getSelectedTime(): String?
    fun getSelectedLocation(): String?
    fun getSelectedDealer(): String?
    fun onContinue()
    fun setResources(resources: List<String>?)
    fun getResources(): List<String>?
}
