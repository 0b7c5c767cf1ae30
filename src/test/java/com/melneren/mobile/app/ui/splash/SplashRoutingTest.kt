package com.melneren.mobile.app.ui.splash

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.api.AccountApi
import app.forceupdate.SessionManager
import app.http.LoadingDialogs
import com.google.gson.JsonObject
import com.melneren.mobile.app.entities.user.VerifyUserRequestBody
import com.melneren.mobile.app.fcm.NotificationPayload
import com.melneren.mobile.app.ui.MainActivity
import com.melneren.mobile.app.ui.signup.RegisterActivity
import com.melneren.mobile.app.ui.upgrade.NewVersionAlertActivity
import il.co.geely.app.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import start.AppDriver

@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {
    private val server = StandInServer.shared()
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Before
    fun signedOut() {
        SessionManager.sharedPreferences = null
        AppDriver.prepareDevice()
    }

    private fun setting(key: String, value: String) =
        server.data.settings.first { it.get("key").asString == key }.addProperty("value", value)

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
        assertEquals(RegisterActivity::class.java.name, AppDriver.nextStarted().component!!.className)
        assertTrue(server.requests.any { it.path == "/api/settings/all" })
    }

    @Test
    fun signedInFetchesUserInfoThenOpensMain() {
        signIn()
        AppDriver.launch(SplashActivity::class.java)
        assertEquals(MainActivity::class.java.name, AppDriver.nextStarted().component!!.className)
        assertTrue(server.requests.any { it.path == "/api/account/getUserInfo" && it.headers["authorization"] != null })
    }

    @Test
    fun forcedMinimumOpensUpdateScreenThatBackLeaves() {
        setting("Application.UpdateForceMinVersionAndroid", "2")
        AppDriver.launch(SplashActivity::class.java)
        val next = AppDriver.nextStarted()
        assertEquals(NewVersionAlertActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra(NewVersionAlertActivity.EXTRA_UPDATE_MODE, false))
        val alert = AppDriver.open(next)
        assertEquals(android.view.View.GONE, alert.findViewById<android.view.View>(R.id.button_not_now).visibility)
        val exit = assertExits { alert.onBackPressed() }
        assertEquals(0, exit)
    }

    @Test
    fun softMinimumPromptsOnceAndNotNowGoesOn() {
        setting("Application.UpdateSoftMinVersionAndroid", "2")
        val splash = AppDriver.launch(SplashActivity::class.java)
        val next = AppDriver.nextStarted()
        assertEquals(NewVersionAlertActivity::class.java.name, next.component!!.className)
        val alert = AppDriver.open(next)
        alert.findViewById<android.view.View>(R.id.button_not_now).performClick()
        assertTrue(alert.isFinishing)
        splash.pause().resume()
        assertEquals(RegisterActivity::class.java.name, AppDriver.nextStarted().component!!.className)
    }

    @Test
    fun failedSettingsShowErrorAndClose() {
        server.data.settings.first().add("value", JsonObject())
        val splash = AppDriver.launch(SplashActivity::class.java).get()
        AppDriver.waitUntil { splash.isFinishing }
        assertEquals(context.getString(R.string.config_not_load_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pushMessageExtrasAreForwardedAsPayload() {
        val intent = Intent(context, SplashActivity::class.java)
            .putExtra("google.message_id", "m1").putExtra("t", "Deep").putExtra("url", "app%3A%2F%2Finbox")
        AppDriver.launch(SplashActivity::class.java, intent)
        val payload = AppDriver.nextStarted().getParcelableExtra<NotificationPayload>("npayload")!!
        assertEquals("Deep", payload.getValue("t"))
        assertEquals("m1", payload.getValue("google.message_id"))
    }

    /** Runs [block] and gives the status the app asked to exit with. */
    private fun assertExits(block: () -> Unit): Int {
        class Exit(val status: Int) : SecurityException()
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) = throw Exit(status)
            override fun checkPermission(perm: java.security.Permission?) {}
        })
        try {
            block()
        } catch (e: Exit) {
            return e.status
        } finally {
            System.setSecurityManager(previous)
        }
        throw AssertionError("the app did not exit")
    }
}
