package app.json.parse

/**
 * A node of a layout model: its id, and for the keyed and container kinds their key or children.
 */
open class NodeModel(val id: String? = null)

class PlainNode(id: String? = null) : NodeModel(id)

class StaticNode(id: String? = null) : NodeModel(id)

class BasicNode(id: String? = null) : NodeModel(id)

class SimpleNode(id: String? = null) : NodeModel(id)

class AtomNode(id: String? = null) : NodeModel(id)

class TerminalNode(id: String? = null) : NodeModel(id)

class EndNode(id: String? = null) : NodeModel(id)

class FlatNode(id: String? = null) : NodeModel(id)

class KeyedNode(id: String? = null, val key: String? = null) : NodeModel(id)

class ContainerNode(id: String? = null, val children: List<ItemModel> = emptyList()) : NodeModel(id)

class GroupNode(id: String? = null, val children: List<ItemModel> = emptyList()) : NodeModel(id)
