/*
 * Renames a document on the server, then reloads the fragment's document list on the main thread
 * so the new name shows.
 */
package com.melneren.mobile.app.ui.car.fragments

import app.api.DocumentApi
import com.melneren.mobile.app.entities.documents.CRUDRequestBody
import com.melneren.mobile.app.entities.documents.UserDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocumentRenamer(
    private val documentApi: DocumentApi,
    private val document: UserDocument,
    private val name: String,
    private val fragment: DocumentsFragment
) {
    suspend fun execute() {
        // The body pairs the document's blob id and guid with the new name.
        val body = CRUDRequestBody(document.blobId, document.guid, name)
        documentApi.renameDocument(body)
        withContext(Dispatchers.Main) {
            ReloadUserDocumentsTask(fragment).execute()
        }
    }
}
