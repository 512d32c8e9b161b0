package parser

import java.lang.reflect.Type

/**
 * Turns a server answer into the wanted type. The answer carries its result code under [codeKey]
 * ([successCode] when it succeeded) and its message under [messageKey].
 */
abstract class ApiResponseParser(val codeKey: String, val messageKey: String, val successCode: Int) {

    abstract fun <T> parse(content: String, type: Type): T
}
