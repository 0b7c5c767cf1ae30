package app.api

import app.http.ConverterFactory
import app.http.HttpErrorException
import com.melneren.mobile.app.entities.user.VerifyUserRequestBody
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.StandInServer

/**
 * Sign-in against the stand-in backend through the app's api interfaces and envelope converter.
 * The client is built as NetworkErrorHandler builds the app's one (base URL from its setting); the
 * Authorization header stands for AuthHeaderInterceptor, which is not in the build yet.
 */
class SignInApiTest {
    private val server = StandInServer.shared()
    private var token: String? = null
    private val retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty(StandInServer.API_URL)!!)
        .addConverterFactory(ConverterFactory(GsonConverterFactory.create()))
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().apply { token?.let { header("Authorization", "Bearer $it") } }.build())
        }.build())
        .build()
    private val account = retrofit.create(AccountApi::class.java)

    @Test
    fun codeThenVerifyThenHomePageWithToken() = runBlocking {
        assertEquals(60, account.generateVerificationCode("0501234567", "1234567")!!.totalTimeoutInSeconds)
        val home = retrofit.create(HomePageApi::class.java)
        assertEquals(401, assertThrows(HttpException::class.java) { runBlocking { home.getHomePage() } }.code())

        val code = server.lastCode("0501234567")!!
        val verified = account.verifyUser(VerifyUserRequestBody(code, "0501234567", "1234567"))!!
        token = verified.userInfo!!.accessToken

        val items = home.getHomePage()!!.homePageCarItems
        assertEquals(listOf("1234567", "7654321"), items.map { it.car.licensePlate })
        assertEquals("MainDriver", items[0].car.roleType)
        assertEquals("G100", items[0].car.defaultAgency.garageNumber)
    }

    @Test
    fun unknownPhoneGetsErrorCode90001() {
        val error = assertThrows(HttpErrorException::class.java) {
            runBlocking { account.generateVerificationCode("0500000000", "1234567") }
        }
        assertEquals(90001, error.errorCode)
    }
}
