/*
 * Runs push registration as background work: enqueue hands the intent to JobIntentService under
 * the fixed JOB_ID, and onHandleWork ignores it and calls RegistrationWorker().register() off the
 * main thread.
 */
package com.melneren.mobile.app.fcm

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import app.push.RegistrationWorker

class RegistrationIntentService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        RegistrationWorker().register()
    }

    companion object {
        private val TAG = RegistrationIntentService::class.java.toString()
        const val JOB_ID = 42

        fun enqueue(context: Context, work: Intent) {
            JobIntentService.enqueueWork(context, RegistrationIntentService::class.java, JOB_ID, work)
        }
    }
}
