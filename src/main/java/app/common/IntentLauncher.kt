/*
 * Starts other apps through implicit Intents built from the given context: calendar, dialer,
 * email, maps and navigation, browser, WhatsApp link and text sharing. Only openMapLocation,
 * navigateWaze and openWhatsApp catch ActivityNotFoundException. The other methods let it reach
 * the caller when no app handles the Intent. The map and navigation methods fall back to the Waze
 * store page.
 */
package app.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.text.TextUtils
import android.text.format.DateUtils
import il.co.geely.app.R
import java.util.Locale

object IntentLauncher {

    fun addCalendarEvent(context: Context, title: String, location: String?, startDate: Long, comments: String?) {
        val intent = Intent(Intent.ACTION_EDIT)
        intent.type = "vnd.android.cursor.item/event"
        intent.putExtra(CalendarContract.Events.TITLE, title)
        location?.let {
            intent.putExtra(CalendarContract.Events.EVENT_LOCATION, it)
        }
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate)
        // The end time is fixed at two hours after the start. For example, a start of 1,000,000 ms
        // gives an end of 8,200,000 ms.
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, startDate + (2 * DateUtils.HOUR_IN_MILLIS))
        intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false)
        comments?.let {
            intent.putExtra(CalendarContract.Events.DESCRIPTION, it)
        }
        context.startActivity(intent)
    }

    fun dialPhone(context: Context, phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        context.startActivity(intent)
    }

    fun sendEmail(context: Context, email: String, subject: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        // A bare "mailto:" URI limits the handlers to email apps. The recipient goes in
        // EXTRA_EMAIL as a one-element array.
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)

        context.startActivity(Intent.createChooser(intent, context.getString(R.string.client_support)))
    }

    fun openMapLocation(context: Context, locationTarget: String?, lat: Float = 0f, lon: Float = 0f) {
        var mapUri = ""
        try {
            // Coordinates of exactly 0,0 are treated as missing, so the search uses only the text.
            // For example, "Main St 5" gives "geo:0,0?q=Main%20St%205".
            if (lat == 0f && lon == 0f) {
                mapUri = String.format(Locale.ENGLISH, "geo:0,0?q=")
                mapUri += Uri.encode(String.format("%s",locationTarget),"UTF-8")
            } else {
                // The floats are written with their default formatting. For example, 32.1 and 34.8
                // give "geo:32.1,34.8?q=" followed by the encoded text.
                mapUri = String.format(Locale.ENGLISH, "geo:$lat,$lon?q=")
                mapUri += Uri.encode(String.format("%s",locationTarget),"UTF-8")
            }
            val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(mapUri))
            // NEW_TASK lets the map be started from a Context that is not an Activity.
            mapIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(mapIntent)
        } catch (ignore: ActivityNotFoundException) {
            try {
                // The first retry uses the same URI without the flag. If that also finds no
                // handler, the Waze store page is opened, and that last call is not guarded.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(mapUri)))
            } catch (innerEx: ActivityNotFoundException) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.waze")))
            }
        }
    }

    fun openGoogleMaps(context: Context, gmmIntentUri: Uri?) {
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // The Intent is tied to the Google Maps package, so it fails with
        // ActivityNotFoundException when that app is missing. That exception is not caught here.
        mapIntent.setPackage("com.google.android.apps.maps")
        context.startActivity(mapIntent)
    }

    fun navigateWaze(context: Context, locationTarget: String?, lat: Float, lon: Float, wazeOnly: Boolean = false) {
        var uri = "$lat,$lon"
        if (wazeOnly) {
            uri = "waze://?ll=$uri"
            if (locationTarget != null) {
                uri += "&q=$locationTarget"
            }
            uri += "&navigate=yes"
        } else {
            val q = String.format(Locale.ENGLISH, "%s@%f,%f", locationTarget, lat, lon)
            uri = "geo:0,0?q=" + Uri.encode(q, "UTF-8")
        }

        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            context.startActivity(intent)
        } catch (ignore: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.waze")))
        }
    }

    fun openUrl(context: Context, url: String?) {
        // TextUtils.isEmpty is true for both null and "", and in either case nothing is launched.
        if (TextUtils.isEmpty(url)) {
            return
        }

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        context.startActivity(intent)
    }

    fun openWhatsApp(context: Context, mobile: String) {
        try {
            // The number is opened as a wa.me web link. If no app handles it, nothing happens.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$mobile")))
        } catch (ignore: ActivityNotFoundException) {
        }
    }

    fun shareText(context: Context, shareText: String?, shareChoseText: String?) {
       // Null or empty text launches nothing; otherwise a chooser is shown with shareChoseText as
       // its title.
       shareText?.also {
           if (it.isNotEmpty()) {
               val sharingIntent = Intent()
               sharingIntent.action = Intent.ACTION_SEND
               sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText)
               sharingIntent.type = "text/plain"
               context.startActivity(Intent.createChooser(sharingIntent, shareChoseText))

           }
       }
    }
}
