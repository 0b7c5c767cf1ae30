package json

import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Gson behind the app's stores: an absent or empty string reads as null, and JSON that does not
 * parse throws JsonConversionException.
 */
class GsonHelper {
    private val gson = Gson()

    fun <T> fromJson(json: String?, classOfT: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, classOfT)
        } catch (e: JsonParseException) {
            throw JsonConversionException(e)
        }
    }

    fun <T> fromJsonOfType(json: String, typeOfT: Type): T {
        return try {
            gson.fromJson<T>(json, typeOfT) ?: throw JsonConversionException(null)
        } catch (e: JsonParseException) {
            throw JsonConversionException(e)
        }
    }

    fun toJson(value: Any?): String = gson.toJson(value)
}

class JsonConversionException(cause: Throwable?) : RuntimeException(cause)
