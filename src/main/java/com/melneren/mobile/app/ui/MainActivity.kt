/*
 * Hosts the main screen: a bottom menu that swaps the home and services fragments in one container
 * or opens the car and next-appointment screens, plus a button that dials a phone number. On
 * creation and on each new intent it refreshes user-linked state, then routes the deep link in a
 * notification payload or, failing that, a stored web link. Resume re-enables the launch tabs and
 * shows a pending in-app message; start opens a required agency choice when the first car has no
 * service center. From Android 13 it requests notification permission.
 */
package com.melneren.mobile.app.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsHub
import app.analytics.FirebaseAnalyticsTracker
import app.api.AccountApi
import app.binding.MainActivityBinding
import app.common.AppUtils
import app.common.IntentLauncher
import app.http.LoadingDialogs
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.melneren.mobile.app.CustomApplication
import com.melneren.mobile.app.fcm.NotificationPayload
import com.melneren.mobile.app.ui.agencies.AgenciesActivity
import com.melneren.mobile.app.ui.car.CarActivity
import com.melneren.mobile.app.ui.common.BaseActivity
import deeplink.DeepLinkLauncher
import deeplink.WebLinkInspector
import home.HomeFragment
import il.co.geely.app.R
import app.home.HomeFragment as ServicesFragment
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class MainActivity : BaseActivity() {
    private lateinit var binding: MainActivityBinding
    /**
     * Assigned only from Android 13 on, and requestNotificationPermission returns before reading
     * it on older versions.
     */
    private lateinit var permissionLauncher : ActivityResultLauncher<Array<String>>

    /**
     * The two empty placeholder items are hidden from accessibility services; home and services
     * swap fragments, while my car and treatment open other screens.
     */
    private fun setupBottomNav() {
        binding.bottomMenu.findViewById<View>(R.id.action_empty).importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.bottomMenu.findViewById<View>(R.id.action_empty2).importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.bottomMenu.setOnItemSelectedListener{
            when (it) {
                R.id.navigation_home -> replaceFragment(HomeFragment.newInstance(), HomeFragment.TAG)
                R.id.navigation_info -> {
                    AnalyticsHub.trackEvent("main_services")
                    replaceFragment(ServicesFragment.newInstance(), ServicesFragment.className)
                }
                R.id.navigation_my_car -> {
                    // Disabled before launching so further taps do nothing until onResume
                    // re-enables it; selection then goes back to home, since this item shows no
                    // fragment.
                    binding.bottomMenu.setItemEnabled(R.id.navigation_my_car, false)
                    AnalyticsHub.trackEvent("main_mycar")
                    CarActivity.launch(this, null)
                    binding.bottomMenu.setItemSelected(R.id.navigation_home, true)
                }
                R.id.navigation_treatment -> {
                    binding.bottomMenu.setItemEnabled(R.id.navigation_treatment, false)
                    AnalyticsHub.trackEvent("Main_treatment")
                    AppUtils.openNextAppointment(this, sessionManager.carObject?.car)
                    binding.bottomMenu.setItemSelected(R.id.navigation_home, true)
                }
            }
        }
    }

    @SuppressLint("InlinedApi")
    private fun requestNotificationPermission() {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        if(NotificationManagerCompat.from(this).areNotificationsEnabled()) return
        permissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
    }

    /**
     * After super runs, a non-home tab moves the selection to home; on home the activity finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if(binding.bottomMenu.selectedItemId != R.id.navigation_home) binding.bottomMenu.setItemSelected(R.id.navigation_home, true)
        else finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupBottomNav()

        binding.bottomMenu.setItemSelected(R.id.navigation_home, true)

        binding.fab.setOnClickListener {
            AnalyticsHub.trackEvent("main_phone")
            IntentLauncher.dialPhone(
                this@MainActivity,
                getString(R.string.phone_number_24_7)
            )
        }

        refreshUserData()

        // The stored web link is checked only when the notification payload is absent or not
        // handled.
        if(!handleNotificationIntent()) checkPendingDeepLink()

        // Below Android 13 both steps are skipped, leaving permissionLauncher uninitialized.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        registerPermissionLauncher()
        requestNotificationPermission()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without setIntent, handleNotificationIntent would still read the launch intent's extras.
        setIntent(intent)
        refreshUserData()

        if(!handleNotificationIntent() ) checkPendingDeepLink()
    }

    override fun onResume() {
        super.onResume()
        binding.bottomMenu.setItemEnabled(R.id.navigation_my_car, true)
        binding.bottomMenu.setItemEnabled(R.id.navigation_treatment, true)

        // showPendingInAppMessage clears CustomApplication.userId afterwards, so each stored id is
        // shown on one resume only.
        MarketingCloudSdk.requestSdk { sdk: MarketingCloudSdk ->
            showPendingInAppMessage(sdk, CustomApplication.userId)
        }
    }

    override fun onStart() {
        super.onStart()

        sessionManager.userInfo?.carsInfo?.firstOrNull()?.let { car ->
            if(car.defaultAgency.serviceCenterId == null) {
                AgenciesActivity.start(this, isChoosingDefaultAgency = true, isMustChoose = true, licensePlate = car.licensePlate)
            }
        }
    }

    @SuppressLint("InlinedApi")
    private fun registerPermissionLauncher() {
        // The callback is empty; the permission outcome is not acted on.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        }
    }

    private fun handleNotificationIntent() : Boolean {
        // Removing the extra after reading keeps a later call on the same intent from routing it
        // again.
        val payload = intent.extras?.getParcelable<NotificationPayload>("npayload")
        intent.removeExtra("npayload")

        if (payload?.getValue("t") == "Deep") {
            try {
                val uri = payload.getValue("url")
                val uri2 = Uri.parse(URLDecoder.decode(uri, "UTF-8"))

                // This result decides whether checkPendingDeepLink is skipped.
                return DeepLinkLauncher(this).handleUri(uri2)
            } catch (ignored: UnsupportedEncodingException) {
            } catch (ignored: IllegalArgumentException) { }
        }

        return false
    }

    private fun checkPendingDeepLink() {
        val uri = WebLinkInspector.loadStoredUri(this)
        // Clearing before routing means a stored link is used at most once.
        WebLinkInspector.clearStoredUrl(this)

        if(uri != null) {
            // Routed 700 ms later on the main looper instead of within onCreate or onNewIntent.
            Handler(Looper.getMainLooper()).postDelayed({ handleDeepLink(uri, this) }, 700)
        }
    }

    /**
     * Without userInfo nothing happens; otherwise it sends updateLastSeen, sets the analytics and
     * Crashlytics user id, and sets any subscriber key as the Marketing Cloud contact key,
     * enabling push before committing.
     */
    private fun refreshUserData() {
        sessionManager.userInfo?.let { user ->
            LoadingDialogs.getService(AccountApi::class.java).let { service ->
                LoadingDialogs.launch(this, false) { service.updateLastSeen() }
            }
            FirebaseAnalyticsTracker.firebaseAnalytics.setUserId(user.id.toString())
            FirebaseCrashlytics.getInstance().setUserId(user.id.toString())

            val subscriberKey = user.subscriberKey
            if (!subscriberKey.isNullOrEmpty()) {
                MarketingCloudSdk.requestSdk { sdk ->
                    val registrationManager = sdk.registrationManager
                    val editor = registrationManager.edit()
                    editor.setContactKey(user.subscriberKey)

                    if(!sdk.pushMessageManager.isPushEnabled) sdk.pushMessageManager.enablePush()
                    editor.commit()
                }
            }
        }
    }

    /**
     * An already added fragment with this tag is reused and receives the new instance's arguments;
     * otherwise the new one is added and placed on the back stack. All existing fragments are
     * hidden and the chosen one shown in one animated transaction.
     */
    private fun replaceFragment(fragment: Fragment, tag: String) {
        val transaction = supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.abc_fade_in, R.anim.abc_fade_out)
        var shownFragment = fragment
        val activeFragment = supportFragmentManager.findFragmentByTag(tag)

        if(activeFragment?.isAdded == true) {
            val primaryBundle = fragment.arguments
            val secondaryBundle = activeFragment.arguments

            if(primaryBundle != null && secondaryBundle != null) {
                // Only Integer, Boolean and String values copy: new {id=5, flag=true, list=[..]}
                // over existing {id=2, x="a"} gives {id=5, flag=true, x="a"}.
                for(key in primaryBundle.keySet()) {
                    val target = primaryBundle.get(key)
                    if(target != null) {
                        val type = target.javaClass.simpleName

                        if(type.contentEquals("Integer"))
                            secondaryBundle.putInt(key, target.toString().toInt())
                        else if (type.contentEquals("Boolean"))
                            secondaryBundle.putBoolean(key, target.toString().toBoolean())
                        else if (type.contentEquals("String"))
                            secondaryBundle.putString(key, target.toString())
                    }
                }
            }

            shownFragment = activeFragment // main focus fragment
        } else transaction.add(R.id.fragment_container, fragment, tag).addToBackStack(tag)
        // The target is hidden here too, but the later show in the same transaction makes it
        // visible.
        supportFragmentManager.fragments.forEach { transaction.hide(it) }

        transaction.show(shownFragment).commit()
    }

    private fun showPendingInAppMessage(
        sdk: MarketingCloudSdk,
        userId: String?
    ) {
        if (userId != null) {
            sdk.inAppMessageManager.showMessage(userId);
        }
        // Cleared even when no message was shown.
        CustomApplication.userId = null;
    }
    private fun handleDeepLink(uri: Uri, activity: MainActivity) {
        val host = WebLinkInspector.extractHost(uri)
        DeepLinkLauncher(activity).routeLink(host, uri)
    }

    companion object {
        fun start(context: Context) {
            val i = Intent(context, MainActivity::class.java)
            // CLEAR_TASK with NEW_TASK discards the existing task, leaving MainActivity as its
            // only activity, and permits starting from a non-activity context.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(i)
        }
    }
}
