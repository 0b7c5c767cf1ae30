/*
 * Reads extra details for a car by plate number, and posts an insurance reminder that the server
 * acknowledges with a Boolean.
 */
package app.api

import com.melneren.mobile.app.entities.carInfo.CarExtraInfo
import com.melneren.mobile.app.entities.carInfo.InsuranceReminder
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CarApi {

    @GET("car/carExtraInfo")
    suspend fun getCarExtraInfo(@Query("plateNumber") plateNumber: String): CarExtraInfo

    @POST("car/addInsuranceReminder")
    suspend fun addInsuranceReminder(@Body insuranceReminder: InsuranceReminder): Boolean
}
