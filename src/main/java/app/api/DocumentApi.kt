/*
 * Handles the user's glove compartment documents: it lists them per license plate, requests a blob
 * URL, uploads file bytes straight to a given URL, and reads, renames, deletes or reports an
 * uploaded document. The last four all use one shared CRUDRequestBody type. The upload target is
 * not derived here; the caller passes it in, such as a URL obtained from requestBlobUrl.
 */
package app.api

import com.melneren.mobile.app.entities.documents.BlobUrlRequestBody
import com.melneren.mobile.app.entities.documents.BlobUrlResponseBody
import com.melneren.mobile.app.entities.documents.CRUDRequestBody
import com.melneren.mobile.app.entities.documents.CRUDResponseBody
import com.melneren.mobile.app.entities.documents.UserDocument
import app.http.ProgressRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface DocumentApi {
    @GET("userDocuments/gloveCompartmentDocuments")
    suspend fun getGloveCompartmentDocuments(@Query("licensePlate") licensePlate: String): ArrayList<UserDocument>

    @POST("userDocuments/blobUrlRequest")
    suspend fun requestBlobUrl(@Body requestBody: BlobUrlRequestBody): BlobUrlResponseBody

    @PUT
    suspend fun uploadDocument(
        @Url url: String, @Header("x-ms-blob-type") header: String = "BlockBlob", @Body document: ProgressRequestBody?
    ): Response<Unit>

    @PATCH("userDocuments/readDocument")
    suspend fun readDocument(@Body requestBody: CRUDRequestBody): BlobUrlResponseBody

    @PATCH("userDocuments/renameDocument")
    suspend fun renameDocument(@Body requestBody: CRUDRequestBody): CRUDResponseBody

    @HTTP(method = "DELETE", path = "userDocuments/deleteDocument", hasBody = true)
    suspend fun deleteDocument(@Body requestBody: CRUDRequestBody): Boolean

    @PATCH("userDocuments/documentUploadedNotify")
    suspend fun documentUploadedNotify(@Body requestBody: CRUDRequestBody): CRUDResponseBody
}
