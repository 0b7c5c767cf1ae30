/*
 * Fetches the whole home page payload in one parameterless GET.
 */
package app.api

import com.melneren.mobile.app.entities.homePage.HomePageResponse
import retrofit2.http.GET

interface HomePageApi {

    @GET("homepage/get")
    suspend fun getHomePage(): HomePageResponse

}
