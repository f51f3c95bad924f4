package unnamed

/**
 * Holds the outcome of a successful image request: the image, the request that produced it, the
 * data source, optional memory and disk cache keys and two flags. Equality and hashing cover all
 * seven properties, so two results for the same image but with different cache keys compare
 * unequal.
 */
class SuccessResult(
    val image: CachedValue,
    val request: ImageRequest,
    val dataSource: DataSource,
    val memoryCacheKey: CacheKey8? = null,
    val diskCacheKey: String? = null,
    val isSampled: Boolean = false,
    val isPlaceholderCached: Boolean = false,
) : ImageResult {

    /**
     * Exposes the stored request through the ImageResult interface.
     */
    override fun request(): ImageRequest = request

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessResult) return false
        if (image != other.image) return false
        if (request != other.request) return false
        if (dataSource != other.dataSource) return false
        if (memoryCacheKey != other.memoryCacheKey) return false
        if (diskCacheKey != other.diskCacheKey) return false
        if (isSampled != other.isSampled) return false
        if (isPlaceholderCached != other.isPlaceholderCached) return false

        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + request.hashCode()
        result = 31 * result + dataSource.hashCode()
        // Null cache keys contribute 0, so equal results with absent keys still hash the same.
        result = 31 * result + (memoryCacheKey?.hashCode() ?: 0)
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + isSampled.hashCode()
        result = 31 * result + isPlaceholderCached.hashCode()
        return result
    }

    /**
     * Prints every property, including the image and the full request.
     */
    override fun toString(): String {
        return "SuccessResult(" +
            "image=$image, " +
            "request=$request, " +
            "dataSource=$dataSource, " +
            "memoryCacheKey=$memoryCacheKey, " +
            "diskCacheKey=$diskCacheKey, " +
            "isSampled=$isSampled, " +
            "isPlaceholderCached=$isPlaceholderCached)"
    }
}
