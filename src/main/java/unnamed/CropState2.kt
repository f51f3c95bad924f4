/*
 * Value holder whose equality, hash and string form depend only on cropSessionId, which must be
 * set before any is called.
 */
package unnamed

class CropState2 : Marker18 {
    lateinit var cropSessionId: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CropState2) return false
        if (cropSessionId != other.cropSessionId) return false
        return true
    }

    override fun hashCode(): Int = cropSessionId.hashCode()

    override fun toString(): String = "Crop(cropSessionId=$cropSessionId)"
}
