package app.json.core

/**
 * A named template that layout models are read from.
 */
interface ModelTemplate
