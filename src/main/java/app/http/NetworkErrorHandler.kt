/*
 * Builds the one shared Retrofit instance and shows error and timeout messages to the user. The
 * instance is created lazily on the first call to obtainHttpClient. It has a 25 MiB disk cache,
 * the auth and locale header interceptors and the unwrapping ConverterFactory. HTTP status errors
 * go through handleApiError to a bottom sheet chosen by status code. Envelope errors go through
 * showErrorDialog or showErrorInBackground, and timeouts go through showTimeoutError with a retry
 * callback. Every bottom sheet is built by showAlertDialog, while showErrorDialog uses
 * GenericDialog.
 */
package app.http

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.dialog.GenericBottomSheet
import app.dialog.GenericDialog
import app.forceupdate.SessionManager
import app.net.headers.AuthHeaderInterceptor
import app.net.headers.LocaleHeaderInterceptor
import com.melneren.mobile.app.CustomApplication
import androidx.core.content.ContextCompat
import il.co.geely.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The same value is applied to the connect, read and write timeouts, so each is 120 seconds.
 */
private const val TIMEOUT_MS = 120_000L

/**
 * Runs once, on first access, and CustomApplication.appContext must be set by then or the !!
 * throws. The cache holds 25 * 1024 * 1024 = 26,214,400 bytes under cacheDir/http.
 */
private val httpClientLazy: Lazy<Retrofit> = lazy {
    val context = CustomApplication.appContext!!
    val cacheSize: Long = 25 * 1024 * 1024
    val cache = Cache(File(context.cacheDir, "http"), cacheSize)
    val httpClient = OkHttpClient.Builder()
        .cache(cache)
        .addInterceptor(AuthHeaderInterceptor())
        .addInterceptor(LocaleHeaderInterceptor())
        .connectTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
        .readTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
        .writeTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
        .build()

    // The base URL can be overridden with the app.apiUrl system property, and Retrofit requires it
    // to end in a slash.
    Retrofit.Builder()
        .baseUrl(System.getProperty("app.apiUrl", "https://mobile-api.example/api/"))
        .addConverterFactory(ConverterFactory(GsonConverterFactory.create()))
        .client(httpClient)
        .build()
}

private val httpClient: Retrofit
    get() = httpClientLazy.value

object NetworkErrorHandler {

    /**
     * Returns the same lazily built instance on every call.
     */
    fun obtainHttpClient(): Retrofit = httpClient

    fun handleApiError(
        errorResponse: HttpException,
        context: Context,
        suppressErrorMessage: Boolean = false
    ) {
        showServerErrorDialog(errorResponse, context, suppressErrorMessage)
    }

    fun showTimeoutError(
        activity: Activity,
        suppressErrorMessage: Boolean = false,
        onRetry: () -> Unit
    ) {
        showTimeoutDialog(activity, suppressErrorMessage, onRetry)
    }
}

fun showErrorDialog(
    context: Context,
    ex: HttpErrorException,
    listener: GenericDialog.DialogListener? = null
) {
    // Runs on the main thread so that fragment transactions are allowed. A context that is not a
    // FragmentActivity shows nothing.
    CoroutineScope(Dispatchers.Main).launch {
        if (context is FragmentActivity) {
            val ft = context.supportFragmentManager.beginTransaction()
            // A dialog already under GenericDialog.TAG is handed to ft.x in the same transaction
            // that shows the new one.
            val dialog = context.supportFragmentManager.findFragmentByTag(GenericDialog.TAG)
            // Removing the old dialog means only the new dialog is left under this tag after the
            // commit.
            if (dialog != null) ft.remove(dialog)
            GenericDialog.newInstance(
                null, ex.errorMessage,
                null, context.getString(R.string.got_it),
                null, 0
            ).apply {
                listener?.let { this.listener = it }
                // The user can close the dialog only with the got_it button.
                isCancelable = false
            }
                .show(ft, GenericDialog.TAG)
        }
    }
}

/**
 * Shows nothing when the message is suppressed or the server sent no message. Otherwise it posts
 * the dialog to the main thread, so it can be called from any thread.
 */
fun showErrorInBackground(context: Context, ex: HttpErrorException, suppressErrorMessage: Boolean) = when {
    suppressErrorMessage -> {}
    ex.errorMessage == null -> {}
    else -> {
        ContextCompat.getMainExecutor(context).execute {
            showAlertDialogWithDefaults(context, ex.errorMessage)
        }
    }
}

private fun showServerErrorDialog(
    errorResponse: HttpException,
    context: Context,
    suppressErrorMessage: Boolean
) {
    // Returns before launching anything, so a suppressed error is not even logged.
    if (suppressErrorMessage) return
    CoroutineScope(Dispatchers.Main).launch {
        when (errorResponse.code()) {
            503 -> {
                showAlertDialogWithDefaults(context, context.getString(R.string.unavailable_server_error))
            }

            500 -> {
                showAlertDialogWithDefaults(context, context.getString(R.string.server_error))
            }

            // Shows the message and then also logs the session out.
            401 -> {
                showAlertDialogWithDefaults(context, context.getString(R.string.server_login_required))
                val sessionManager = SessionManager(context)
                sessionManager.logout()
            }

            429 -> {
                showAlertDialogWithDefaults(context, context.getString(R.string.app_server_too_many_request))
            }

            else -> {
                // Any other code, such as 404 or 502, only prints the stack trace and shows no
                // dialog.
                errorResponse.printStackTrace()
            }
        }
    }
}

private fun showTimeoutDialog(
    activity: Activity,
    suppressErrorMessage: Boolean,
    onRetry: () -> Unit
) {
    // When the message is suppressed, onRetry is never called either.
    if (suppressErrorMessage) return
    showAlertDialog(
        activity,
        activity.getString(R.string.network_timeout_error),
        activity.getString(R.string.try_again)
    ) {
        onRetry()
    }
}

/** Runs [block] on the main dispatcher. */
suspend inline fun <T> withBackgroundContext(noinline block: suspend CoroutineScope.() -> T?): T? =
    withContext(Dispatchers.Main, block)

fun showAlertDialog(
    context: Context,
    title: String,
    btnText: String?,
    onBtnClicked: (() -> Unit)
) {
    val autoDialog = GenericBottomSheet.newInstance(
        title,
        null,
        btnText,
        null,
        R.drawable.error_icon
    )
    // The sheet is shown only on a FragmentActivity that is not destroyed; otherwise it is built
    // but never displayed.
    if (context is FragmentActivity && !context.isDestroyed)
        autoDialog.show(context.supportFragmentManager, GenericBottomSheet.TAG)
    // The listener is attached after show(). The right button dismisses the sheet and then runs
    // onBtnClicked, and the left button does nothing.
    autoDialog.listener = (object : GenericBottomSheet.ClickListener {
        override fun onRightClick() =
            autoDialog.dismiss().run { onBtnClicked() }

        override fun onLeftClick() {}
    })
}

/**
 * Defaults to a dismiss button whose click only closes the sheet.
 */
fun showAlertDialogWithDefaults(
    context: Context,
    title: String,
    btnText: String? = context.getString(R.string.dismiss),
    onBtnClicked: (() -> Unit) = {}
) = showAlertDialog(context, title, btnText, onBtnClicked)
