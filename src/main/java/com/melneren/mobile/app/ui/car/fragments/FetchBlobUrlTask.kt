/*
 * Opens a stored document by asking the document API for its blob URL and handing that URL to the
 * fragment's download queue. The network request runs in the caller's coroutine context. Only the
 * handoff to the fragment switches to the main dispatcher, because that step reads the fragment's
 * context.
 */
package com.melneren.mobile.app.ui.car.fragments

import android.content.Context
import app.api.DocumentApi
import com.melneren.mobile.app.entities.documents.BlobUrlResponseBody
import com.melneren.mobile.app.entities.documents.CRUDRequestBody
import com.melneren.mobile.app.entities.documents.UserDocument
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchBlobUrlTask(
    documentApi: DocumentApi,
    document: UserDocument,
    fragment: DocumentsFragment,
    downloadFile: File
) {
    val blobUrlResponseBody =
        documentApi.readDocument(
            requestBody =
                CRUDRequestBody(
                    blobId = document.blobId,
                    document.guid
                )
        )
    withContext(Dispatchers.Main) {
        openDownloadedFileTask(fragment, blobUrlResponseBody, document, downloadFile)
    }
}

private fun openDownloadedFileTask(
    fragment: DocumentsFragment,
    blobUrlResponseBody: BlobUrlResponseBody,
    document: UserDocument,
    downloadFile: File
) {
    // requireContext throws if the fragment is no longer attached by the time the response
    // arrives.
    val context: Context = fragment.requireContext()
    fragment.enqueueDownload(
        context,
        blobUrlResponseBody.url,
        document.displayName,
        downloadFile
    )
}
