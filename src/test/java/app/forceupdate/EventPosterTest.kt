/*
 * Checks that the home refresh is posted sticky, so a subscriber that registers later still gets
 * it, while SMS results reach only the subscribers already registered.
 */
package app.forceupdate

import com.melneren.mobile.app.entities.busevents.HomePageRefreshEvent
import com.melneren.mobile.app.entities.busevents.SmsResultEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventPosterTest {
    /**
     * A getter, not a stored value, so it follows the instance that freshBus replaces.
     */
    private val bus get() = EventBus.getDefault()
    private val received = mutableListOf<Any?>()

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRefresh(event: HomePageRefreshEvent?) {
        received.add(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSms(event: SmsResultEvent?) {
        received.add(event?.smsCode)
    }

    /** Screens of earlier tests stay started and subscribed (a home screen takes the refresh): a bus of this test's own. */
    @Before
    fun freshBus() {
        // Clearing the private singleton field makes getDefault build a new bus.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun tearDown() {
        // Removes this subscriber and any sticky events, so the next test starts with neither.
        if (bus.isRegistered(this)) bus.unregister(this)
        bus.removeAllStickyEvents()
    }

    @Test
    fun homeRefreshWaitsForALaterSubscriber() {
        EventPoster.postHomePageRefresh()
        bus.register(this)
        // register delivers the stored sticky refresh at once, and the refresh stays stored
        // afterwards.
        assertEquals(1, received.size)
        assertNotNull(bus.getStickyEvent(HomePageRefreshEvent::class.java))
    }

    @Test
    fun smsCodeReachesOnlyCurrentSubscribers() {
        EventPoster.postSmsResult("1234")
        bus.register(this)
        // 1234 was posted before registering and is not sticky, so it is lost.
        assertEquals(0, received.size)
        EventPoster.postSmsResult("5678")
        assertEquals(listOf<Any?>("5678"), received)
        assertNull(bus.getStickyEvent(SmsResultEvent::class.java))
    }
}
