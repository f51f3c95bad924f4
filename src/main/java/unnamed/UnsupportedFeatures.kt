/*
 * Result carrying a set of features; it equals another only when both sets hold the same elements
 * in any order, and its hash and string form come from the set.
 */
package unnamed

public class UnsupportedFeatures public constructor(
    public val features: Set<*>,
) : ResultEvent2 {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnsupportedFeatures) return false
        if (features != other.features) return false
        return true
    }

    public override fun hashCode(): Int {
        return features.hashCode()
    }

    public override fun toString(): String {
        return "Unsupported(features=" + features + ")"
    }
}
