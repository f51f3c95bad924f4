/*
 * Serializable record of a debug ad unit; all four nullable properties take part in equality,
 * hashing and the text form.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public class DebugAdUnit {

    public var name: String? = null

    public var format: String? = null

    public var adUnitId: String? = null

    public var mediation: MediationInfo? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DebugAdUnit) return false

        if (name != other.name) return false
        if (format != other.format) return false
        if (adUnitId != other.adUnitId) return false
        if (mediation != other.mediation) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier hash over the same four properties that equals compares, with
        // null counted as 0, so equal units always hash alike.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (format?.hashCode() ?: 0)
        result = 31 * result + (adUnitId?.hashCode() ?: 0)
        result = 31 * result + (mediation?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DebugPanelAdUnit(name=$name, format=$format, adUnitId=$adUnitId, mediation=$mediation)"
    }

}
