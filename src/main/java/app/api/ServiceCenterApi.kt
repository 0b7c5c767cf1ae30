/*
 * Lists service centers or fetches one by id. lat and lon are nullable, and Retrofit leaves a null
 * query parameter out of the URL, so a caller with no location sends neither.
 */
package app.api

import com.melneren.mobile.app.entities.orderService.ServiceCenter
import retrofit2.http.GET
import retrofit2.http.Query

interface ServiceCenterApi {

    @GET("servicecenters/all")
    suspend fun getServiceCenters(
        @Query("lat") lat: Double?,
        @Query("lon") lon: Double?,
    ): ArrayList<ServiceCenter>

    @GET("servicecenters")
    suspend fun getServiceCenterById(
        @Query("id") id: Int,
        @Query("lat") lat: Double?,
        @Query("lon") lon: Double?,
    ): ServiceCenter

}
