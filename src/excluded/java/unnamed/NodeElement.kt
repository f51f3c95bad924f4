/*
 * Compose modifier element that creates a StateObserverNode and, on recomposition, rebinds that
 * node to the current observer and callbacks. Equality compares the observer and each callback by
 * reference, so a new lambda instance counts as a change.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement

private class NodeElement : ModifierNodeElement<StateObserverNode>() {

    lateinit var stateObserver: StateObserver

    var onEnter: ((Any?) -> Unit)? = null

    var onExit: ((Any?) -> Unit)? = null

    lateinit var onRelease: (Any?) -> Unit

    override fun create(): StateObserverNode {
        return StateObserverNode(stateObserver, onEnter, onExit, onRelease)
    }

    /**
     * Compose calls update only when the new element is unequal to the previous one, so these
     * reference checks decide when rebinding happens.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeElement) return false
        if (stateObserver !== other.stateObserver) return false
        if (onEnter !== other.onEnter) return false
        if (onExit !== other.onExit) return false
        return onRelease === other.onRelease
    }

    override fun update(
        node: StateObserverNode
    ) {
        val observer = stateObserver
        // Unlink the previous observer from the node, then bind the current one and sync its attach state
        node.observer.node = null
        node.observer = observer
        observer.node = node
        // Copies the node's current attach status to the newly bound observer.
        observer.attachState = if (node.isAttached) AttachState.Attached else AttachState.Detached
        node.onEnter = onEnter
        node.onExit = onExit
        node.onRelease = onRelease
    }

    override fun hashCode(): Int {
        var result = stateObserver.hashCode()
        result = 31 * result + (onEnter?.hashCode() ?: 0)
        result = 31 * result + (onExit?.hashCode() ?: 0)
        result = 31 * result + onRelease.hashCode()
        return result
    }
}
