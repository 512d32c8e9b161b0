package app.json.parse

/**
 * One item of a layout model, holding its node.
 */
open class ItemModel(private val node: NodeModel? = null) {
    open fun node(): NodeModel? = node
}
