/*
 * Inflates the progress layout and puts the message in its title, then wraps it in a Dialog with a
 * transparent window background so only the layout itself shows; cancelable decides whether the
 * back key can dismiss it.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import app.binding.ProgressDialogBinding

/**
 * Builds the loading dialog that LoadingDialogs shows while a request runs.
 */
object DialogFactory {
    fun createDialog(context: Context, message: String, cancelable: Boolean): Dialog {
        val binding = ProgressDialogBinding.inflate(LayoutInflater.from(context))
        binding.loadingTitle.text = message
        return Dialog(context).apply {
            setContentView(binding.root)
            setCancelable(cancelable)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
