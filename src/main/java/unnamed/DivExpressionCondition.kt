/*
 * Holds a serializable condition defined by a single expression string; its equality, hashing and
 * text form are all based on that string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class DivExpressionCondition : DivCondition {

    var expression: String? = null

    /**
     * Two conditions are equal when their expressions match, both null included; other
     * DivCondition types never equal this one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DivExpressionCondition) {
            return false
        }
        if (expression != other.expression) {
            return false
        }
        return true
    }

    /**
     * hashCode depends only on expression and is zero when it is null.
     */
    override fun hashCode(): Int = expression?.hashCode() ?: 0

    override fun toString(): String = "DivExpressionCondition(expression=$expression)"

    companion object
}
