/*
 * Loads metadata about the available charging-station filters, and posts a
 * FilteredStationsRequestBody to get the matching stations. The filter set goes as a JSON body in
 * a POST rather than as query parameters.
 */
package app.api

import com.melneren.mobile.app.entities.chargingStation.ElectricStation
import com.melneren.mobile.app.entities.chargingStation.FilteredStationsRequestBody
import com.melneren.mobile.app.entities.chargingStation.FiltersMetaData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ChargingStationApi {

    @GET("chargingStations/getFiltersMetaData")
    suspend fun getFiltersMetaData(): FiltersMetaData

    @POST("chargingStations/getFilteredStations")
    suspend fun getFilteredStations(@Body body: FilteredStationsRequestBody):  ArrayList<ElectricStation>

}
