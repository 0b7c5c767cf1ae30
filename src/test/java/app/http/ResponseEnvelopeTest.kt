/*
 * Checks that the response converter built by ConverterFactory around Gson unwraps the errorCode,
 * errorMessage and body envelope: code 0 yields the inner body, null included, and any other code
 * must throw HttpErrorException carrying both the code and the message.
 */
package app.http

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ResponseEnvelopeTest {
    data class Item(val name: String)

    @Suppress("UNCHECKED_CAST")
    private fun converter(): Converter<ResponseBody, Item> {
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()
        return ConverterFactory(GsonConverterFactory.create())
            .responseBodyConverter(Item::class.java, arrayOf(), retrofit) as Converter<ResponseBody, Item>
    }

    private fun body(json: String) = json.toResponseBody("application/json".toMediaType())

    @Test
    fun errorCodeZeroGivesTheBody() {
        assertEquals(Item("a"), converter().convert(body("""{"errorCode":0,"errorMessage":null,"body":{"name":"a"}}""")))
        assertNull(converter().convert(body("""{"errorCode":0,"errorMessage":null,"body":null}""")))
    }

    @Test
    fun otherCodesThrowWithCodeAndMessage() {
        try {
            converter().convert(body("""{"errorCode":90001,"errorMessage":"unknown","body":{"name":"a"}}"""))
            // Reached only if convert returned normally, which fails the test.
            fail("no exception")
        } catch (e: HttpErrorException) {
            assertEquals(90001, e.errorCode)
            assertEquals("unknown", e.errorMessage)
        }
    }
}
