/*
 * Turns a parsed ResponseWrapper into its body, or throws HttpErrorException when errorCode is
 * nonzero.
 */
package app.http

import okhttp3.ResponseBody
import retrofit2.Converter

class ResponseBodyConverter<T : Any>(
    private val converter: Converter<ResponseBody, ResponseWrapper<T>>
) : Converter<ResponseBody, T> {

    override fun convert(body: ResponseBody): T? {
        // A null result from the delegate throws NullPointerException here.
        val wrapper = converter.convert(body)!!
        if (wrapper.errorCode != 0) throw HttpErrorException(wrapper.errorCode, wrapper.errorMessage)
        // An errorCode of 0 returns body, which may be null.
        return wrapper.body
    }
}
