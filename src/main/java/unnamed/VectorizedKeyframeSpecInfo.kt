/*
 * Pairs a vector value with an easing. equals stays generated over those two, while hashCode and
 * toString also mix in a fixed arc mode, and toString reports the name
 * VectorizedKeyframeSpecElementInfo.
 */
package unnamed

data class VectorizedKeyframeSpecInfo(
    val vectorValue: VectorValue,
    val easing: androidx.compose.animation.core.Easing
) {
    // The arc mode is always ArcMode(value=0)
    override fun hashCode(): Int {
        var result = vectorValue.hashCode()
        result = result * 31 + easing.hashCode()
        result = result * 31 + 0.hashCode()
        return result
    }

    override fun toString(): String {
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + vectorValue + ", easing=" + easing +
            ", arcMode=ArcMode(value=0))"
    }
}
