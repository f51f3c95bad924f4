/*
 * Wraps a function reference to loadImages, bound to receiver. Kind 0 targets ImageGridModel and
 * any other kind targets ImageCarouselModel. Instances compare and hash only through that
 * reference.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class ImageLoadFunction(
    @JvmField val kind: Byte,
) : FunctionDelegateHolder {
    @JvmField
    var receiver: Any? = null

    /**
     * Both kinds compare the same way: equal exactly when the freshly built delegates are equal.
     */
    override fun equals(other: Any?): Boolean = when (kind.toInt()) {
        0 -> if (other is ImageLoadFunction && other is FunctionDelegateHolder) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
        else -> if (other is ImageLoadFunction && other is FunctionDelegateHolder) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int = when (kind.toInt()) {
        0 -> getFunctionDelegate().hashCode()
        else -> getFunctionDelegate().hashCode()
    }

    /**
     * A new reference is built from the current receiver on every call, so equals and hashCode
     * reflect receiver at the moment they run. A receiver of the other model type fails the cast.
     */
    override fun getFunctionDelegate(): Function<*> = when (kind.toInt()) {
        0 -> FunctionReferenceImpl(0, receiver as ImageGridModel?, ImageGridModel::class.java, "loadImages", "loadImages()V", 0)
        else -> FunctionReferenceImpl(0, receiver as ImageCarouselModel?, ImageCarouselModel::class.java, "loadImages", "loadImages()V", 0)
    }
}
