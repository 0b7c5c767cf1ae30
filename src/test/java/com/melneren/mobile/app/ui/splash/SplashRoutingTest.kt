/*
 * Checks where the splash screen routes on launch: registration, main, a forced or soft update
 * prompt, an error toast, or a deep-linked screen, each driven by the shared test server's
 * settings and account data. Every test starts signed out. Tests that need a session call signIn,
 * which goes through the real account API and stores the result as the app does. Settings are
 * changed by editing the server's list before launch, so the splash picks them up on its settings
 * fetch. Two helpers stand in for system behaviour: one runs a scheduled job by binding its
 * service, and the other captures the status passed to System.exit.
 */
package com.melneren.mobile.app.ui.splash

import android.app.Application
import android.app.Service
import android.app.job.IJobCallback
import android.app.job.IJobService
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobWorkItem
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.Looper
import android.os.PersistableBundle
import androidx.core.app.JobIntentService
import androidx.test.core.app.ApplicationProvider
import app.api.AccountApi
import app.forceupdate.SessionManager
import app.http.LoadingDialogs
import com.google.gson.JsonObject
import com.melneren.mobile.app.entities.user.VerifyUserRequestBody
import com.melneren.mobile.app.fcm.NotificationPayload
import com.melneren.mobile.app.fcm.RegistrationIntentService
import com.melneren.mobile.app.ui.chargingStations.ChargingStationsActivity
import com.melneren.mobile.app.ui.inbox.MessageActivity
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.registration.RegistrationManager
import com.melneren.mobile.app.ui.MainActivity
import com.melneren.mobile.app.ui.signup.RegisterActivity
import com.melneren.mobile.app.ui.upgrade.NewVersionAlertActivity
import il.co.geely.app.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import start.AppDriver
import java.lang.reflect.Proxy
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {
    private val server = StandInServer.shared()
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Before
    fun signedOut() {
        // Resets SessionManager's static preferences so a session saved by an earlier test is not
        // picked up here.
        SessionManager.sharedPreferences = null
        AppDriver.prepareDevice()
    }

    /**
     * Overwrites the value of an existing settings entry. A key that is not in the list throws
     * NoSuchElementException.
     */
    private fun setting(key: String, value: String) =
        server.data.settings.first { it.get("key").asString == key }.addProperty("value", value)

    /**
     * Signs in the way the code screen does: it requests a code, reads that code back from the
     * server, verifies it, then saves the returned token and user info. runBlocking finishes all
     * of this before the test launches the splash. The !! checks fail the test at once if
     * verification returns no user info or no token.
     */
    private fun signIn() = runBlocking {
        val api = LoadingDialogs.getService(AccountApi::class.java)
        api.generateVerificationCode("0501234567", "1234567")
        val verified = api.verifyUser(VerifyUserRequestBody(server.lastCode("0501234567")!!, "0501234567", "1234567"))
        SessionManager(context).apply {
            saveAccessToken(verified.userInfo!!.accessToken!!)
            saveUserInfo(verified.userInfo)
        }
    }

    @Test
    fun signedOutGoesToRegistration() {
        AppDriver.launch(SplashActivity::class.java)
        // With no saved token, the splash goes to registration, but only after fetching the full
        // settings list.
        assertEquals(RegisterActivity::class.java.name, AppDriver.nextStarted().component!!.className)
        assertTrue(server.requests.any { it.path == "/api/settings/all" })
    }

    @Test
    fun signedInFetchesUserInfoThenOpensMain() {
        signIn()
        AppDriver.launch(SplashActivity::class.java)
        assertEquals(MainActivity::class.java.name, AppDriver.nextStarted().component!!.className)
        // A saved session makes the splash fetch user info with an authorization header before
        // opening the main screen.
        assertTrue(server.requests.any { it.path == "/api/account/getUserInfo" && it.headers["authorization"] != null })
    }

    @Test
    fun forcedMinimumOpensUpdateScreenThatBackLeaves() {
        // With the forced minimum version set to 2, the splash opens the update screen with
        // EXTRA_UPDATE_MODE true.
        setting("Application.UpdateForceMinVersionAndroid", "2")
        AppDriver.launch(SplashActivity::class.java)
        val next = AppDriver.nextStarted()
        assertEquals(NewVersionAlertActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra(NewVersionAlertActivity.EXTRA_UPDATE_MODE, false))
        val alert = AppDriver.open(next)
        // In forced mode the "not now" button is hidden, and back exits the process with status 0
        // instead of returning to the splash.
        assertEquals(android.view.View.GONE, alert.findViewById<android.view.View>(R.id.button_not_now).visibility)
        val exit = assertExits { alert.onBackPressed() }
        assertEquals(0, exit)
    }

    @Test
    fun softMinimumPromptsOnceAndNotNowGoesOn() {
        // A soft minimum also opens the update screen, but this time it can be dismissed.
        setting("Application.UpdateSoftMinVersionAndroid", "2")
        val splash = AppDriver.launch(SplashActivity::class.java)
        val next = AppDriver.nextStarted()
        assertEquals(NewVersionAlertActivity::class.java.name, next.component!!.className)
        val alert = AppDriver.open(next)
        alert.findViewById<android.view.View>(R.id.button_not_now).performClick()
        assertTrue(alert.isFinishing)
        // Pausing and resuming re-runs the splash's resume step. The prompt must not appear again,
        // so routing goes on to registration.
        splash.pause().resume()
        assertEquals(RegisterActivity::class.java.name, AppDriver.nextStarted().component!!.className)
    }

    @Test
    fun failedSettingsShowErrorAndClose() {
        // Adding a JSON object under "value" replaces the first setting's value with something
        // that is not a string. The splash then fails to load its settings, shows the config error
        // toast and finishes.
        server.data.settings.first().add("value", JsonObject())
        val splash = AppDriver.launch(SplashActivity::class.java).get()
        AppDriver.waitUntil { splash.isFinishing }
        assertEquals(context.getString(R.string.config_not_load_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pushLinkOpensItsScreen() {
        signIn()
        // Builds a launch shaped like a push notification: a message id, a title and a
        // percent-encoded link extra.
        val intent = Intent(context, SplashActivity::class.java)
            .putExtra("google.message_id", "m1").putExtra("t", "Deep").putExtra("url", "app%3A%2F%2Finboxcontent%3Fnid%3Dm1")
        AppDriver.launch(SplashActivity::class.java, intent)
        val main = AppDriver.nextStarted()
        // The splash forwards these extras to the main screen, wrapped in a NotificationPayload
        // under "npayload".
        val payload = main.getParcelableExtra<NotificationPayload>("npayload")!!
        assertEquals("Deep", payload.getValue("t"))
        assertEquals("m1", payload.getValue("google.message_id"))

        // Opening the main screen handles the payload and starts MessageActivity for the same
        // message id.
        AppDriver.open(main)
        val message = AppDriver.nextStarted()
        assertEquals(MessageActivity::class.java.name, message.component!!.className)
        assertEquals("m1", message.getStringExtra(MessageActivity.EXTRA_MESSAGE_ID))
    }

    @Test
    fun viewLinkOpensItsScreenAndAnUnknownOneGoesNowhere() {
        signIn()
        // Resolves a browsable VIEW link through the package manager and asserts the splash
        // handles it. It then opens the splash and whatever the splash starts, and idles one
        // second for delayed navigation. It returns the activity started after that, or null if
        // nothing was started.
        fun follow(link: String): Intent? {
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
            val target = context.packageManager.resolveActivity(view, 0)!!.activityInfo
            assertEquals(SplashActivity::class.java.name, target.name)
            AppDriver.open(view.setClassName(context, target.name))
            AppDriver.open(AppDriver.nextStarted())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            return shadowOf(context as Application).nextStartedActivity
        }
        assertEquals(ChargingStationsActivity::class.java.name, follow("https://applink.example/evstations")!!.component!!.className)
        // A link path the app does not map starts no activity, so follow returns null.
        assertNull(follow("https://applink.example/nowhere"))
    }

    @Test
    fun startRegistersTheDeviceForPush() {
        // The job scheduler is the system's: its enqueuer (kept per class) must be this test's application's.
        (JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Counts the registrations sent before launch, so the wait below looks for a new one
        // whatever earlier tests sent.
        val sent = registrations().size
        AppDriver.launch(SplashActivity::class.java)
        // The scheduled job does not run by itself here; runScheduledJob executes it so the
        // registration service actually sends.
        runScheduledJob(RegistrationIntentService.JOB_ID)
        AppDriver.waitUntil { registrations().size > sent }
    }

    private fun registrations(): List<RegistrationManager.Registration> {
        var sent = emptyList<RegistrationManager.Registration>()
        // The list is assigned inside the requestSdk callback. If that callback ran later, this
        // function would return the empty list.
        MarketingCloudSdk.requestSdk { sent = it.registrationManager.sentRegistrations }
        return sent
    }

    /** Runs the job [jobId] the app scheduled, as the system's job scheduler does: binds its service and hands it the work. */
    private fun runScheduledJob(jobId: Int) {
        // The job must already be scheduled, or !! fails. The service class named in the job is
        // built and created through Robolectric.
        val job = context.getSystemService(JobScheduler::class.java).getPendingJob(jobId)!!
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(job.service.className) as Class<Service>).create().get()
        // A single work item: dequeueWork hands it out once and then returns null, which ends the
        // service's queue.
        val work = mutableListOf(JobWorkItem(Intent()))
        // The proxy answers only dequeueWork and completeWork. Every other callback method returns
        // null.
        val callback = Proxy.newProxyInstance(IJobCallback::class.java.classLoader, arrayOf(IJobCallback::class.java)) { _, method, _ ->
            when (method.name) {
                "dequeueWork" -> work.removeFirstOrNull()
                "completeWork" -> true
                else -> null
            }
        } as IJobCallback
        // Attaching the proxy as the binder's local interface makes the service's asInterface
        // lookup return the proxy itself.
        val binder = Binder().apply { attachInterface(callback, IJobCallback::class.java.name) }
        // Calls the platform's internal JobParameters constructor with this binder as callback and
        // empty extras. The argument list must match the Android version the test runs on.
        val params = JobParameters(binder, null, jobId, PersistableBundle(), Bundle(), null, 0, false, false, false, null, null, null)
        // Starts the job through the service's own binder, as the system does.
        IJobService.Stub.asInterface(service.onBind(Intent())).startJob(params)
    }

    /** Runs [block] and gives the status the app asked to exit with. */
    private fun assertExits(block: () -> Unit): Int {
        // Exit extends SecurityException so that, thrown from checkExit, it passes out of
        // System.exit to the catch below.
        class Exit(val status: Int) : SecurityException()
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) = throw Exit(status)
            /**
             * Allows every other permission check, so only exit is intercepted.
             */
            override fun checkPermission(perm: java.security.Permission?) {}
        })
        try {
            block()
        } catch (e: Exit) {
            return e.status
        } finally {
            // The previous manager is restored whether the block exits, returns or throws.
            System.setSecurityManager(previous)
        }
        // Reached only when the block returns without asking to exit.
        throw AssertionError("the app did not exit")
    }
}
