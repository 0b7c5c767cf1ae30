/*
 * Signs in a user whose car lacks the driving-safety service, which lands on the walkthrough. It
 * then checks the pages in order and the finish to home. It also checks that home's last services
 * tile reopens the walkthrough pinned on one page.
 */
package com.melneren.mobile.app.ui.onBoarding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.melneren.mobile.app.ui.MainActivity
import il.co.geely.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import start.AppDriver
import start.PersonalSteps

@RunWith(RobolectricTestRunner::class)
class OnBoardingTest {
    private val server = StandInServer.shared()

    /** Signs in the seed's user whose car has no driving-safety service: the app opens the walkthrough. */
    private fun walkthrough(): OnBoardingActivity = AppDriver.signIn("0529876543", "5550001") as OnBoardingActivity

    @Test
    fun walkthroughShowsItsFourPagesThenHome() {
        val onBoarding = walkthrough()
        val pager = onBoarding.findViewById<ViewPager2>(R.id.pager)
        // forEachIndexed gives each title its page index, 0 to 3, so setting currentItem and then
        // waiting checks that page's title.
        listOf("Battery", "Location", "My driving", "Notifications").forEachIndexed { page, title ->
            pager.currentItem = page
            AppDriver.waitUntil { AppDriver.shows(onBoarding, title) }
        }
        onBoarding.findViewById<View>(R.id.home_page_action).performClick()
        assertEquals(MainActivity::class.java.name, AppDriver.nextStarted().component!!.className)
    }

    @Test
    fun homeTeaserOpensItsOnePinnedPage() {
        walkthrough().findViewById<View>(R.id.home_page_action).performClick()
        val main = AppDriver.open(AppDriver.nextStarted())
        val services = main.findViewById<RecyclerView>(R.id.services_recycler)
        AppDriver.waitUntil { services.adapter != null }
        // The tile is the list's last item, and a RecyclerView lays out only the rows near its
        // visible range, so the text can be found only after scrolling there.
        services.scrollToPosition(services.adapter!!.itemCount - 1) // swiped to the list's end
        AppDriver.waitUntil { AppDriver.shows(main, "My driving") }
        AppDriver.tap(main, "My driving")

        val intent = AppDriver.nextStarted()
        assertEquals(OnBoardingActivity.Step.MY_DRIVING.id, intent.getIntExtra(OnBoardingActivity.EXTRA_STEP, -1))
        assertEquals("HOMEPAGE", intent.getStringExtra(OnBoardingActivity.EXTRA_DESTINATION_CLASS))
        val teaser = AppDriver.open(intent)
        val pager = teaser.findViewById<ViewPager2>(R.id.pager)
        // "My driving" is the third walkthrough page, index 2, matching the MY_DRIVING step passed
        // in the intent.
        assertEquals(2, pager.currentItem)
        // Swiping is off, which keeps the teaser on its one page.
        assertFalse(pager.isUserInputEnabled)
        assertTrue(AppDriver.shows(teaser, "See your driving score"))
    }
}
