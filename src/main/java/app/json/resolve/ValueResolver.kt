package app.json.resolve

/**
 * Resolves the expressions of a layout model to their current values.
 */
interface ValueResolver
