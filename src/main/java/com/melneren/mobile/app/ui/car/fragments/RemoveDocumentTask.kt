/*
 * Deletes a document by its blob id and guid, then on the main dispatcher confirms the deletion
 * and reloads the fragment's list.
 */
package com.melneren.mobile.app.ui.car.fragments

import app.api.DocumentApi
import com.melneren.mobile.app.entities.documents.CRUDRequestBody
import com.melneren.mobile.app.entities.documents.UserDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun removeDocumentTask(
    documentApi: DocumentApi,
    document: UserDocument,
    fragment: DocumentsFragment
) {
    val deletionSuccess = documentApi.deleteDocument(
        requestBody =
            CRUDRequestBody(
                blobId = document.blobId,
                guid = document.guid
            )
    )
    withContext(Dispatchers.Main) {
        removeDocumentUiTask(deletionSuccess, fragment, document)
    }
}

private fun removeDocumentUiTask(
    deletionSuccess: Boolean,
    fragment: DocumentsFragment,
    document: UserDocument
) {
    // On a false result nothing is shown and the list stays as it was, so a failed deletion gives
    // no feedback here.
    if (deletionSuccess) {
        fragment.showDeletionSuccess(document.displayName)
        fragment.loadUserDocuments()
    }
}
