/*
 * Declares the Retrofit endpoints under the account path for verifying a user, loading the user's
 * info, adding and removing secondary users per license plate, choosing a default agency,
 * requesting verification codes, removing a car, logging out and updating last-seen, plus three
 * nested Gson request bodies. Retrofit generates the implementation, and each suspend method makes
 * one HTTP call when awaited. Because no method returns a Response wrapper, a non-2xx reply
 * arrives as an exception rather than as a return value.
 */
package app.api

import com.google.gson.annotations.SerializedName
import com.melneren.mobile.app.entities.user.Driver
import com.melneren.mobile.app.entities.user.OtpResponse
import com.melneren.mobile.app.entities.user.UserInfo
import com.melneren.mobile.app.entities.user.VerifyUserRequestBody
import com.melneren.mobile.app.entities.user.VerifyUserResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

interface AccountApi {
    @POST("account/verifyUser")
    suspend fun verifyUser(@Body verifyUserRequestBody: VerifyUserRequestBody): VerifyUserResponse

    @GET("account/getUserInfo")
    suspend fun getUserInfo(): UserInfo

    @POST("account/addSecondaryUser")
    suspend fun addSecondaryUser(@Body requestBody: DriverRequestBody): Boolean

    @HTTP(method = "DELETE", path = "account/deleteSecondaryUser", hasBody = true)
    suspend fun deleteSecondaryUser(@Body deleteSecondaryUserRequestBody: DeleteSecondaryUserRequestBody): Boolean

    /**
     * This POST has no body; both values go into the query string, e.g.
     * defaultAgency?serviceCenterId=12&licensePlate=... .
     */
    @POST("account/defaultAgency")
    suspend fun setDefaultAgency(@Query("serviceCenterId") serviceCenterId:Int,
                                      @Query("licensePlate") licensePlate: String): Boolean

    /**
     * toSendSms defaults to true, and passing null makes Retrofit leave the parameter out of the
     * URL entirely.
     */
    @GET("account/generateVerificationCode")
    suspend fun generateVerificationCode(
        @Query("mobilePhone") mobilePhone: String,
        @Query("licensePlate") licensePlate: String,
        @Query("toSendSms") toSendSms: Boolean? = true
    ): OtpResponse

    @GET("account/driversList")
    suspend fun getDriversList(@Query("licensePlate") licensePlate: String): ArrayList<Driver>

    @HTTP(method = "DELETE", path = "account/deleteUserCar", hasBody = true)
    suspend fun deleteUserCar(@Body deleteCarRequestBody: DeleteCarRequestBody): UserInfo

    @POST("account/logout")
    suspend fun logout(): Boolean

    @GET("account/updateLastSeen")
    suspend fun updateLastSeen(): String

    data class DeleteSecondaryUserRequestBody(
        @SerializedName("inviteeIdToDelete") val inviteeIdToDelete: Int,
    )

    data class DriverRequestBody(
        @SerializedName("licensePlate") val licensePlate: String,
        @SerializedName("fullNameInvitee") val fullNameInvitee: String,
        @SerializedName("phoneNumberInvitee") val phoneNumberInvitee: String
    )

    data class DeleteCarRequestBody(
        @SerializedName("licensePlate")
        val licensePlate: String
    )

}
