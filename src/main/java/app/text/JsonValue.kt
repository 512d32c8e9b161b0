/*
 * Base type for wrapped JSON values, each of which renders itself as a string.
 */
package app.text

abstract class JsonValue {
    abstract fun asString(): String
}
