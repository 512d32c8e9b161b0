package app.expression

import app.json.resolve.ValueResolver

/**
 * A value of a layout model that may be an expression: [evaluate] gives its current value.
 */
fun interface ExpressionValue<T> {
    fun evaluate(resolver: ValueResolver): T
}
