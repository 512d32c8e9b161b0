package app.json.parse

/**
 * A declared variable of a layout model, by kind; each value carries its name.
 */
sealed class VariableModel {
    class Value(val name: String)

    class Text(val value: Value) : VariableModel()
    class Number(val value: Value) : VariableModel()
    class Integer(val value: Value) : VariableModel()
    class Flag(val value: Value) : VariableModel()
    class Color(val value: Value) : VariableModel()
    class Link(val value: Value) : VariableModel()
}
