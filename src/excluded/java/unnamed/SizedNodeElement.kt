/*
 * Compose modifier element that carries weight, shape and callback into a VisibilityNode: create
 * builds the node with a linked VisibilityNodeDelegate, and update copies the same three values
 * onto an existing node. Compose compares elements with equals to decide whether update runs, so
 * these three fields drive both equals and hashCode.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.Modifier

internal class SizedNodeElement : ModifierNodeElement<Modifier.Node>() {
    @JvmField
    var weight: Float = 0f

    @JvmField
    var shape: Alignment2? = null

    @JvmField
    var callback: Function1<*, *>? = null

    override fun create(): Modifier.Node {
        val weight = this.weight
        val shape = this.shape
        val callback = this.callback
        val node = VisibilityNode()
        node.prefix = weight
        node.remainder = shape
        node.callback = callback
        // Node and delegate reference each other, both links set before the node is returned.
        val delegate = VisibilityNodeDelegate()
        delegate.node = node
        InitHooks.onInitialized()
        node.delegate = delegate
        InitHooks.onInitialized()
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other == null) {
                return false
            } else if (other !is SizedNodeElement) {
                return false
            } else if (this.weight != other.weight) {
                return false
            } else if (this.shape != other.shape) {
                // The callback is compared by identity, so a new lambda instance on each
                // recomposition counts as a change and triggers update.
                return false
            } else if (this.callback !== other.callback) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // A null callback contributes 0 to the hash.
        return ((this.weight.hashCode() * 31 + (this.shape?.hashCode() ?: 0)) * 31 + (this.callback?.hashCode() ?: 0))
    }

    override fun update(node: Modifier.Node) {
        val node_holder = node as VisibilityNode
        node_holder.prefix = this.weight
        node_holder.remainder = this.shape
        node_holder.callback = this.callback
        // Unlike create, update ends by calling onMeasureSpecify on the node after copying the
        // values.
        node_holder.onMeasureSpecify()
    }
}
