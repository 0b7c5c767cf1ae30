package com.melneren.mobile.app.ui.car.fragments

import retrofit2.Response

class BlobFetchResultHandler(
    private val result: Response<Unit>,
    private val fragment: DocumentsFragment,
    private val index: Int,
    private val remoteName: String
) {
    /**
     * When result.isSuccessful is false, nothing else is done here and no error is reported.
     */
    fun execute() {
        // Only fetch the blob when the upload call reported success
        if (result.isSuccessful) {
            fragment.fetchDocumentBlob(index, remoteName)
        }
    }
}
