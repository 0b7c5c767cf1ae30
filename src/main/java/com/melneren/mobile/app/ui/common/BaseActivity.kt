/*
 * Common base for the app's activities: it wraps the base context with LocaleHelper, turns on
 * window transitions and creates a SessionManager in onCreate, and reports pause and resume to
 * CustomApplication. On pause it drops any pending handler callback and dismisses all loading
 * dialogs before the superclass runs. Helpers hide the keyboard, start a transaction that removes
 * a tagged fragment, and end the app.
 */
package com.melneren.mobile.app.ui.common

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentTransaction
import com.melneren.mobile.app.CustomApplication
import app.common.LocaleHelper
import app.http.LoadingDialogs
import app.forceupdate.SessionManager
import kotlin.system.exitProcess

abstract class BaseActivity : AppCompatActivity() {
    lateinit var sessionManager: SessionManager
    val handler = Handler()

    var pendingCallback: PendingCallback? = null

    /**
     * Finishes all activities of this task and terminates the process
     */
    fun exitApp() {
        ActivityCompat.finishAffinity(this)
        exitProcess(0); }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.wrapContext(base))
    }

    fun hideKeyboard() {
       val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
       if(currentFocus != null) {
           imm.hideSoftInputFromWindow(this.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
       }
    }

    /**
     * The transaction is returned uncommitted; if no fragment has the tag it holds no removal, and
     * the caller must add any further steps and commit it.
     */
    fun beginRemovingFragment(fragmentTag: String) : FragmentTransaction {
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.findFragmentByTag(fragmentTag)?.let {
            transaction.remove(it)
        }
        return transaction
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features can only be requested before content is added, so subclasses must call
        // setContentView after super.onCreate.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        sessionManager = SessionManager(this)
    }

    override fun onPause() {
        if (pendingCallback != null) {
            handler.removeCallbacks(pendingCallback!!)
            pendingCallback = null
        }
        LoadingDialogs.dismissAll()
        super.onPause()
        CustomApplication.onActivityPaused()
    }

    override fun onResume() {
        super.onResume()
        CustomApplication.onActivityResumed()
    }

    inner class PendingCallback : Runnable {
        override fun run(){}
    }
}
