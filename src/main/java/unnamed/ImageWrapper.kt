/*
 * Wraps a smart-camera image source with value equality on the image. equals allows a null image,
 * but hashCode throws while image is null, so it must be set before the object is hashed.
 */
package unnamed

class ImageWrapper : SmartCameraContent {
    @JvmField
    var image: SmartCameraImageSource? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ImageWrapper) {
            return false
        }
        if (this.image != other.image) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.image!!.hashCode()
    }

    override fun toString(): String {
        return "Image(image=" + this.image + ")"
    }
}
