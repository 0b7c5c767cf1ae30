/*
 * Shows the message briefly in a toast from any Context.
 */
package app.common

import android.content.Context
import android.widget.Toast

/**
 * Shows a short toast.
 */
object ToastHelper {
    fun show(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
