/*
 * Runs a suspend block on the IO dispatcher and shows a loading dialog on the main thread only if
 * the block is still running after 500 ms. Failures from the block are routed to
 * NetworkErrorHandler or to showErrorInBackground. Three thread-safe lists are shared by every
 * call: cancelable jobs, pending dialog-delay jobs and shown dialogs. dismissAll uses them to
 * cancel and dismiss everything at once, and each launch removes its own entries when it ends.
 */
package app.http

import android.app.Dialog
import android.app.Activity
import android.content.Context

import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import retrofit2.HttpException
import dialog.DialogFactory
import il.co.geely.app.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object LoadingDialogs {

    /**
     * Holds jobs launched with cancelable true; each removes itself on completion.
     */
    private val cancelableJobs = CopyOnWriteArrayList<Job>()
    private val pendingJobs: MutableList<Job> = CopyOnWriteArrayList()
    private val dialogs = CopyOnWriteArrayList<Dialog>()

    /**
     * Cancels the dialog-delay jobs before dismissing dialogs, so a delay still waiting cannot
     * show a new dialog after the clear.
     */
    fun dismissAll() {
        cancelableJobs.forEach {
            if (it.isActive) {
                it.cancel()
            }
        }
        cancelableJobs.clear()
        pendingJobs.forEach { it.cancel() }
        pendingJobs.clear()
        dialogs.forEach { it.dismiss() }
        dialogs.clear()
    }

    fun launch(
        context: Context,
        progress: Boolean = true,
        cancelable: Boolean = true,
        suppress: Boolean = false,
        coroutineContext: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit,
    ): Job {
        // Each call creates its own scope with no parent, so the job is tied to no lifecycle and
        // only dismissAll or the returned Job can cancel it.
        val job = CoroutineScope(Dispatchers.IO).launch(coroutineContext, start) {
            var dialog: Dialog? = null
            // The loading dialog only appears when the block is still running after 500 ms.
            val dialogJob = launch {
                delay(500)
                if (progress && context is Activity) {
                    val message = context.getString(R.string.loading)
                    withContext(Dispatchers.Main) {
                        dialog = DialogFactory.createDialog(context, message, true)
                        if (!context.isFinishing) {
                            try {
                                dialog?.show()
                                dialog?.let { dialogs.add(it) }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
            // Registered so dismissAll can cancel the delay before any dialog appears.
            pendingJobs.add(dialogJob)
            try {
                block()
            } catch (e: HttpException) {
                NetworkErrorHandler.handleApiError(e, context, suppress)
            } catch (e: IOException) {
                if (context is Activity)
                    // Retry calls launch again with the same arguments, which creates a new,
                    // separately tracked job.
                    NetworkErrorHandler.showTimeoutError(
                        activity = context,
                        suppressErrorMessage = suppress,
                        onRetry = {
                            launch(context, progress, cancelable, suppress, coroutineContext, start, block)
                        },
                    )
            } catch (e: HttpErrorException) {
                // An HttpErrorException without errorMessage is swallowed with no feedback.
                if (e.errorMessage != null) {
                    showErrorInBackground(context, e, suppress)
                }
            } finally {
                // NonCancellable lets cleanup finish even when the outer job was cancelled.
                // Joining first ensures dialog is no longer being assigned when it is read below.
                withContext(NonCancellable) { dialogJob.cancelAndJoin() }
                pendingJobs.remove(dialogJob)
                dialog?.dismiss()
                dialog?.let { dialogs.remove(it) }
            }
        }
        // Non-cancelable jobs are not tracked, so dismissAll cannot cancel them.
        if (cancelable) {
            cancelableJobs.add(job)
            job.invokeOnCompletion { cancelableJobs.remove(job) }
        }
        return job
    }

    fun <S> getService(serviceClass: Class<S>): S {
        return NetworkErrorHandler.obtainHttpClient().create(serviceClass)
    }

}
