/*
 * Tests the SMS retriever receiver in two ways. End to end, it signs in on the shared test server
 * and broadcasts a successful retrieval, which should fill the code field and move on to
 * onboarding. Directly, it calls onReceive with a non-success status. Each test registers this
 * object on the default EventBus before it runs and unregisters it after, so onSms collects every
 * posted code into codes.
 */
package com.melneren.mobile.app.receivers

import android.content.Intent
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.melneren.mobile.app.entities.busevents.SmsResultEvent
import com.melneren.mobile.app.ui.onBoarding.OnBoardingActivity
import il.co.geely.app.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import start.AppDriver
import start.SignUpSteps

@RunWith(RobolectricTestRunner::class)
class SmsRetrieverBroadcastReceiverTest {
    private val server = StandInServer.shared()
    /**
     * Filled only by onSms; stays empty when the receiver posts nothing.
     */
    private val codes = mutableListOf<String?>()

    @Subscribe
    fun onSms(event: SmsResultEvent) {
        codes.add(event.smsCode)
    }

    @Before
    fun register() = EventBus.getDefault().register(this)

    @After
    fun unregister() = EventBus.getDefault().unregister(this)

    /**
     * Builds the same intent shape the retriever sends, a Status plus the message text, and hands
     * it straight to a new receiver without any broadcast.
     */
    private fun deliver(statusCode: Int, message: String?) {
        val intent = Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(statusCode))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message)
        SmsRetrieverBroadcastReceiver().onReceive(ApplicationProvider.getApplicationContext(), intent)
    }

    /** On the code screen, the retrieved SMS fills the code and submits it: the app goes on past sign-in. */
    @Test
    fun retrievedSmsFillsAndSubmitsTheCode() {
        val otp = SignUpSteps.logIn(SignUpSteps.registerScreen(), "0529876543", "5550001")
        // The code is issued asynchronously after sign-in, so the test waits until the server has
        // recorded one for this number before reading it.
        AppDriver.waitUntil { server.lastCode("0529876543") != null }
        val code = server.lastCode("0529876543")!!
        ApplicationProvider.getApplicationContext<android.content.Context>().sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code is $code, valid 5 minutes"))
        assertEquals(OnBoardingActivity::class.java.name, AppDriver.nextStarted().component!!.className)
        assertEquals(code, otp.findViewById<EditText>(R.id.code_pin_view).text.toString())
    }

    @Test
    fun timeoutPostsNothing() {
        // A timeout status must post no event, even though a message is present.
        deliver(CommonStatusCodes.TIMEOUT, "code 1234")
        assertEquals(emptyList<String?>(), codes)
    }
}
