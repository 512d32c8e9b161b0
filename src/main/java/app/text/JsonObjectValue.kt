/*
 * Wraps a JSONObject as a JsonValue whose string form is the object's JSON text.
 */
package app.text

import org.json.JSONObject

class JsonObjectValue(val value: JSONObject) : JsonValue() {
    override fun asString(): String = value.toString()
}
