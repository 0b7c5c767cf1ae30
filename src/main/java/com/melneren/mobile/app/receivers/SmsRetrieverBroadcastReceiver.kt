/*
 * Handles the SMS Retriever broadcast: on a SUCCESS status it takes the first run of four or five
 * digits from the message and posts it through EventPoster. Other actions, missing extras, a null
 * status and any other status code end without action.
 */
package com.melneren.mobile.app.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.common.NumberUtils
import app.forceupdate.EventPoster
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

class SmsRetrieverBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if(SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val smsRetrieverStatus = intent.extras ?: return
            val status = smsRetrieverStatus[SmsRetriever.EXTRA_STATUS] as Status?
            if(status == null) return

            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val message = smsRetrieverStatus[SmsRetriever.EXTRA_SMS_MESSAGE] as String?
                    val code = extractCode(message)

                    if(NumberUtils.isInteger(code)) EventPoster.postSmsResult(code!!)
                }
            }
        }
    }

    private fun extractCode(message: String?): String? {
        if(message != null) {
            // find() takes the first match, so "code 12345, ref 678" yields "12345", and a longer
            // run such as "678901" still yields "67890" because the pattern has no boundaries.
            val m = Pattern.compile("\\d{4,5}").matcher(message)
            if(m.find()) {
                val code = m.group()
                Log.i("SmsReceiver", " code received")
                return code
            }
        }

        return null
    }
}
