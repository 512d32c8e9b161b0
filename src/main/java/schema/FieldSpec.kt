package schema

/**
 * A field model of a parsed layout (app.json.parse).
 */
interface FieldSpec
