package app.json.core

/**
 * Why a layout model could not be read.
 */
enum class ParseErrorReason {
    MISSING_VALUE,
    INVALID_VALUE
}
