/*
 * Serializable value holding a capability id, a directive name and its data payload, with
 * hand-written equals, hashCode and toString.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Equality and hash use all three fields, so directiveData counts only as far as CapabilityStatePayload's
 * own equals and hashCode go.
 */
@Serializable
class Payload4(
    var capabilityId: String,
    var directiveName: String,
    var directiveData: CapabilityStatePayload
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Payload4) return false

        if (this.capabilityId != other.capabilityId) return false
        if (this.directiveName != other.directiveName) return false
        if (this.directiveData != other.directiveData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = capabilityId.hashCode()
        // The hash is 31 times (31 times the id hash plus the name hash) plus the data hash; since
        // the fields are var, mutating a stored key changes it.
        result = 31 * result + directiveName.hashCode()
        result = 31 * result + directiveData.hashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilder().apply {
            // The printed label is "Payload(" rather than the class name.
            append("Payload(")
            append("capabilityId=")
            append(this@Payload4.capabilityId)
            append(", ")
            append("directiveName=")
            append(this@Payload4.directiveName)
            append(", ")
            append("directiveData=")
            append(this@Payload4.directiveData)
            append(")")
        }.toString()
    }
}
