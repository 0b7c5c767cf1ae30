/*
 * Checks that the login state follows the stored access token, and that car pairings are kept one
 * per plate, with a repeated plate replaced in place.
 */
package app.forceupdate

import androidx.test.core.app.ApplicationProvider
import com.melneren.mobile.app.entities.user.IturanCarUdid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {
    private lateinit var session: SessionManager

    @Before
    fun newStore() {
        // Resets the preferences kept on the companion, so this test's SessionManager does not
        // reuse any from an earlier test.
        SessionManager.sharedPreferences = null
        session = SessionManager(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun loggedInOnlyWithAToken() {
        assertFalse(session.isLoggedIn())
        session.saveAccessToken("token")
        assertTrue(session.isLoggedIn())
        // Logging out without navigating must still drop the token.
        session.logoutAndNavigate(goToLogoutScreen = false)
        assertFalse(session.isLoggedIn())
    }

    @Test
    fun carPairingsAreKeptPerPlate() {
        session.addCarUdid(IturanCarUdid("1234567", "u1", "user"))
        session.addCarUdid(IturanCarUdid("7654321", "u2", null))
        // This has the same plate as the first pairing: u3 replaces u1 and keeps the first
        // position, so the list stays 1234567, 7654321.
        session.addCarUdid(IturanCarUdid("1234567", "u3", "user"))
        assertEquals("u3", session.getUuidByCarNo("1234567"))
        assertEquals(listOf("1234567", "7654321"), session.carUdidList.map { it.carNo })
        session.removeCarUdid("1234567")
        assertNull(session.getCarUdidByCarNo("1234567"))
        assertEquals("u2", session.getUuidByCarNo("7654321"))
    }
}
