/*
 * Sets Accept-Language to the default Locale written as a BCP 47 tag. Requests with x-ms-blob-type
 * "BlockBlob" are rebuilt without that header being added. toBcp47Tag maps legacy language codes,
 * replaces an invalid language with "und", and drops a country or variant that does not match the
 * allowed shapes. It then joins the remaining parts with hyphens.
 */
package app.net.headers

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.Locale

class LocaleHeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val ifImageRequest = chain.request().headers.get("x-ms-blob-type")
        val request = run {
            if (!ifImageRequest.equals("BlockBlob")) {
                chain.request().newBuilder()
                    .header("Accept-Language", toBcp47Tag(Locale.getDefault()))
                    .build()

            } else {
                chain.request().newBuilder().build()
            }
        }
        return chain.proceed(request)
    }

    fun toBcp47Tag(loc: Locale): String {
        var language = loc.language
        var country = loc.country
        var variant = loc.variant

        // Map the legacy no_NO_NY locale to Norwegian Nynorsk
        if (language == "no" && country == "NO" && variant == "NY") {
            language = "nn"
            country = "NO"
            variant = ""
        }

        // Legacy codes are mapped to current ones: iw becomes he, in becomes id and ji becomes yi.
        // An empty or malformed language becomes "und".
        if (language.isNotEmpty() && language.matches("[a-zA-Z]{2,8}".toRegex())) {
            if (language == "iw") language = "he" else if (language == "in") language =
                "id" else if (language == "ji") language = "yi"
        } else {
            language = "und"
        }

        // The country is kept only as two letters or three digits.
        if (!country.matches("[a-zA-Z]{2}|[0-9]{3}".toRegex())) {
            country = ""
        }

        // The variant is kept only as 5 to 8 alphanumerics, or as a digit followed by three
        // alphanumerics.
        if (variant.matches("[a-zA-Z0-9]{5,8}|[0-9][a-zA-Z0-9]{3}".toRegex()) === false) {
            variant = ""
        }

        // For example, Locale("iw", "IL") gives "he-IL", and a locale with an empty language and
        // country gives "und".
        val bcp47Tag = StringBuilder(language)

        if (country!!.length > 0) {
            bcp47Tag.append('-').append(country)
        }
        if (variant!!.length > 0) {
            bcp47Tag.append('-').append(variant)
        }

        return bcp47Tag.toString()
    }
}
