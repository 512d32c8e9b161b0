/*
 * Deserializes response text with Gson, preferring the string under the top-level "data" key and
 * falling back to the whole text when any step of that path throws.
 */
package app.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import parser.ApiResponseParser
import java.lang.reflect.Type
import org.json.JSONObject

class JsonResponseParser : ApiResponseParser("errorCode", "errorMsg", 1) {

    companion object {

        /**
         * Serializes null fields rather than omitting them, and is shared by every instance.
         */
        val gson: Gson = GsonBuilder().serializeNulls().create()

    }

    override fun <T> parse(content: String, type: Type): T {
        return try {
            val dataObject: JSONObject = JSONObject(content)
            gson.fromJson<T>(dataObject.getString("data"), type)
        } catch (ignore: Exception) {
            gson.fromJson<T>(content, type)
        }
    }

}
