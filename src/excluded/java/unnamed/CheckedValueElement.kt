/*
 * A Compose modifier element that carries an evaluator and a checked flag. `create` builds a node
 * with both values, and `update` copies them onto an existing node. `equals` and `hashCode`
 * compare the same two fields.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement

class CheckedValueElement : ModifierNodeElement<hpv>() {
    @JvmField var evaluator: FloatEvaluator2? = null
    @JvmField var checked: Boolean = false

    override fun create(): hpv = CheckedValueNode().apply {
        boundEvaluator = evaluator
        boundChecked = checked
    }

    override fun equals(other: Any?): Boolean {
        return other is CheckedValueElement && evaluator == other.evaluator && checked == other.checked
    }

    override fun update(node: hpv) {
        (node as CheckedValueNode).apply {
            boundEvaluator = evaluator
            boundChecked = checked
        }
    }

    override fun hashCode(): Int {
        // This throws when `evaluator` is null, so it must be set before the element is hashed.
        val hash1 = evaluator!!.hashCode() * 31
        val hash2 = HashCodes.combine(hash1, 31, false)
        return java.lang.Boolean.hashCode(checked) + hash2
    }
}
