/*
 * Compose modifier element that creates a StringNode holding its text and pushes new text into an
 * existing node on update.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.Modifier

private class StringNodeElement(var text: String) : ModifierNodeElement<Modifier.Node>() {
    override fun create(): Modifier.Node {
        return StringNode().apply { value = text }
    }

    override fun update(node: Modifier.Node) {
        (node as StringNode).value = text
    }

    /**
     * Compose compares elements with equals, so only a change of text leads to update on the node.
     */
    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is StringNodeElement) return false

        return text == other.text
    }
}
