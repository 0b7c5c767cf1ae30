package start

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import il.co.geely.app.R
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps on the main screen's home page, shared by the tests of the main shell, home and its menus. */
object HomeSteps {
    /** Signs in as [phone] with [plate] and waits until the home page shows the user's cars. */
    fun signInToHome(phone: String = "0501234567", plate: String = "1234567"): FragmentActivity {
        val main = AppDriver.signIn(phone, plate) as FragmentActivity
        AppDriver.waitUntil { main.findViewById<ViewPager2>(R.id.cars_pager)?.adapter != null }
        nextFrame(main)
        return main
    }

    /**
     * Lets the next frame run with the car pager laid out again, so cards changed since the last
     * one show their new content (a changed page is redrawn only on a layout pass).
     */
    fun nextFrame(main: FragmentActivity) {
        shadowOf(Looper.getMainLooper()).idle()
        // The pager's own list of pages, which holds the changes
        main.findViewById<ViewPager2>(R.id.cars_pager)?.getChildAt(0)?.requestLayout()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
}
