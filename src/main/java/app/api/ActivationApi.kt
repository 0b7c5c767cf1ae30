/*
 * Groups POST endpoints under the ituran path that fetch battery state, location, daily safety
 * rides, monthly safety events and a driving report, and that activate and verify. Each call sends
 * a typed JSON body and decodes a typed response. The request parameters therefore live in the
 * body classes rather than in the URL.
 */
package app.api

import com.melneren.mobile.app.entities.ituran.ActivateRequestBody
import com.melneren.mobile.app.entities.ituran.ActivateResponseBody
import com.melneren.mobile.app.entities.ituran.BatteryInfoRequestBody
import com.melneren.mobile.app.entities.ituran.BatteryInfoResponseBody
import com.melneren.mobile.app.entities.ituran.DailySafetyRidesRequestBody
import com.melneren.mobile.app.entities.ituran.DailySafetyRidesResponseBody
import com.melneren.mobile.app.entities.ituran.EvaluationReportRequestBody
import com.melneren.mobile.app.entities.ituran.EvaluationReportResponseBody
import com.melneren.mobile.app.entities.ituran.LocationRequestBody
import com.melneren.mobile.app.entities.ituran.LocationResponseBody
import com.melneren.mobile.app.entities.ituran.MonthlySafetyEventsRequestBody
import com.melneren.mobile.app.entities.ituran.MonthlySafetyEventsResponseBody
import com.melneren.mobile.app.entities.ituran.VerifyRequestBody
import com.melneren.mobile.app.entities.ituran.VerifyResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ActivationApi {

    @POST("ituran/getBatteryInfo")
    suspend fun getBatteryInfo(@Body batteryInfoRequestBody: BatteryInfoRequestBody): BatteryInfoResponseBody

    @POST("ituran/dailySafetyRides")
    suspend fun getDailySafetyRides(@Body dailySafetyRidesRequestBody: DailySafetyRidesRequestBody): DailySafetyRidesResponseBody

    @POST("ituran/getLocation")
    suspend fun getLocation(@Body locationRequestBody: LocationRequestBody): LocationResponseBody

    @POST("ituran/monthlySafetyEvents")
    suspend fun getMonthlySafetyEvents(@Body monthlySafetyEventsRequestBody: MonthlySafetyEventsRequestBody): MonthlySafetyEventsResponseBody

    /**
     * The server path is drivingReport, while the Kotlin types use the evaluation report names;
     * only the path string reaches the server.
     */
    @POST("ituran/drivingReport")
    suspend fun getDrivingReport(@Body evaluationReportRequestBody: EvaluationReportRequestBody): EvaluationReportResponseBody

    @POST("ituran/activate")
    suspend fun activate(@Body activateRequestBody: ActivateRequestBody): ActivateResponseBody

    @POST("ituran/verify")
    suspend fun verify(@Body verifyRequestBody: VerifyRequestBody): VerifyResponseBody

}
