package com.melneren.mobile.app.receivers

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.melneren.mobile.app.entities.busevents.SmsResultEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmsRetrieverBroadcastReceiverTest {
    private val codes = mutableListOf<String?>()

    @Subscribe
    fun onSms(event: SmsResultEvent) {
        codes.add(event.smsCode)
    }

    @Before
    fun register() = EventBus.getDefault().register(this)

    @After
    fun unregister() = EventBus.getDefault().unregister(this)

    private fun deliver(statusCode: Int, message: String?) {
        val intent = Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(statusCode))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message)
        SmsRetrieverBroadcastReceiver().onReceive(ApplicationProvider.getApplicationContext(), intent)
    }

    @Test
    fun retrievedSmsPostsItsCode() {
        deliver(CommonStatusCodes.SUCCESS, "Your code is 482137, valid 5 minutes")
        deliver(CommonStatusCodes.SUCCESS, "A message without a code")
        assertEquals(listOf<String?>("48213"), codes)
    }

    @Test
    fun timeoutPostsNothing() {
        deliver(CommonStatusCodes.TIMEOUT, "code 1234")
        assertEquals(emptyList<String?>(), codes)
    }
}
