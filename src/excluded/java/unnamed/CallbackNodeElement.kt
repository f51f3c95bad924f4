/*
 * A Compose modifier element that creates a CallbackNode holding a FlagHolder callback. When the
 * element is updated, it puts the new callback into the existing node instead of creating a new
 * one.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement

internal class CallbackNodeElement(val callback: Function1<FlagHolder, Unit>) :
    ModifierNodeElement<CallbackNode>() {
    override fun create(): CallbackNode {
        return CallbackNode(callback)
    }

    override fun update(node: CallbackNode) {
        node.callback = callback
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? CallbackNodeElement ?: return false
        // Equality depends on callback identity, so a new lambda instance counts as a change.
        return callback === otherModifier.callback
    }

    override fun hashCode(): Int = callback.hashCode()
}
