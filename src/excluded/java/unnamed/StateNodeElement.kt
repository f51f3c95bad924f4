/*
 * Modifier element that carries one state reference into a StateNode. create copies the reference
 * into a new node, and update copies it into an existing node and then invalidates that node's
 * owner.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement

class StateNodeElement : ModifierNodeElement<ElementNode>() {
    @JvmField
    var state: PaymentResponseMapper? = null

    @Override
    override fun create(): ElementNode {
        val current = this.state
        val node = StateNode()
        node.state = current
        return node
    }

    @Override
    override fun equals(`object`: Any?): Boolean {
        // Two elements are equal only when they hold the very same state object, not merely equal
        // ones.
        return this === `object` || `object` is StateNodeElement && this.state === `object`.state
    }

    @Override
    override fun update(node: ElementNode) {
        val stateNode = node as StateNode
        stateNode.state = this.state
        ScanUtils.invalidateOwner(stateNode)
    }

    @Override
    override fun hashCode(): Int {
        return this.state!!.hashCode()
    }
}
