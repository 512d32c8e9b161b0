package app.json.parse

import kotlin.jvm.internal.Lambda
import org.json.JSONObject
import parser.Converters
import parser.JsonFields
import schema.FieldReader
import schema.FieldSpec
import schema.ReadEnv

class JsonFieldFactory : FieldSpec, FieldReader<JsonValue> {

    // Always fails with a NullPointerException.
    override fun read(env: ReadEnv, json: JSONObject): JsonValue {
        throw NullPointerException()
    }

    object StringReader : Lambda<String>(3), (String, JSONObject, ReadEnv) -> String {
        override fun invoke(key: String, json: JSONObject, env: ReadEnv): String {
            val validator = fieldType
            env.logger
            // The cast with as throws ClassCastException if JsonFields.read returns a value of
            // another type.
            return JsonFields.read(json, key, JsonFields.defaultConverter, validator) as String
        }
    }

    object DoubleReader : Lambda<Double>(3), (String, JSONObject, ReadEnv) -> Double {
        override fun invoke(key: String, json: JSONObject, env: ReadEnv): Double {
            val toDouble = Converters.toDouble
            env.logger
            return JsonFields.read(json, key, toDouble, JsonFields.defaultValidator) as Double
        }
    }

    companion object {
        /**
         * Companion initializers run in source order, so this runs before fieldType is assigned.
         */
        init {
            FieldFunction(25)
        }

        @JvmField
        val fieldType: FieldType = FieldType(29)
    }
}
