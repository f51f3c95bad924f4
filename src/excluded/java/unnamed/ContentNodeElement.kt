/*
 * Modifier element that builds and updates a NestedPagesHolder node carrying a two-argument
 * content function. Compose calls create once for a new node and afterwards calls update when a
 * new element is not equal to the old one, so only overrideValue is pushed on later
 * recompositions.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement

private class ContentNodeElement :
    ModifierNodeElement<NestedPagesHolder>() {

    var content: Function2<Any?, Any?, Any?>? = null

    /**
     * Builds a fresh node, seeds its state resolver, and attaches a pointer-input delegate whose
     * metadata points back at this node.
     */
    override fun create(): NestedPagesHolder {
        val functionHolderBase = NestedPagesHolder()
        functionHolderBase.overrideValue = content
        functionHolderBase.defaultValueResolver = androidx.compose.runtime.a.h(
            null,
            StatePolicies.variantZero
        )
        val pointerInputMetaData = PointerInputHandler(8.toByte())
        pointerInputMetaData.node = functionHolderBase
        verifyNodeSetup()
        val thisKey = PointerInputModifiers.defaultKey
        val delegate = PointerInputNode(
            null,
            null,
            null,
            pointerInputMetaData
        )
        // The delegate is attached only after its metadata holds the node reference, so the node's
        // input handling can reach the holder.
        functionHolderBase.delegate(delegate)
        verifyNodeSetup()
        return functionHolderBase
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentNodeElement) return false
        // Compares lambdas by identity, so a new lambda instance on each recomposition makes the
        // elements unequal and triggers update.
        return content === other.content
    }

    override fun update(node: NestedPagesHolder) {
        node.overrideValue = content
    }

    override fun hashCode(): Int {
        return content?.hashCode() ?: 0
    }
}
