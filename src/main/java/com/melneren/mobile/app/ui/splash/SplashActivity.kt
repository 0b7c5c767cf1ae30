/*
 * Shows a splash screen and decides where the app goes next. On creation it queues the push
 * registration service and reads any pending Firebase dynamic link, saving a rewritten URL through
 * WebLinkInspector. The activity acts as the application's force-update callback only between
 * onResume and onPause. onUpToDate then routes logged-in users through a user-info fetch and
 * everyone else straight to openNextScreen. openNextScreen forwards any notification payload and
 * finishes the splash.
 */
package com.melneren.mobile.app.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import app.api.AccountApi
import app.binding.SplashBinding
import app.forceupdate.ForceUpdateCallback
import app.http.LoadingDialogs
import app.common.ToastHelper
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.melneren.mobile.app.CustomApplication
import com.melneren.mobile.app.fcm.NotificationPayload
import com.melneren.mobile.app.fcm.RegistrationIntentService
import com.melneren.mobile.app.ui.MainActivity
import com.melneren.mobile.app.ui.common.BaseActivity
import com.melneren.mobile.app.ui.signup.RegisterActivity
import deeplink.WebLinkInspector
import il.co.geely.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SplashActivity : BaseActivity(), ForceUpdateCallback {
    private lateinit var binding: SplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        startRegistrationService()
        handleDynamicLink()
    }

    override fun onPause() {
        val app = applicationContext as CustomApplication
        // Passing null while paused keeps the application from holding this activity as its
        // callback; onResume registers it again.
        app.registerForceUpdateCallback(null)
        super.onPause()
    }

    override fun onResume() {
        val app = applicationContext as CustomApplication
        app.registerForceUpdateCallback(this)
        super.onResume()
    }

    private fun startRegistrationService() {
        val intent = Intent(this, RegistrationIntentService::class.java)
        RegistrationIntentService.enqueue(this, intent)
    }

    private fun checkLoginAndProceed() {
        // Both branches reach openNextScreen exactly once: here through loadUserInfo after the
        // profile is saved, otherwise directly.
        if (sessionManager.isLoggedIn()) {
            loadUserInfo()

            MarketingCloudSdk.requestSdk { sdk ->
                markAppOpened(sdk)
            }
        } else {
            openNextScreen()
        }
    }

    private fun handleDynamicLink() {
        val dispatchSuccess: (PendingDynamicLinkData?) -> Unit = { pd: PendingDynamicLinkData? ->
            val uri = pd?.link

            uri?.let {
                try {
                    // Swap the link's scheme for the in-app browse action and drop its host
                    val strUri = it.toString().replaceFirst(it.scheme!!, getString(R.string.app_action_view_browse_data))
                        .replaceFirst(it.host!! + "/", "")
                    WebLinkInspector.saveUrl(applicationContext, Uri.parse(strUri))
                } catch (ex: Exception) { }
            }
        }

        // The listeners are tied to this activity, so the Tasks API drops them when the activity
        // stops.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener(this) { pd: PendingDynamicLinkData? ->
                    dispatchSuccess(pd)
                }
                .addOnFailureListener(this) { e -> onDynamicLinkFailure(e) }
    }

    override fun onCheckFailed() {
        ToastHelper.show(this, getString(R.string.config_not_load_error))
        // finishAffinity closes this activity and the ones below it in the same task, so the app
        // exits when its configuration cannot be loaded.
        androidx.core.app.ActivityCompat.finishAffinity(this)
    }
    override fun onUpToDate() {
        val app = applicationContext as CustomApplication
        // The callback is cleared before navigating so that a later result is not delivered to a
        // splash that is already finishing.
        app.registerForceUpdateCallback(null)
        checkLoginAndProceed()
    }

    private fun openNextScreen() {
        // Extras are read here because the local intent declared next shadows the activity's own
        // intent.
        val extras = intent.extras
        val intent = if (!this.sessionManager.isLoggedIn()) {
            Intent(this@SplashActivity, RegisterActivity::class.java)
        } else {
            Intent(this@SplashActivity, MainActivity::class.java)
        }

        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target from the back stack
        // instead of stacking a new one.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        if (extras != null) {
            // A payload already passed under "npayload" is forwarded unchanged. Otherwise, if
            // there is a "google.message_id", each non-null extra is copied into a new
            // NotificationPayload as a string.
            val npayload: Parcelable? = extras.getParcelable("npayload")
            if (npayload != null) {
                intent.putExtra("npayload", npayload)
            } else {
                var np: NotificationPayload? = null
                if (!TextUtils.isEmpty(extras.getString("google.message_id"))) {
                    np = NotificationPayload()
                    for (key in extras.keySet()) {
                        val o = extras[key]
                        o?.let {
                            np.put(key, it.toString())
                        }
                    }
                }
                // If there was no message id, np is still null here, and a null "npayload" extra
                // is put.
                intent.putExtra("npayload", np)
            }
        }
        startActivity(intent)
        finish()
    }

    private fun loadUserInfo() {
        LoadingDialogs.launch(this, false) {
            val userInfo = LoadingDialogs.getService(AccountApi::class.java).getUserInfo()
            sessionManager.saveUserInfo(userInfo)
            // Navigation moves to the main dispatcher because starting and finishing activities
            // must run on the UI thread.
            withContext(Dispatchers.Main) { openNextScreen() }
        }
    }

    companion object {
        const val TAG = "SplashScreen"
        /**
         * Sets the "Open_app" attribute to "1" on the Marketing Cloud registration, then commits
         * the edit.
         */
        private fun markAppOpened(sdk: MarketingCloudSdk) {
            sdk.getRegistrationManager().edit().run {
                setAttribute("Open_app", "1")
                commit()
            }
        }
        private fun onDynamicLinkFailure(e: Exception) {
            Log.w(TAG, "getDynamicLink:onFailure", e)
        }
    }
}
