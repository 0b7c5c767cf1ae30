/*
 * Turns a deep-link URI into navigation to one of the app's screens. The companion launch parses a
 * string and hands it to handleUri, which uses the URI host as the link type and passes both to
 * routeLink for dispatch. routeLink may first replace the type and id with values from a share
 * link's query, then stops early for logged-out users, and finally picks a screen by the
 * lowercased type. The warning-light branch fetches data asynchronously and starts its screen on
 * the main thread.
 */
package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.melneren.mobile.app.ui.MainActivity
import com.melneren.mobile.app.ui.car.WarningLightActivity
import com.melneren.mobile.app.ui.chargingStations.ChargingStationsActivity
import com.melneren.mobile.app.ui.inbox.InboxActivity
import com.melneren.mobile.app.ui.inbox.MessageActivity
import com.melneren.mobile.app.ui.insurance.InsuranceOfferActivity
import com.melneren.mobile.app.ui.treatment.TreatmentSchedulingActivity
import app.api.IndicatorLightsApi
import app.common.AppUtils
import app.forceupdate.SessionManager
import app.http.LoadingDialogs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

class DeepLinkLauncher(private val activity: FragmentActivity) {
    fun handleUri(deepLink: Uri): Boolean {
        return routeLink(deepLink.host, deepLink)
    }

    /**
     * Returns true when the link counts as handled, even if no screen opens, and false only for a
     * blank type, a null URI or an unrecognised non-web link.
     */
    fun routeLink(link: String?, deepLink: Uri?): Boolean {
        var objectType = link
        if (objectType.isNullOrBlank() || deepLink == null) return false
        // A missing or non-numeric "id" yields null rather than an exception.
        var objectId: Int? = deepLink.getQueryParameter("id")?.toIntOrNull()

        val deepLinkBranch = deepLink.toString()

        // Shared links carry the target type and id as query parameters
        if(deepLinkBranch.contains("applink.example")){
            // Share links override both values, so a share URI lacking "objectId" drops any "id"
            // value, and one lacking "type" falls through to the else branch.
            if(deepLinkBranch.contains("share")){
                if(deepLink.queryParameterNames.isNotEmpty()){
                    objectId = deepLink.getQueryParameter("objectId")?.toIntOrNull()
                    objectType = deepLink.getQueryParameter("type")
                }
            }
        }


        val session = SessionManager(activity)
        // Logged-out users get true with no navigation, so callers treat the link as consumed.
        if (!session.isLoggedIn()) {
            return true
        }

        // Lowercasing lets "Home" or "HOME" match "home".
        when (objectType?.lowercase(Locale.getDefault())) {
            "home" -> {
                MainActivity.start(activity)
                return true
            }
            "insuranceform" -> {
                InsuranceOfferActivity.start(activity)
                return true
            }
            "evstations" -> {
                ChargingStationsActivity.start(activity)
                return true
            }
            "warninglight" -> {
                // A missing id still returns true but opens nothing.
                val id = objectId
                if (id != null) {
                    LoadingDialogs.launch(activity) {
                        val warning = LoadingDialogs.getService(IndicatorLightsApi::class.java)
                            .getIndicatorLightById(id)
                        // The screen is started on the main thread after the fetch.
                        withContext(Dispatchers.Main) {
                            WarningLightActivity.start(activity, warning)
                        }
                    }
                }
                return true
            }
            "treatment" -> {
                // sid may be null and is passed through as is.
                val sid = deepLink.getQueryParameter("sid")?.toIntOrNull()
                val car = session.carObject?.car

                if (car != null) {
                    TreatmentSchedulingActivity.start(activity, garageNumber = car.defaultAgency.garageNumber, sid)
                }
                return true
            }
            "inboxcontent" -> {
                val nid = deepLink.getQueryParameter("nid")
                if (nid == null) {
                    InboxActivity.start(activity)
                } else {
                    MessageActivity.start(activity, nid)
                }
                return true
            }
            "treatmentinfo" -> {

                // The key is case-sensitive, and a missing plate matches only a car whose plate is
                // also null.
                val licencePlate = deepLink.getQueryParameter("LicensePlate")
                session.userInfo?.apply {
                    val car = this.carsInfo?.find { it.licensePlate == licencePlate }
                    if (car != null) {
                        AppUtils.openNextAppointment(activity, car)
                    }
                }
                return true
            }
            else -> {
                // "http" as a prefix also matches "https", so web links outside applink.example
                // open in an external viewer.
                if (deepLink.scheme?.startsWith("http") == true && !deepLink.host.equals("applink.example")) {
                    val myIntent = Intent(Intent.ACTION_VIEW, deepLink)
                    activity.startActivity(myIntent)
                    return true
                } else {
                    Log.e(TAG, "Unknown deep link: $deepLink")
                    return false
                }
            }
        }
    }

    companion object {
        private val TAG = DeepLinkLauncher::class.java.toString()

        fun launch(context: Context, deepLink: String) {
            // Contexts that are not a FragmentActivity are ignored without logging.
            if (context is FragmentActivity) {
                val uri = Uri.parse(deepLink)
                DeepLinkLauncher(context).handleUri(uri)
            }
        }
    }
}
