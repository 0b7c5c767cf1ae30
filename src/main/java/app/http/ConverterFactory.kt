/*
 * Makes Retrofit parse every response body as a ResponseWrapper around the declared return type
 * and hand back only its body, while request bodies go straight to the given Gson factory. On the
 * response path it builds a parameterized type and asks Gson for a converter of it. That converter
 * is then wrapped in ResponseBodyConverter, which checks errorCode.
 */
package app.http

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Reads responses as [ResponseWrapper] and unwraps their body; request conversion is delegated. */
class ConverterFactory(private val factory: GsonConverterFactory) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val wrappedType = WrappedParameterizedType(type)
        // The cast is unchecked because Gson returns a converter for the whole JSON envelope.
        val delegateConverter = factory.responseBodyConverter(wrappedType, annotations, retrofit) as Converter<ResponseBody, ResponseWrapper<Any>>
        return ResponseBodyConverter(delegateConverter)
    }

    /**
     * Describes ResponseWrapper<type> so that Gson can resolve the generic body field; a String
     * return type makes Gson read ResponseWrapper<String>.
     */
    private class WrappedParameterizedType(private val type: Type) : ParameterizedType {
        override fun getOwnerType(): Nothing? = null
        override fun getRawType(): Class<ResponseWrapper<*>> = ResponseWrapper::class.java
        override fun getActualTypeArguments(): Array<Type> = arrayOf(type)
    }

}
