/*
 * Bottom sheet listener for one document: the left button asks the fragment to download that
 * document, and the right button dismisses the sheet.
 */
package com.melneren.mobile.app.ui.car.fragments

import com.melneren.mobile.app.entities.documents.UserDocument
import app.dialog.GenericBottomSheet

class DocumentOptionsClickListener(
    private val sheet: GenericBottomSheet,
    private val fragment: DocumentsFragment,
    private val document: UserDocument
) : GenericBottomSheet.ClickListener {
    override fun onLeftClick() { fragment.downloadDocument(document) }
    override fun onRightClick() { sheet.dismiss() }
}
