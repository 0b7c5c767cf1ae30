/*
 * Bottom sheet listener whose right button dismisses the sheet; the left button does nothing.
 */
package com.melneren.mobile.app.ui.car.fragments

import app.dialog.GenericBottomSheet

class DismissOnlyClickListener(
    private val sheet: GenericBottomSheet
) : GenericBottomSheet.ClickListener {
    override fun onLeftClick() {}
    override fun onRightClick() { sheet.dismiss() }
}
