/*
 * Wraps a JSONArray as a JsonValue whose string form is the array's JSON text.
 */
package app.text

import org.json.JSONArray

class JsonArrayValue(val array: JSONArray) : JsonValue() {
    override fun asString(): String = array.toString()
}
