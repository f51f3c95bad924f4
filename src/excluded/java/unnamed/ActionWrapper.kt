/*
 * A Compose modifier element that creates an ActionNode holding a callback on CommonState.
 * Equality and hashing use only that callback, and update gives the callback to the existing node.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.Modifier

internal class ActionWrapper(val action: (CommonState) -> Unit) : ModifierNodeElement<Modifier.Node>() {

    override fun create(): Modifier.Node {
        return ActionNode(ActionNodeState(), action)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ActionWrapper) return false

        // Lambdas are compared by identity, so a new lambda instance makes the elements unequal
        // and leads Compose to call update.
        if (action !== other.action) return false

        return true
    }

    override fun hashCode(): Int {
        return action.hashCode()
    }

    override fun update(node: Modifier.Node) {
        val actionNode = node as ActionNode
        actionNode.action = action
        actionNode.update()
    }

}
