package app.json.template

import app.json.core.ModelParseException
import app.json.core.ModelTemplate
import app.json.core.ParseErrorReason
import org.json.JSONObject

/**
 * The default lookup of [AdGroup.getOrThrow]: the template of the id, or a missing-value error.
 */
object AdGroupDefaults {
    @JvmStatic
    fun getOrThrow(group: AdGroup, templateId: String, json: JSONObject): ModelTemplate =
        group.get(templateId)
            ?: throw ModelParseException(ParseErrorReason.MISSING_VALUE, "Template '$templateId' is missing in $json")
}
