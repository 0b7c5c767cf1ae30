package app.base

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.forceupdate.SessionManager

/**
 * Base of the app's fragments: the session store and the dialog and keyboard helpers.
 */
open class BaseFragment : Fragment() {

    fun sessionManager(): SessionManager = SessionManager(requireContext())

    fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        view?.let { imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS) }
    }

    /**
     * Removes a dialog already shown under [tag] and gives the transaction to show the new one with.
     */
    fun beginDialogTransaction(tag: String): FragmentTransaction {
        val transaction = childFragmentManager.beginTransaction()
        childFragmentManager.findFragmentByTag(tag)?.let { transaction.remove(it) }
        return transaction
    }
}
