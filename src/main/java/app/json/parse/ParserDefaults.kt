/*
 * Adapts JSON fields into typed values: each object is a function value that takes a key, a
 * JSONObject and a ReadEnv, and hands them to a JsonParsers reader. Each call pairs that reader
 * with a converter or helper and, for most, a validator, and passes the ReadEnv's logger along.
 * Several readers swap a null result for a shared default from ParserDefaults, so callers get a
 * non-null value, or a value that is null only if that default is. IsTextType is a type predicate
 * rather than a reader.
 */
package app.json.parse

import environment.ReadEnv
import expressions.ExpressionValue
import org.json.JSONObject
import parser.JsonParsers
import parser.NumberHelpers
import parser.Validators

/**
 * Returns readValue's result unchanged, so a null from JsonParsers reaches the caller as null,
 * unlike the nullable readers below that substitute a default.
 */
object ObjectValueParser : (String, JSONObject, ReadEnv) -> ObjectValue?
{
	final override fun invoke(key: String, json: JSONObject, env: ReadEnv): ObjectValue?
	{
		return JsonParsers.readValue(json, key, ObjectValue.Companion.helper, env.getLogger(), env)
	}
}

object NullableValueParser : (String, JSONObject, ReadEnv) -> ElementValue?
{
	final override fun invoke(key: String, json: JSONObject, env: ReadEnv): ElementValue?
	{
		val result: ElementValue? = JsonParsers.readValue(json, key, ElementValue.Companion.helper, env.getLogger(), env)
		// A null from readValue is replaced by ParserDefaults.nullableValueDefault; the declared
		// type stays nullable because that default is itself typed ElementValue?.
		if (result == null)
		{
			return ParserDefaults.nullableValueDefault
		}
		return result
	}
}

/**
 * Matches by runtime type only, so it accepts any TextType instance and rejects every other value,
 * including other enum-like types.
 */
object IsTextType : (Any) -> Boolean
{
	final override fun invoke(it: Any): Boolean
	{
		return it is TextType
	}
}

object JsonObjectReader : (String, JSONObject, ReadEnv) -> JSONObject
{
	final override fun invoke(key: String, json: JSONObject, env: ReadEnv): JSONObject
	{
		val logger = env.getLogger()
		// readTyped's result is cast with "as", so if it returns anything other than a JSONObject
		// the call throws ClassCastException instead of returning null.
		return JsonParsers.readTyped(json, key, JsonParsers.objectValidator, JsonParsers.objectType, logger) as JSONObject
	}
}

object ElementReader : (String, JSONObject, ReadEnv) -> ElementType?
{
	final override fun invoke(key: String, json: JSONObject, env: ReadEnv): ElementType?
	{
		return JsonParsers.readValue(json, key, ElementType.Companion.typeHelper, env.getLogger(), env)
	}
}

object OptionalModeReader : (String, JSONObject, ReadEnv) -> ExpressionValue<ModeType>
{
	final override fun invoke(key: String, json: JSONObject, env: ReadEnv): ExpressionValue<ModeType>
	{
		// modeDefault goes both into readOptionalExpression and into the elvis fallback, so a null
		// result still yields the default and the non-null return type holds.
		return ((JsonParsers.readOptionalExpression(json, key, ModeType.Converter.FROM_STRING, env.getLogger(), ParserDefaults.modeDefault, ParserDefaults.modeValidator)) ?: ParserDefaults.modeDefault)
	}
}

object LongExpressionReader : (String, JSONObject, ReadEnv) -> ExpressionValue<Long>
{
	final override fun invoke(key: String, json: JSONObject, env: ReadEnv): ExpressionValue<Long>
	{
		// Uses the same long converter as IntegerExpressionReader; the two differ only in the
		// validator, longValidator here versus integerValidator there.
		return JsonParsers.readNumberExpression(json, key, NumberHelpers.longConverter, ParserDefaults.longValidator, env.getLogger(), Validators.anyValue)
	}
}

object TextExpressionReader : (String, JSONObject, ReadEnv) -> ExpressionValue<TextType>
{
	final override fun invoke(key: String, json: JSONObject, env: ReadEnv): ExpressionValue<TextType>
	{
		return JsonParsers.readEnumExpression(json, key, TextType.Converter.FROM_STRING, env.getLogger(), ParserDefaults.textValidator)
	}
}

object ElementListReader : (String, JSONObject, ReadEnv) -> List<ItemType>
{
	final override fun invoke(key: String, json: JSONObject, env: ReadEnv): List<ItemType>
	{
		return JsonParsers.readList(json, key, ItemType.Companion.typeHelper, ParserDefaults.elementListValidator, env.getLogger(), env)
	}
}

object AlignmentExpressionReader : (String, JSONObject, ReadEnv) -> ExpressionValue<AlignmentType>
{
	final override fun invoke(key: String, json: JSONObject, env: ReadEnv): ExpressionValue<AlignmentType>
	{
		return JsonParsers.readEnumExpression(json, key, AlignmentType.Converter.FROM_STRING, env.getLogger(), ParserDefaults.alignmentValidator)
	}
}

object NullableElementReader : (String, JSONObject, ReadEnv) -> ElementValue?
{
	final override fun invoke(key: String, json: JSONObject, env: ReadEnv): ElementValue?
	{
		// Same flow as NullableValueParser, but the null fallback is
		// ParserDefaults.nullableElementDefault.
		val result: ElementValue? = JsonParsers.readValue(json, key, ElementValue.Companion.helper, env.getLogger(), env)
		if (result == null)
		{
			return ParserDefaults.nullableElementDefault
		}
		return result
	}
}

object IntegerExpressionReader : (String, JSONObject, ReadEnv) -> ExpressionValue<Long>
{
	final override fun invoke(key: String, json: JSONObject, env: ReadEnv): ExpressionValue<Long>
	{
		return JsonParsers.readNumberExpression(json, key, NumberHelpers.longConverter, ParserDefaults.integerValidator, env.getLogger(), Validators.anyValue)
	}
}

object ActionListReader : (String, JSONObject, ReadEnv) -> List<ActionType>
{
	final override fun invoke(key: String, json: JSONObject, env: ReadEnv): List<ActionType>
	{
		// Reads the list entries as strings and maps each through ActionType's FROM_STRING
		// converter before actionListValidator applies.
		return JsonParsers.readStringList(json, key, ActionType.Converter.FROM_STRING, ParserDefaults.actionListValidator, env.getLogger())
	}
}

object DoubleExpressionReader : (String, JSONObject, ReadEnv) -> ExpressionValue<Double>
{
	/**
	 * Two conversions are passed: NumberHelpers.numberToDouble and ParserDefaults.doubleConverter,
	 * ahead of the default and the validator.
	 */
	final override fun invoke(key: String, json: JSONObject, env: ReadEnv): ExpressionValue<Double>
	{
		// Falls back to the default expression when the key yields nothing.
		return (JsonParsers.readDoubleExpression(json, key, NumberHelpers.numberToDouble, ParserDefaults.doubleConverter, env.getLogger(), ParserDefaults.doubleDefault, Validators.doubleValidator) ?: ParserDefaults.doubleDefault)
	}
}
