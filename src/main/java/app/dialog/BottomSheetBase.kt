/*
 * Base for the app's bottom sheets. Every subclass gets the DialogStyle theme.
 */
package app.dialog

import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import il.co.geely.app.R

/**
 * The app's bottom sheets, in the dialog style.
 */
open class BottomSheetBase : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    /**
     * An alias for dismiss.
     */
    fun hide() {
        dismiss()
    }
}
