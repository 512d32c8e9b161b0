package app.json.parse

import app.json.resolve.ValueResolver

/**
 * A blur filter; its radius (dp) is an expression.
 */
class BlurModel(val radius: Radius) {
    fun interface Radius {
        fun evaluate(resolver: ValueResolver): Any
    }
}
