/*
 * Compose modifier element that creates a MinSizeView node holding the requested minSize. On
 * update it resolves that size against the owner's layout direction, applies it with the node's
 * MinSizeKey.local value and pushes it into the node's minSizeState constraints.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.currentValueOf

internal class MinSizeViewFactory : ModifierNodeElement<Modifier.Node>() {
    var minSize: MinSizeState? = null

    override fun create(): Modifier.Node {
        val node = MinSizeView().apply {
            requestedMinSize = this@MinSizeViewFactory.minSize
        }
        InitHooks.afterInit()
        return node
    }

    override fun update(node: Modifier.Node) {
        val view = node as MinSizeView
        val size = MinSizeHolder.resolve(
            minSize,
            CommonViewModifier.requireOwner(view).direction
        )
        view.applyMinSize(size, view.currentValueOf(MinSizeKey.local) as ResolvedLocal)
        
        // update requires the node's minSizeState to be set already; otherwise checkNotNull throws
        // IllegalStateException with this message.
        val state = checkNotNull(view.minSizeState) { "Min size state is not set." }
        MinSizeConstraints.update(state, null, null, size, 23)
        
        SearchBarHelper.disposeFragment(view)
    }

    /**
     * Equality depends only on minSize, so two elements with the same minSize compare equal and
     * share a hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MinSizeViewFactory) return false
        return minSize == other.minSize
    }

    override fun hashCode(): Int {
        return minSize.hashCode()
    }
}
