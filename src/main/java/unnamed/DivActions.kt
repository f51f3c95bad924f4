/*
 * A mutable holder for five action lists (tap, double tap, long tap, press start and press end),
 * an animation and a focus-capture expression. Equality and hashing are value-based over all seven
 * fields, so changing a field after the object is put into a hash-based collection changes its
 * hash.
 */
package unnamed

public class DivActions {
    public var tapActions: List<*>? = null
    public var doubleTapActions: List<*>? = null
    public var longTapActions: List<*>? = null
    public var pressStartActions: List<*>? = null
    public var pressEndActions: List<*>? = null
    public var animation: AnimationData? = null
    public var captureFocusOnAction: Expression2<Any>? = null

    /**
     * Lists compare element by element, so separate but equal lists make two instances equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DivActions) return false
        if (tapActions != other.tapActions) return false
        if (doubleTapActions != other.doubleTapActions) return false
        if (longTapActions != other.longTapActions) return false
        if (pressStartActions != other.pressStartActions) return false
        if (pressEndActions != other.pressEndActions) return false
        if (animation != other.animation) return false
        if (captureFocusOnAction != other.captureFocusOnAction) return false
        return true
    }

    /**
     * Each field is folded in with multiplier 31, and null adds 0. If every field is null the
     * result is 0; if only tapActions is set, with hash h, the result is h times 31 to the sixth
     * power.
     */
    override fun hashCode(): Int {
        var result = tapActions?.hashCode() ?: 0
        result = 31 * result + (doubleTapActions?.hashCode() ?: 0)
        result = 31 * result + (longTapActions?.hashCode() ?: 0)
        result = 31 * result + (pressStartActions?.hashCode() ?: 0)
        result = 31 * result + (pressEndActions?.hashCode() ?: 0)
        result = 31 * result + (animation?.hashCode() ?: 0)
        result = 31 * result + (captureFocusOnAction?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints all seven fields in declaration order.
     */
    override fun toString(): String =
        "DivActions(tapActions=$tapActions, doubleTapActions=$doubleTapActions, " +
            "longTapActions=$longTapActions, pressStartActions=$pressStartActions, " +
            "pressEndActions=$pressEndActions, animation=$animation, " +
            "captureFocusOnAction=$captureFocusOnAction)"
}
