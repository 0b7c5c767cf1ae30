/*
 * Asks the fragment to reload the user's documents.
 */
package com.melneren.mobile.app.ui.car.fragments

class ReloadUserDocumentsTask(
    private val fragment: DocumentsFragment
) {
    fun execute() {
        fragment.loadUserDocuments()
    }
}
