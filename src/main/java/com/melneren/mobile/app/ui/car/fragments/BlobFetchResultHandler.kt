package com.melneren.mobile.app.ui.car.fragments

import eq.a0_2

class BlobFetchResultHandler(
    private val result: a0_2<Unit>,
    private val fragment: DocumentsFragment,
    private val index: Int,
    private val remoteName: String
) {
    /**
     * When result.g() is false, nothing else is done here and no error is reported.
     */
    fun execute() {
        // Only fetch the blob when the upload call reported success
        if (result.g()) {
            fragment.bridgeFetchBlob(index, remoteName)
        }
    }
}
