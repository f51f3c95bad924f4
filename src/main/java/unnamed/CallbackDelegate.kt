/*
 * A Compose modifier element that builds a CallbackEventHandler node carrying callback. Equality
 * compares callbacks by identity, so passing a new lambda instance counts as a change and leads
 * Compose to call update.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

internal class CallbackDelegate : ModifierNodeElement<Modifier.Node>() {
    public var callback: ((Any?) -> Any?)? = null

    override fun create(): Modifier.Node =
        CallbackEventHandler().apply {
            this.handler = callback
        }

    /**
     * Reuses the existing node and only swaps its handler; the node must have come from
     * create.
     */
    override fun update(node: Modifier.Node): Unit =
        (node as CallbackEventHandler).run {
            this.handler = callback
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherNode = other as? CallbackDelegate ?: return false
        return callback === otherNode.callback
    }

    override fun hashCode(): Int {
        // callback must be set before hashing; when it is null, the `!!` throws.
        return callback!!.hashCode()
    }
}
