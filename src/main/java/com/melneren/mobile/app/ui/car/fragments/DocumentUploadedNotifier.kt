/*
 * Tells the server that the upload for this document id and guid finished, then on the main thread
 * closes the upload sheet and reloads the document list.
 */
package com.melneren.mobile.app.ui.car.fragments

import app.api.DocumentApi
import com.melneren.mobile.app.entities.documents.CRUDRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocumentUploadedNotifier(
    private val documentApi: DocumentApi,
    private val documentId: Int,
    private val guid: String,
    private val fragment: DocumentsFragment
) {
    suspend fun execute() {
        val body = CRUDRequestBody(documentId, guid)
        documentApi.documentUploadedNotify(body)
        withContext(Dispatchers.Main) {
            UploadSheetDismissAndReload(fragment).execute()
        }
    }
}
