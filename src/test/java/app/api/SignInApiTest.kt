package app.api

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.forceupdate.SessionManager
import app.http.HttpErrorException
import app.http.LoadingDialogs
import com.melneren.mobile.app.entities.user.VerifyUserRequestBody
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import server.StandInServer
import start.AppDriver

/** Sign-in through the app's own Retrofit client against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SignInApiTest {
    private val server = StandInServer.shared()
    private val context = ApplicationProvider.getApplicationContext<Context>().also { AppDriver.prepareDevice() }
    private val account = LoadingDialogs.getService(AccountApi::class.java)

    @Test
    fun codeThenVerifyThenHomePageWithToken() = runBlocking {
        assertEquals(60, account.generateVerificationCode("0501234567", "1234567")!!.totalTimeoutInSeconds)
        val home = LoadingDialogs.getService(HomePageApi::class.java)
        assertEquals(401, assertThrows(HttpException::class.java) { runBlocking { home.getHomePage() } }.code())

        val code = server.lastCode("0501234567")!!
        val userInfo = account.verifyUser(VerifyUserRequestBody(code, "0501234567", "1234567"))!!.userInfo!!
        // Stored as the sign-in screen stores it; the app's interceptor then sends the token.
        SessionManager(context).apply {
            saveAccessToken(userInfo.accessToken!!)
            saveUserInfo(userInfo)
        }

        val items = home.getHomePage()!!.homePageCarItems
        assertEquals(listOf("1234567", "7654321"), items.map { it.car.licensePlate })
        assertEquals("MainDriver", items[0].car.roleType)
        assertEquals("Bearer " + userInfo.accessToken, server.requests.last().headers["authorization"])
    }

    @Test
    fun unknownPhoneGetsErrorCode90001() {
        val error = assertThrows(HttpErrorException::class.java) {
            runBlocking { account.generateVerificationCode("0500000000", "1234567") }
        }
        assertEquals(90001, error.errorCode)
    }
}
