/*
 * Submits contact and registration forms under the alternativeRegister path, each as a JSON body
 * with a Boolean reply.
 */
package app.api

import com.melneren.mobile.app.entities.alternativeRegister.ContactUsRequestBody
import com.melneren.mobile.app.entities.alternativeRegister.FormRequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface AlternativeRegisterApi {

    @POST("alternativeRegister/contactUs")
    suspend fun contactUs(@Body contactUsRequestBody: ContactUsRequestBody): Boolean

    @POST("alternativeRegister/ownershipTransferUserRegister")
    suspend fun ownershipTransferUserRegister(@Body ownershipRequestBody: FormRequestBody): Boolean

    /**
     * This method uses the same FormRequestBody as the two register endpoints, so only the path
     * tells the server which form it is.
     */
    @POST("alternativeRegister/contactUsOwnership")
    suspend fun contactUsOwnership(@Body ownershipRequestBody: FormRequestBody): Boolean

    @POST("alternativeRegister/leasingUserRegister")
    suspend fun leasingUserRegister(@Body leasingRequestBody: FormRequestBody): Boolean
}
