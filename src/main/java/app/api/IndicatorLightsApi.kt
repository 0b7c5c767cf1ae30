/*
 * Looks up indicator lights as Warning objects, either one by a numeric id sent as a query
 * parameter or all of them as a list.
 */
package app.api

import com.melneren.mobile.app.entities.warning.Warning
import retrofit2.http.GET
import retrofit2.http.Query

interface IndicatorLightsApi {

    @GET("indicatorsLights/getById")
    suspend fun getIndicatorLightById(@Query("id") id: Int): Warning

    @GET("indicatorsLights/getAll")
    suspend fun getAllIndicatorLights(): ArrayList<Warning>

}
