/*
 * Covers service appointments: a garage's free slots for one month, a car's next appointment, a
 * car's service history and an email export of it, and creating and cancelling appointments. The
 * reads are GETs with query parameters. Creating an appointment posts a JSON body, and cancelling
 * uses a DELETE that carries a body.
 */
package app.api

import com.melneren.mobile.app.entities.orderService.AppointmentRequestBody
import com.melneren.mobile.app.entities.orderService.AppointmentResponseBody
import com.melneren.mobile.app.entities.orderService.CancelAppointmentRequestBody
import com.melneren.mobile.app.entities.orderService.CancelAppointmentResponseBody
import com.melneren.mobile.app.entities.orderService.History
import com.melneren.mobile.app.entities.orderService.MonthSlotsResponse
import com.melneren.mobile.app.entities.orderService.NextAppointmentResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

interface OrderServiceApi {
    /**
     * Each call returns the slots for a single year and month pair, so covering a longer range
     * takes one call per month. orderServiceType is passed through as a plain integer.
     */
    @GET("order/monthSlots")
    suspend fun getMonthSlots(
        @Query("garageNumber") garageNumber: String,
        @Query("year") year: Int,
        @Query("month") month: Int,
        @Query("orderServiceType") orderServiceType: Int
    ): MonthSlotsResponse

    @GET("order/nextAppointment")
    suspend fun getNextAppointment(
        @Query("garageNumber") garageNumber: String,
        @Query("carNumber") carNumber: String
    ): NextAppointmentResponse

    @GET("order/history")
    suspend fun getHistory(
        @Query("plateNumber") plateNumber: String
    ): ArrayList<History>

    /**
     * This call is a GET that replies only with a Boolean; the history itself does not come back
     * through it.
     */
    @GET("order/historyEmailExport")
    suspend fun exportHistoryByEmail(
        @Query("plateNumber") plateNumber: String,
        @Query("email") email: String
    ): Boolean

    @POST("order/appointments")
    suspend fun createAppointment(
        @Body appointmentRequestBody: AppointmentRequestBody
    ): AppointmentResponseBody

    @HTTP(method = "DELETE", path = "order/cancelAppointment", hasBody = true)
    suspend fun cancelAppointment(
        @Body cancelAppointmentRequestBody: CancelAppointmentRequestBody
    ): CancelAppointmentResponseBody

}
