/*
 * Turns a thumbnail source into a ThumbnailResult. Raw bytes are wrapped directly. A drawable is
 * rendered to a bitmap, converted to bytes through withContext on the processor, and cached in the
 * fallback cache under one fixed key. A null byte array or drawable gives ThumbnailResult.Empty,
 * and any other source type is reported and yields null. Only fallbackCache and processor are read
 * here, and both must be injected first.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.withContext

class ThumbnailLoader2
{
    lateinit var bitmapCache: BitmapLoadingCache
    lateinit var fallbackCache: LocalLoadingCache

    lateinit var repository: CoroutineScope5
    lateinit var processor: SectionRegistry
    lateinit var context: Context
    lateinit var decoder: Lazy2
    lateinit var scope: ScopeHolder

    suspend fun loadThumbnail(
        source: ThumbnailSource
    ): ThumbnailResult?
    {
        // The same position value goes to setData on both the byte and drawable paths.
        val position = 6

        when (source)
        {
            is ByteArraySource ->
            {
                val bytes = source.bytes

                return if (bytes == null)
                    ThumbnailResult.Empty
                else
                {
                    val builder = ThumbnailBuilder()
                    builder.setData(
                        bytes,
                        position
                    )
                    val thumbnail = builder.build()
                    ThumbnailResult(
                        thumbnail
                    )
                }
            }

            is DrawableSource ->
            {
                val drawable = source.drawable
                    ?: return ThumbnailResult.Empty

                // fixed resource id used as the cache key
                val key = 2131235963
                val fallback = fallbackCache
                val cache = fallback.cache
                // The hash from d selects where f looks, and h matches on both hash and key; a hit
                // is returned without rendering again.
                val hash = cache.d(key)

                val cached = cache.f(
                    hash
                ).h(
                    hash,
                    key
                )

                cache.q.javaClass

                if (cached != null)
                {
                    return cached as ThumbnailResult
                }

                val bitmap: Bitmap = BitmapUtils.toBitmap(
                    drawable,
                    0,
                    0,
                    7
                )

                val buffer = CheckedByteBuffer(
                    2,
                    false
                )
                val params = RequestParams(
                    7
                ).apply()
                {
                    flag = false
                    this.bitmap = bitmap
                    this.buffer = buffer
                }

                Logger8.logCall()

                // The processing result is cast below, so anything other than a ByteArray throws
                // ClassCastException.
                val bitmapResult = withContext(processor, params)

                val view = bitmapResult as ByteArray
                val builder = ThumbnailBuilder()
                builder.setData(
                    view,
                    position
                )
                val thumbnail = builder.build()

                val result = ThumbnailResult(
                    thumbnail
                )

                // Because the key is constant, all drawables share this one entry, so a later call
                // returns this result even for a different drawable.
                fallback.cache.put(
                    key,
                    result
                )

                return result
            }

            else ->
            {
                reportUnsupported()

                return null
            }
        }
    }
}
