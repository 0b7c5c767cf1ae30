/*
 * Fetches the documents for a car's license plate and shows them in the fragment. The request runs
 * in the caller's coroutine context, then the main dispatcher takes over. There it stores a copy
 * of the list on the fragment, renders it and fades out the progress bar. After a one-second delay
 * it sends a focus accessibility event to the document bar.
 */
package com.melneren.mobile.app.ui.car.fragments

import app.common.TimingConstants
import android.view.accessibility.AccessibilityEvent
import app.api.DocumentApi
import com.melneren.mobile.app.entities.documents.UserDocument
import com.melneren.mobile.app.entities.user.Car
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.common.AppUtils

suspend fun loadDocumentsTask(
    documentApi: DocumentApi,
    car: Car,
    fragment: DocumentsFragment
) {
    val userDocuments = documentApi.getGloveCompartmentDocuments(
        licensePlate = car.licensePlate
    )
    withContext(Dispatchers.Main) {
        showDocumentsTask(fragment, userDocuments)
    }
}

private fun showDocumentsTask(
    fragment: DocumentsFragment,
    userDocuments: ArrayList<UserDocument>
) {
    // Copying the list means the fragment's field does not share the instance returned by the API.
    fragment.userDocuments = ArrayList(userDocuments)
    fragment.showUserDocuments(fragment.userDocuments)
    AppUtils.fadeOutProgressBar(fragment.binding.progressBar)
    // Give the list a moment to settle before moving accessibility focus to it
    fragment.binding.userDocumentBar.postDelayed({ announceToAccessibility(fragment) }, TimingConstants.ONE_SECOND_MS)
}

private fun announceToAccessibility(fragment: DocumentsFragment) {
    fragment.binding.userDocumentBar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
}
