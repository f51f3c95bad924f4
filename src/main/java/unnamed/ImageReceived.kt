/*
 * An image event that carries a SearchImage, which may be null and can be replaced.
 */
package unnamed

data class ImageReceived(
    var searchImage: SearchImage? = null
) : ImageEvent
