package com.melneren.mobile.app.ui.car.fragments

import app.api.DocumentApi
import com.melneren.mobile.app.entities.documents.BlobUrlRequestBody
import com.melneren.mobile.app.entities.documents.BlobUrlResponseBody
import com.melneren.mobile.app.entities.user.Car
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.http.ProgressRequestBody as UploadCallbacks

/**
 * Requests a blob URL for the given title, extension and size, then starts sending the file to that
 * URL. Progress is reported to progressListener.
 */
suspend fun downloadDocumentTask(
    documentApi: DocumentApi,
    fileTitle: String,
    fileExtension: String,
    fileSize: Int,
    fragment: DocumentsFragment,
    car: Car,
    progressListener: UploadCallbacks
    ) {
    val blobUrlResponseBody =
        documentApi.requestBlobUrl(
            requestBody =
                BlobUrlRequestBody(
                    displayFileName = fileTitle,
                    filenameExtension = fileExtension,
                    fileSize = fileSize,
                    guid = fragment.generateUuid(),
                    licensePlate = car.licensePlate,
                    docType = "GloveCompartment"
                )
        )
    withContext(Dispatchers.Main) {
        showDownloadResultTask(fragment, blobUrlResponseBody, progressListener, fileTitle)
    }
}

private fun showDownloadResultTask(
    fragment: DocumentsFragment,
    blobUrlResponseBody: BlobUrlResponseBody,
    progressListener: UploadCallbacks,
    fileTitle: String,
) {
    // The sheet first: the transfer reports its progress to it.
    fragment.showUploadSheet(fileTitle)
    // blobId and guid are taken from the response rather than the arguments, so the transfer uses
    // the ids the server returned.
    fragment.uploadDocument(
        blobUrlResponseBody.url,
        progressListener,
        blobUrlResponseBody.blobId,
        blobUrlResponseBody.guid
    )
}
