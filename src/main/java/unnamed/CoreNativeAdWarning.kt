package unnamed

class CoreNativeAdWarning {
    var value: String? = null
    var minimumRequiredArea: Float = 0f

    /**
     * A value-carrying warning always starts with a minimum area of 0.12.
     */
    constructor(value: String?) {
        this.value = value
        minimumRequiredArea = 0.12f
    }

    constructor()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoreNativeAdWarning) return false
        if (value != other.value) return false
        // compareTo rather than == makes NaN equal NaN and tells 0.0 from -0.0, matching
        // Float.hashCode.
        return minimumRequiredArea.compareTo(other.minimumRequiredArea) == 0
    }

    override fun hashCode(): Int {
        return (value?.hashCode() ?: 0) * 31 + minimumRequiredArea.hashCode()
    }

    override fun toString(): String {
        return "CoreNativeAdWarning(value=$value, minimumRequiredArea=$minimumRequiredArea)"
    }
}
