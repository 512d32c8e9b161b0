package app.json.core

/**
 * Thrown when a layout model cannot be read from its JSON.
 */
class ModelParseException(val reason: ParseErrorReason, message: String) : RuntimeException(message)
