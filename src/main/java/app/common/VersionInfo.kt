/*
 * Provides labels for the app version and the OS. The app label is "v." plus the package's
 * versionName, or "" if the package lookup fails. The OS label is "Android" plus the release.
 */
package app.common

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

val Context.versionLabel: String
    get() {
        return versionName
    }

val osLabel: String
    get() = androidVersion

private val Context.versionName: String
    get() {
        var version = ""
        try {
            // For example, a versionName of "2.3" gives "v.2.3".
            val versionName = packageManager.getPackageInfo(packageName, 0).versionName
            version = "v.$versionName"
        } catch (ignore: PackageManager.NameNotFoundException) {
        }
        return version
    }

private val androidVersion: String
    get() = "Android ${Build.VERSION.RELEASE}"
