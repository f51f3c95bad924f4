/*
 * Fetches a request's main image plus each distinct image URL in its primary and optional
 * secondary parts, caches every bitmap under a fresh key, and returns a copy of the request
 * rewritten to point at those keys. The cache property must be set before any call; processImages
 * undoes its own cache writes on failure, and getCachedImage reads back through the cache's
 * decoder.
 */
package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class ImageCacheLoader {
    lateinit var cache: ImageCache

    suspend fun loadImages(
        request: ImageRequest3,
        mainUrl: String,
        fetcher: ImageFetcher,
        mapping: MappingFunction,
        options: ImageOptions
    ): ImageRequest3 {
        return processImages(request, mainUrl, fetcher, options)
    }

    suspend fun processImages(
        request: ImageRequest3,
        mainUrl: String,
        fetch: suspend (String) -> Bitmap,
        onLoaded: (ImageRequest3) -> Unit
    ): ImageRequest3 {
        // Tracks every key written so far so the catch block can evict them all on failure or
        // cancellation.
        val savedKeys = ArrayList<String>()
        try {
            val urlMap = LinkedHashMap<String, String>()
            // Cancellation is checked before and after each fetch so a cancelled load adds nothing
            // to the cache.
            coroutineContext.ensureActive()
            val mainBitmap = fetch(mainUrl)
            coroutineContext.ensureActive()
            val mainKey = cache.newKey()
            cache.put(mainKey, mainBitmap)
            savedKeys.add(mainKey)

            // Insertion-ordered sets mean a URL shared by both parts is fetched once: primary {a,
            // b} and secondary {b, c} give a, b, c in that order.
            val urls = listOfNotNull(request.primary, request.secondary)
                .flatMapTo(LinkedHashSet<String>()) { part ->
                    ImageUrlList.collect(part.layout.content.images)
                        .mapTo(LinkedHashSet<String>()) { it.url }
                }

            for (url in urls) {
                coroutineContext.ensureActive()
                // The main image is already loaded, other images are fetched one by one
                val bitmap = if (url != mainUrl) fetch(url) else mainBitmap
                coroutineContext.ensureActive()
                val key = cache.newKey()
                cache.put(key, bitmap, true)
                urlMap[url] = key
                savedKeys.add(key)
            }

            val primary = ImagePartMapper.withMainImage(
                ImagePartMapper.replaceImages(request.primary, urlMap),
                mainKey
            )
            val secondary = request.secondary?.let {
                ImagePartMapper.withMainImage(ImagePartMapper.replaceImages(it, urlMap), mainKey)
            }

            val newRequest = ImageRequest3(
                request.id,
                request.name,
                primary,
                secondary,
            )
            coroutineContext.ensureActive()
            onLoaded(newRequest)
            return newRequest
        } catch (e: Throwable) {
            // Drop the images cached so far when loading fails
            for (key in savedKeys) {
                // Removal errors are swallowed so every key is still tried and the original
                // exception is the one rethrown.
                runCatching { cache.remove(key) }
            }
            throw e
        }
    }

    suspend fun getCachedImage(url: String): Bitmap {
        // Throws IllegalStateException when the decoder returns null.
        return checkNotNull(cache.decoder.decode(url, 1536, 1536))
    }
}
