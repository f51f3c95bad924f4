/*
 * A Compose modifier element that carries one function into a FunctionHolder node, setting it on
 * create and on update. Two elements are equal only when they hold the same function instance.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.Modifier

internal class FunctionWrapper : ModifierNodeElement<Modifier.Node>() {

    var function: Function1<*, *>? = null

    override fun create(): Modifier.Node =
        FunctionHolder().also {
            it.function = function
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunctionWrapper) return false
        return function === other.function
    }

    override fun update(node: Modifier.Node) {
        (node as FunctionHolder).function = function
    }

    override fun hashCode(): Int {
        return function!!.hashCode()
    }
}
