/*
 * Groups an image loader, a request spec and an equality delegate, and gives them value equality.
 * The loader and delegate are compared with equals, and the request is compared field by field.
 */
package unnamed

class Input {

    @JvmField
    var imageLoader: Logger5? = null

    @JvmField
    var request: ImageRequestSpec? = null

    @JvmField
    var modelEqualityDelegate: ModelEqualityPolicy? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Input) {
            return false
        }
        // The loader and delegate are compared with ==, so two nulls count as equal here.
        if (imageLoader != other.imageLoader || modelEqualityDelegate != other.modelEqualityDelegate) {
            return false
        }
        val request = this.request
        val otherRequest = other.request
        // Distinct non-null requests are compared field by field
        return if (request === otherRequest) {
            true
        } else if (request == null || otherRequest == null) {
            request == otherRequest
        } else {
            // Context, model, extras and sizeResolver use equals, while scale and precision must
            // be the very same instances.
            request.context == otherRequest.context &&
                request.model == otherRequest.model &&
                request.extras == otherRequest.extras &&
                request.sizeResolver == otherRequest.sizeResolver &&
                request.scale === otherRequest.scale &&
                request.precision === otherRequest.precision
        }
    }

    override fun hashCode(): Int {
        // Both the loader and the delegate must be non-null here, or the !! throws
        // NullPointerException, even though equals accepts nulls.
        val loaderHash = imageLoader!!.hashCode() * 31
        val delegateHash = (modelEqualityDelegate!!.hashCode() + loaderHash) * 31
        val request = this.request
        // A null request adds 0, leaving (delegate hash + loader hash × 31) × 31.
        val requestHash = if (request == null) {
            0
        } else {
            val modelHash = HashMixer.hashWithObject(request.context.hashCode() * 31, 961, request.model)
            val extrasHash = HashCodes.hashWithObject(request.extras, modelHash, 961)
            val sizeHash = (request.sizeResolver.hashCode() + extrasHash) * 31
            val scaleHash = (request.scale.hashCode() + sizeHash) * 31
            request.precision.hashCode() + scaleHash
        }
        return requestHash + delegateHash
    }

    override fun toString(): String =
        "Input(imageLoader=$imageLoader, request=$request, modelEqualityDelegate=$modelEqualityDelegate)"
}
