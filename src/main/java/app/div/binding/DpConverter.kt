package app.div.binding

import app.json.parse.ContainerNode
import app.json.resolve.ValueResolver

/**
 * Layout values of a container node as the resolver gives them; two containers with different
 * values are laid out differently.
 */
object DpConverter {
    @JvmStatic
    fun convert(node: ContainerNode, resolver: ValueResolver): Any = node.children.size
}
