package unnamed

/**
 * Identifies a crop by its session id alone. Because cropSessionId is mutable, changing it changes
 * the hash code of an instance already stored in a hash-based collection.
 */
class CropInfo(
    var cropSessionId: String
): Cropable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CropInfo) return false
        if (cropSessionId != other.cropSessionId) return false

        return true
    }

    override fun hashCode(): Int {
        return cropSessionId.hashCode()
    }

    override fun toString(): String {
        return "CropInfo(cropSessionId=$cropSessionId)"
    }
}
