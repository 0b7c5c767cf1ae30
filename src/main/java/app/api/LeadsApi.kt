/*
 * Posts the same LeadsRequestBody to two lead endpoints, so only the path tells a general lead
 * apart from an insurance lead.
 */
package app.api

import com.melneren.mobile.app.entities.leads.LeadsRequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface LeadsApi {

    @POST("leads/connectLead")
    suspend fun connectLead(@Body leadsRequestBody: LeadsRequestBody): Boolean

    @POST("leads/InsuranseLead")
    suspend fun insuranceLead(@Body leadsRequestBody: LeadsRequestBody): Boolean

}
