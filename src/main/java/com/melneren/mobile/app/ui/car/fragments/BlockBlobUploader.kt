/*
 * Uploads a file as "BlockBlob" with a progress listener, then on the main thread hands the
 * response to BlobFetchResultHandler, which fetches the blob only when the upload succeeded.
 */
package com.melneren.mobile.app.ui.car.fragments

import app.api.DocumentApi
import app.http.ProgressRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BlockBlobUploader(
    private val documentApi: DocumentApi,
    private val fileName: String,
    private val listener: ProgressRequestBody,
    private val fragment: DocumentsFragment,
    private val index: Int,
    private val remoteName: String
) {
    suspend fun execute() {
        val result = documentApi.uploadDocument(fileName, "BlockBlob", listener)
        // The switch to Main comes before the handler touches the fragment.
        withContext(Dispatchers.Main) {
            BlobFetchResultHandler(result, fragment, index, remoteName).execute()
        }
    }
}
