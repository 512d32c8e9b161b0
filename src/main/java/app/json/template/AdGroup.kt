package app.json.template

import app.json.core.ModelTemplate
import org.json.JSONObject

/**
 * A source of templates by id.
 */
interface AdGroup {
    fun get(templateId: String): ModelTemplate?

    fun getOrThrow(templateId: String, json: JSONObject): ModelTemplate
}
