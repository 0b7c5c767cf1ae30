/*
 * Contract the hosting context fulfils for the booking flow: it holds the shared order details and
 * moves the user between steps one, two and three.
 */
package app.booking.calendar

import com.melneren.mobile.app.entities.orderService.AppointmentInfo
import com.melneren.mobile.app.entities.orderService.OrderServiceTypes
import java.util.EnumSet

interface OrderServiceListener {
    /**
     * A mutable set that fragments edit in place; the service selection step adds and removes
     * types on it directly.
     */
    val serviceTypes: EnumSet<OrderServiceTypes>
    val garageNumber: String?
    val resourceList: List<String>?
    val date: String?
    val stationName: String?
    val address: String?
    fun showStepOne()
    fun showStepTwo()
    fun showStepThree()
    fun onResourceListChanged(resourceList: List<String>?)
    fun onDateSelected(date: String)
    fun onAppointmentConfirmed(appointmentInfo: AppointmentInfo?)
}
