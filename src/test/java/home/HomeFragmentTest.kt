/*
 * Covers the home screen's car cards and services. This includes paging between cars, the add-car
 * page, and the battery shown on a paired car, along with dropping a pairing the telematics
 * service no longer knows. It also covers a one-time battery alert for a secondary driver, an
 * inbox message shown on a card, and the parking service. Tests sign in through HomeSteps and
 * check SessionManager for the selected car and stored pairings. They reach the marketing SDK's
 * inbox through requestSdk. HomeSteps.nextFrame is called after clicks so fragments and pager
 * pages are laid out before the checks.
 */
package home

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.api.ActivationApi
import app.dialog.AddCarDialog
import app.dialog.BatteryAlertBottomSheet
import app.forceupdate.SessionManager
import app.http.LoadingDialogs
import com.melneren.mobile.app.entities.ituran.ActivateRequestBody
import com.melneren.mobile.app.entities.ituran.LocationRequestBody
import com.melneren.mobile.app.entities.ituran.VerifyRequestBody
import com.melneren.mobile.app.entities.user.IturanCarUdid
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import il.co.geely.app.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import start.AppDriver
import start.HomeSteps
import java.time.Duration
import java.util.Date
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val server = StandInServer.shared()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun session() = SessionManager(context)

    /**
     * !! fails if the home fragment is not added under its tag.
     */
    private fun home(main: FragmentActivity) = main.supportFragmentManager.findFragmentByTag(HomeFragment.TAG)!!

    private fun inbox(): InboxMessageManager {
        var manager: InboxMessageManager? = null
        // The manager is assigned inside the callback. If the callback did not run before
        // requestSdk returned, the !! below would fail.
        MarketingCloudSdk.requestSdk { manager = it.inboxMessageManager }
        return manager!!
    }

    /** Pairs the car with the telematics service and stores the pairing as the app's code screen does. */
    private fun pair(phone: String, plate: String) = runBlocking {
        val api = LoadingDialogs.getService(ActivationApi::class.java)
        val key = UUID.randomUUID().toString()
        api.activate(ActivateRequestBody(phone, plate, key))
        api.verify(VerifyRequestBody(phone, plate, server.lastActivationCode(plate)!!))
        val location = api.getLocation(LocationRequestBody(key, plate, "1.3.1", null, null))
        session().addCarUdid(IturanCarUdid(plate, key, location.userName))
    }

    @Test
    fun cardsShowBothCarsAndPagingSavesTheSelectedCar() {
        val main = HomeSteps.signInToHome()
        for (text in listOf("Model E", "Plate 123-45-67", "Model S", "Plate 765-43-21")) assertTrue(text, AppDriver.shows(main, text))
        // The first car is selected and saved on sign-in. Paging forward saves the second.
        assertEquals("1234567", session().carObject!!.car.licensePlate)

        main.findViewById<View>(R.id.next_button).performClick()
        assertEquals("7654321", session().carObject!!.car.licensePlate)
    }

    @Test
    fun addCarPageOpensTheDialog() {
        val main = HomeSteps.signInToHome()
        val next = main.findViewById<View>(R.id.next_button)
        next.performClick()
        next.performClick()
        HomeSteps.nextFrame(main)
        // The second click reaches the add-car page, which is the last page, so next becomes
        // disabled.
        assertFalse(next.isEnabled)
        // The add-car page does not change the saved car, which stays the second one.
        assertEquals("7654321", session().carObject!!.car.licensePlate)

        val pages = ArrayList<View>()
        // The add-car page is found inside the pager by its label text. single fails on no match
        // or on several matches.
        main.findViewById<View>(R.id.cars_pager).findViewsWithText(pages, main.getString(R.string.add_new_vehicle), View.FIND_VIEWS_WITH_TEXT)
        pages.single().performClick()
        HomeSteps.nextFrame(main)
        val dialog = home(main).childFragmentManager.findFragmentByTag(AddCarDialog.TAG) as DialogFragment
        assertTrue(dialog.dialog!!.isShowing)
    }

    @Test
    fun cardShowsTheBatteryAndA92001AnswerDropsThePairing() {
        val main = HomeSteps.signInToHome()
        pair("0501234567", "1234567")
        // Paging away and back selects the car again, which starts its battery polling.
        main.findViewById<View>(R.id.next_button).performClick()
        main.findViewById<View>(R.id.previous_button).performClick()
        // Each poll advances a frame before checking, so the battery level from the server appears
        // on the card.
        AppDriver.waitUntil { HomeSteps.nextFrame(main); AppDriver.shows(main, "76%") }

        server.data.pairings.clear() // the telematics service no longer knows the pairing
        // Idling sixty seconds lets the next battery poll run. With the pairing gone, the server
        // answers with 92001, and the app then drops the saved key for this plate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        AppDriver.waitUntil { session().getUuidByCarNo("1234567") == null }
        // Exactly two battery requests are sent: the one that showed 76% and the one that failed.
        assertEquals(2, server.requests.count { it.path == "/api/ituran/getBatteryInfo" })
    }

    @Test
    fun secondaryDriverGetsTheBatteryAlertOnce() {
        // Signs in with a different phone for the same plate, and the battery alert sheet shows
        // right away.
        val main = HomeSteps.signInToHome("0541112222", "1234567")
        val alert = home(main).childFragmentManager.findFragmentByTag(BatteryAlertBottomSheet.TAG) as DialogFragment
        assertTrue(alert.dialog!!.isShowing)
        // Acknowledges the alert through its action button.
        alert.dialog!!.findViewById<View>(R.id.action_button).performClick()
        HomeSteps.nextFrame(main)

        main.findViewById<View>(R.id.next_button).performClick()
        main.findViewById<View>(R.id.previous_button).performClick()
        HomeSteps.nextFrame(main)
        // Selecting the car again after acknowledging does not bring the sheet back.
        assertNull(home(main).childFragmentManager.findFragmentByTag(BatteryAlertBottomSheet.TAG))
    }

    @Test
    fun carMessageShowsOnTheCardWithTheUnreadCount() {
        // The message is put into the SDK inbox before home opens. Its custom keys tie it to plate
        // 1234567, ask for it on the homepage, and set the card title. HomepageExp is passed as
        // shown.
        inbox().onMessageReceived(InboxMessage("home-recall", "Recall", "A recall for your car", "https://messages.example/recall", Date(),
            InboxMessage.Media(null, null),
            mapOf("LicensePlate" to "1234567", "ShowInHomepage" to "True", "HomepageExp" to "24", "HomepageTitle" to "Recall campaign")))
        val main = HomeSteps.signInToHome()
        AppDriver.waitUntil { HomeSteps.nextFrame(main); AppDriver.shows(main, "Recall campaign") }

        val badge = main.findViewById<TextView>(R.id.notifications_count)
        assertEquals(View.VISIBLE, badge.visibility)
        // The badge shows the SDK's unread count.
        assertEquals(inbox().unreadMessageCount.toString(), badge.text.toString())

        // A message with no DeepLink key is marked read on a tap and opens nothing.
        AppDriver.tap(main, "Recall campaign")
        // The tapped message is marked read in the inbox.
        assertTrue(inbox().messages.single { it.id() == "home-recall" }.read())
    }

    @Test
    fun parkingServiceSearchesTheMapsForParking() {
        val main = HomeSteps.signInToHome()
        val services = main.findViewById<RecyclerView>(R.id.services_recycler)
        val parking = main.getString(R.string.parking_lot)
        val rows = ArrayList<View>()
        // The services list is a RecyclerView, so the parking row may not be bound yet. Each poll
        // scrolls to the end, advances a frame and searches again, stopping once a match is found.
        AppDriver.waitUntil {
            services.scrollToPosition(services.adapter!!.itemCount - 1)
            HomeSteps.nextFrame(main)
            services.findViewsWithText(rows, parking, View.FIND_VIEWS_WITH_TEXT)
            rows.isNotEmpty()
        }
        var row = rows.single()
        // Climbs from the matched text view to the row that is a direct child of the list, then
        // clicks that row's card.
        while (row.parent !== services) row = row.parent as View
        row.findViewById<View>(R.id.main_card).performClick()

        val maps = AppDriver.nextStarted()
        assertEquals(Intent.ACTION_VIEW, maps.action)
        // The parking service starts a maps search, with the parking search term after the
        // geo:0,0?q= prefix.
        assertEquals("geo:0,0?q=" + main.getString(R.string.parking_search_term), maps.data.toString())
    }
}
