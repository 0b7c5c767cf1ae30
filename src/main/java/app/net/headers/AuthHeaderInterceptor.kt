/*
 * Adds authentication and device headers to every request except those that carry x-ms-blob-type
 * "BlockBlob", which are passed on unchanged. A SessionManager built from the application context
 * supplies a Bearer Authorization header when user info exists, and FbAccessToken when that token
 * is non-empty. AppVersion, DeviceId, OS, OS version, model and platform headers follow. Because
 * header() replaces any existing value, these headers override the ones set by the caller.
 */
package app.net.headers

import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import app.common.DeviceInfo
import app.forceupdate.SessionManager
import com.melneren.mobile.app.CustomApplication
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class AuthHeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        val ifImageRequest = chain.request().headers.get("x-ms-blob-type")
        // String?.equals accepts null, so a request with no x-ms-blob-type header is treated as a
        // normal request and gets the headers.
        if (!ifImageRequest.equals("BlockBlob")) {
            val appContext = CustomApplication.appContext
            val sessionManager = if (appContext != null) SessionManager(appContext) else null
            sessionManager?.let {
                if (sessionManager.userInfo != null) {
                    requestBuilder.header("Authorization", "Bearer " + sessionManager.accessToken)
                }
                if (sessionManager.fbAccessToken != null && sessionManager.fbAccessToken!!.isNotEmpty()) {
                    requestBuilder.header(
                        "FbAccessToken",
                        sessionManager.fbAccessToken!!
                    )
                }
            }
            // The application context is required from this point, so a null appContext throws
            // here even though the session part allowed it.
            val deviceId = Settings.Secure.getString(
                appContext!!.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            try {
                val manager = appContext.packageManager
                val info = manager.getPackageInfo(
                    appContext.packageName, 0
                )
                requestBuilder.header("AppVersion", info.versionName)
            } catch (e: PackageManager.NameNotFoundException) {}

            requestBuilder.header("DeviceId", deviceId)
            requestBuilder.header("DeviceOS", "Android")
            requestBuilder.header("DeviceOSVersion", Build.VERSION.RELEASE)
            requestBuilder.header("DeviceModel", DeviceInfo.getDeviceModel())
            requestBuilder.header("Platform","Application")
        }
        return chain.proceed(requestBuilder.build())
    }
}
