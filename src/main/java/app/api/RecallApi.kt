/*
 * Fetches recall information for one car, identified by its plate number in the query string.
 */
package app.api

import com.melneren.mobile.app.entities.recall.Recall
import retrofit2.http.GET
import retrofit2.http.Query

interface RecallApi {

    @GET("recall/recall")
    suspend fun getRecall(@Query("plateNumber") plateNumber: String): Recall

}
