/*
 * Searches cities by a text query sent as the query parameter, or loads the full list of cities.
 */
package app.api

import com.melneren.mobile.app.entities.location.City
import retrofit2.http.GET
import retrofit2.http.Query

interface LocationApi {

    @GET("locations/searchCity")
    suspend fun searchCity(@Query("query") name: String): ArrayList<City>

    @GET("locations/allCities")
    suspend fun getAllCities(): ArrayList<City>

}
