/*
 * Dismisses the fragment's upload sheet first, then reloads its document list.
 */
package com.melneren.mobile.app.ui.car.fragments

class UploadSheetDismissAndReload(
    private val fragment: DocumentsFragment
) {
    fun execute() {
        fragment.uploadSheet.dismiss()
        fragment.loadUserDocuments()
    }
}
