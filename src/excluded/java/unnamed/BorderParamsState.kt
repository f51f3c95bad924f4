/*
 * Keeps a border width and visibility flag, treats two instances as equal only when both values
 * match, and copies both values into a BorderParamsNode when a node is created or updated.
 */
package unnamed

/**
 * Element that creates and updates a [BorderParamsNode].
 */
internal class BorderParamsState : NodeElement() {
    @JvmField
    var width: Float = 0f

    @JvmField
    var visible: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderParamsState) return false

        if (width != other.width) return false
        if (visible != other.visible) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + visible.hashCode()
        return result
    }

    override fun createNode(): ElementNode {
        val node = BorderParamsNode()
        node.width = width
        node.visible = visible
        return node
    }

    /**
     * The node must be a BorderParamsNode, because the cast is unchecked and any other node type
     * throws ClassCastException.
     */
    override fun updateNode(node: ElementNode) {
        (node as BorderParamsNode).also {
            it.width = width
            it.visible = visible
        }
    }
}
