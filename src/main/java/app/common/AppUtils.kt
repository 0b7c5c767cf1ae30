/*
 * Shared helpers for converting dp to pixels, measuring the usable screen, formatting and
 * validating strings, fading a progress bar, and one network flow that finds a car's next
 * appointment and opens either the appointment screen or the scheduling screen. The helpers keep
 * no state of their own, and getDisplaySize depends on the two bar-height lookups further down.
 */
package app.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.WindowManager
import app.api.OrderServiceApi
import app.http.LoadingDialogs
import com.melneren.mobile.app.entities.user.Car
import com.melneren.mobile.app.ui.components.ProgressBarView
import com.melneren.mobile.app.ui.treatment.TreatmentActivity
import com.melneren.mobile.app.ui.treatment.TreatmentSchedulingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt

object AppUtils {
    /**
     * StringBuilder.insert throws StringIndexOutOfBoundsException when index is negative or
     * greater than the string's length.
     */
    fun String.insertCharAt(c : Char, index : Int) : String {
        val sb = StringBuilder(this)
        sb.insert(index, c)
        return sb.toString()
    }
    /**
     * A null car does nothing. Otherwise a non-cancelable progress dialog is shown while the car's
     * garage number and license plate are sent to fetch the next appointment.
     */
    fun openNextAppointment(context: Context, car : Car?) {
        if (car != null) {
            val service = LoadingDialogs.getService(OrderServiceApi::class.java)
            LoadingDialogs.launch(context = context, progress = true, cancelable = false) {
                val data = service.getNextAppointment(car.defaultAgency.garageNumber, car.licensePlate)
                // Both screens are started on the main dispatcher. An existing appointment opens
                // its details, and otherwise scheduling opens for the same garage.
                withContext(Dispatchers.Main) {
                    if (data.haveAppointment) {
                        TreatmentActivity.start(context,data.appointmentInfo)
                    } else {
                        TreatmentSchedulingActivity.start(context, car.defaultAgency.garageNumber)
                    }
                }
            }
        }
    }

    /**
     * Uses the system display density rather than a context's. For example, 10 dp at density 2.75
     * gives 27.5, which roundToInt turns into 28.
     */
    fun dpToPx(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density).roundToInt()
    }
    
    fun getDisplaySize(context: Context): Point {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)
        
        // Width and height must be read before getRealMetrics overwrites the same DisplayMetrics
        // object with the full-screen values.
        val displayWidth = displayMetrics.widthPixels
        var displayHeight = displayMetrics.heightPixels
        display.getRealMetrics(displayMetrics)
        val realHeight = displayMetrics.heightPixels
        // For example, a real height of 2400 with a usable height of 2274 and a navigation bar of
        // 126 matches the navBarHeight case, so a 63 px status bar gives a final height of 2211.
        // Any other difference leaves the height unchanged.
        val statusBarHeight = getStatusBarHeight(context)
        val navBarHeight = getNavigationBarHeight(context)
        // Subtract the status bar when the real height differs by nothing or only by the navigation bar
        when (realHeight - displayHeight) {
            0, navBarHeight -> displayHeight -= statusBarHeight
        }
        return Point(displayWidth, displayHeight)
    }

    fun getNavigationBarHeight(context: Context): Int {
        val resources = context.resources
        @SuppressLint("DiscouragedApi", "InternalInsetResource")
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

    fun getStatusBarHeight(c: Context): Int {
        val res: Resources = c.resources
        @SuppressLint("DiscouragedApi", "InternalInsetResource")
        val resourceId = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) c.resources.getDimensionPixelSize(resourceId) else 0
    }




    fun fadeOutProgressBar(view: ProgressBarView) {
        // ViewPropertyAnimator starts on its own, so the view reaches alpha 0 after 500 ms.
        // Nothing here hides the view or removes it.
        view.animate()
            .alpha(0f)
            .setDuration(500)
    }


    fun isValidEmail(value: CharSequence) =
        value.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(value).matches()


    /**
     * The second insert counts positions in the already dashed string, so "abcdefghij" becomes
     * "abc-de-fghij". Input shorter than 5 characters throws.
     */
    fun insertDashes(value: String) = value.insertCharAt('-', 3).insertCharAt('-', 6)








    /**
     * Adds the given minutes to the current time and formats the result on a 24-hour clock.
     * Crossing midnight wraps, so 23:50 plus 20 gives "00:10", and negative minutes go back in
     * time.
     */
    fun formatTimeAfterMinutes(minutes: Int): String {
        val calendar = Calendar.getInstance(Locale("iw"))
        calendar.add(Calendar.MINUTE, minutes)

        return SimpleDateFormat("HH:mm", Locale("iw")).format(calendar.time)
    }
}
