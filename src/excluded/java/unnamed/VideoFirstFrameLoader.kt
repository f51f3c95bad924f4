/*
 * Prepares and starts image loads of a video's first frame into a player view.
 * loadBlurHashAndFirstFrameToView tags the view and skips loads whose tag already matches. It
 * builds a request with createRequest, or with a hash thumbnail chain when isDebug is set, and
 * runs FirstFrameLoadBlock with it on the immediate main dispatcher. The two getters read
 * requestMetaCache first and then firstFrameCache. requestManager and placeholderSize must be
 * initialized before any load, and release pauses the tracker and drops context.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import ru.yandex.video.m3.ott.data.dto.VhVideoData
import ru.yandex.video.m3.ui.ListYandexPlayerView

class VideoFirstFrameLoader {

    /**
     * Used only when DebugFlags.enabled is set. In that case it must be non-null for release and
     * for loadBlurHashAndFirstFrameToView.
     */
    var logger: Logger6? = null

    var requestTracker: GlideRequestTracker? = null
    var firstFrameCache: CacheMetadataStore? = null
    var requestMetaCache: CacheMetadataStore? = null

    var firstFrameRequest: PendingFrameRequest? = null

    /**
     * Makes loadBlurHashAndFirstFrameToView build the url request with a hash thumbnail instead of
     * calling createRequest.
     */
    var isDebug = false
    /**
     * When set, the view tag is a HashRequest holding the three inputs; otherwise it is
     * ViewTags.of of the same inputs.
     */
    var useAspectRatio = false
    /**
     * Adds size overrides: 540 by 960 on url loads. For hash thumbnails it uses Int.MIN_VALUE on
     * both sides with the PLACEHOLDER disk cache strategy instead of placeholderSize.
     */
    var useHqLoading = false


    /**
     * Supplies resources for the blurhash placeholder drawable. release sets it to null, after
     * which createRequest builds no placeholder.
     */
    var context: FragmentActivity? = null
    lateinit var requestManager: GlideRequestManager
    lateinit var mediaSize: ScanUtilsSlot
    /**
     * Upper bounds for the hash thumbnail size in the debug path; the view size is fitted into
     * these bounds.
     */
    lateinit var placeholderSize: PlaceholderSize


    /**
     * Builds the request for the first frame; a decoded blurhash is used as placeholder,
     * or as the only image when there is no first frame url.
     */
    fun createRequest(str: String?, blurhash: String?): GlideRequestBuilder {
        // An "orig" suffix is swapped for the 1080x1920q15 size before the url becomes the load
        // model.
        val firstFrameUrl = resizedFrameUrl(str)

        val headersBuilder = HeadersBuilder()
        headersBuilder.addDefaults()
        val headers = headersBuilder.build()

        var placeholderDrawable: PlainBitmapDrawable? = null

        // A blurhash that is not valid Base64, or whose bytes fail to decode, is logged and leaves
        // the placeholder null instead of failing the request.
        if (blurhash != null) {
            val decodedBytes: ByteArray? = try {
                Base64.decode(blurhash, Base64.DEFAULT)
            } catch (e: IllegalArgumentException) {
                LoggerHolder.instance.error(e)
                null
            }
            val decoded = if (decodedBytes == null) null else try {
                Utils.decodeImage(decodedBytes)
            } catch (e: IndexOutOfBoundsException) {
                LoggerHolder.instance.error(e)
                null
            }
            // The pixel array must hold exactly width times height values so createBitmap gets a
            // full frame; for example, a 4x3 image needs 12 ints.
            val bitmap = if (decoded == null || decoded.height <= 0 || decoded.width <= 0 ||
                (decoded.pixels as IntArray).size != decoded.width * decoded.height) {
                null
            } else {
                Bitmap.createBitmap(
                    decoded.pixels as IntArray, decoded.width, decoded.height, Bitmap.Config.ARGB_8888
                )
            }

            if (bitmap != null) {
                placeholderDrawable = context?.let { PlainBitmapDrawable(it.getResources(), bitmap) }
            }
        }

        return when {
            // With no url, the placeholder drawable itself is the loaded model, and it is null
            // when no usable blurhash was given.
            firstFrameUrl.isNullOrEmpty() -> {
                val requestBuilder = requestManager.asType(Drawable::class.java).load(placeholderDrawable)
                val options = GlideRequestOptions().diskCacheStrategy(CacheStrategy.PLACEHOLDER)
                requestBuilder.applyOptions(options).withBaseOptions().withDisplayOptions() as GlideRequestBuilder
            }
            else -> {
                val modelKey = GlideUrlKey(firstFrameUrl, headers)
                val requestBuilder = requestManager.asType(Drawable::class.java).load(modelKey)
                    .withBaseOptions().withDisplayOptions() as GlideRequestBuilder
                // The size override is applied before the placeholder is attached.
                if(useHqLoading){
                    requestBuilder.overrideSize(540, 960)
                }
                // The placeholder is attached whenever a blurhash string was passed, even if
                // decoding failed and the drawable is null.
                if(blurhash != null){
                    return requestBuilder.placeholder(placeholderDrawable) as GlideRequestBuilder
                }
                requestBuilder
            }
        }
    }



    fun release() {
        if (DebugFlags.enabled) {
            logger!!.log("GlideBitmapDownloader", "release", null)
        }

        val requestManager = requestManager

        // Runs under the request manager's lock. The tracker is paused first, then each running or
        // complete request is cleared and added to pendingRequests.
        synchronized(requestManager) {
            val requestTracker = requestManager.requestTracker
            requestTracker.isPaused = true
            // The requests are copied into a list first, so the loop does not walk the live set
            // while requests are being cleared.
            val list = ArrayList(requestTracker.requests as Set<*>)
            for (obj in list) {
                val request = obj as RequestTarget
                if (request.isRunning || request.isComplete()) {
                    request.clear()
                    (requestTracker.pendingRequests as HashSet<Any?>).add(request)
                }
            }
        }

        context = null
    }


    /**
     * A null key gives null. Otherwise the hash from the FrameInfo in requestMetaCache wins, with
     * the VhVideoData in firstFrameCache as fallback; both caches must be set.
     */
    fun getFirstFrameHash(key: String?): String? {
        return if (key == null) null else {
            val frameInfo = requestMetaCache!!.get(key) as FrameInfo?
            val hash = frameInfo?.hash
            if (hash != null) {
                hash
            } else {
                val requestData = firstFrameCache!!.get(key) as VhVideoData?
                requestData?.getFirstFrameHash()
            }
        }
    }

    /**
     * Same lookup order as getFirstFrameHash, but it reads the url.
     */
    fun getFirstFrameUrl(key: String?): String? {
        return if (key == null) null else {
            val frameInfo = requestMetaCache!!.get(key) as FrameInfo?
            val url = frameInfo?.url
            if (url != null) {
             url
             } else {
                val requestData = firstFrameCache!!.get(key) as VhVideoData?
                requestData?.getFirstFrameUrl()
             }
        }
    }

    /**
     * Suspending method. Label 0 tags the view and starts the load, and label 1 continues after
     * the load. It returns Unit, or the suspension marker while FirstFrameLoadBlock is still
     * running.
     */
    fun loadBlurHashAndFirstFrameToView(firstFrameUrl: String?, firstFrameHash: String?, blurhashPlaceholder: String?,
                  view: ListYandexPlayerView, continuation: Continuation3): Any? {
            val key = CacheStrategy.PLACEHOLDER

        // A FirstFrameContinuation whose label has the sign bit set is reused with that bit
        // cleared. Any other continuation gets a new state that wraps it.
        val state: FirstFrameContinuation =
            if (continuation is FirstFrameContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else FirstFrameContinuation(this, continuation)

            val result = state.result
        val coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED

        when (state.label) {
            0 -> {
                ResultUtils.throwOnFailure(result)

                val modelTag: Any? = if (useAspectRatio) HashRequest().also {
                    it.firstFrameUrl = firstFrameUrl
                    it.firstFrameHash = firstFrameHash
                    it.blurhashPlaceholder = blurhashPlaceholder
                    Logger8.log()
                } else ViewTags.of(firstFrameUrl, firstFrameHash, blurhashPlaceholder)

                // Skips loading when the view already shows the same frame.
                val viewTag = view.`getFirstFrameImageView$video_player`().tag
                if (viewTag == modelTag) {
                    return Unit
                }
                // The tag is set before the load starts, so a second call with the same inputs
                // returns early even while the first load is still under way.
                view.`getFirstFrameImageView$video_player`().tag = modelTag
                val viewWidth = view.width
                val viewHeight = view.height

                if (DebugFlags.enabled) {
                    logger!!.log(
                        "GlideBitmapDownloader",
                        "loadBlurHashAndFirstFrameToView",
                        "firstFrameHash=$firstFrameHash firstFrameUrl=$firstFrameUrl"
                    )
                }
                val builder: GlideRequestBuilder = if (!isDebug) {
                    // firstFrameHash is passed as the blurhash, so blurhashPlaceholder only takes
                    // part in the view tag.
                    createRequest(firstFrameUrl, firstFrameHash)
                } else {

                    val firstFrameUrl = resizedFrameUrl(firstFrameUrl)

                    val headersBuilder = HeadersBuilder()
                    headersBuilder.addDefaults()
                    val headers = headersBuilder.build()

                    // With no hash, the thumbnail model is null.
                    val modelKey2 = firstFrameHash?.let {
                        LazyThumbhash().also {
                            it.hash = firstFrameHash
                            Logger8.log()
                        }
                    }

                    var placeholderSize = this.placeholderSize

                    // Fits the view size into the placeholder bounds, keeping the aspect ratio.
                    if (viewWidth > 0 && viewHeight > 0) {


                        val maxWidth: Int = placeholderSize.width
                        val maxHeight: Int = placeholderSize.height

                        val widthWithAspectRatio: Int
                        val heightWithAspectRatio: Int
                        // Sizes that fit the bounds are kept as they are. Larger ones are scaled
                        // to the bound on the side that exceeds it the most, keeping the ratio.
                        if (viewWidth > maxWidth || viewHeight > maxHeight) {

                            // The cross products are computed in Long so that large sizes cannot
                            // overflow Int. For example, a 2000x1000 view in 100x100 bounds gives
                            // 200000 > 100000, so the width is 100 and the height is
                            // 100*(1000/2000)=50.
                            if (viewWidth.toLong() * maxHeight > viewHeight.toLong() * maxWidth) {
                                widthWithAspectRatio = maxWidth
                                heightWithAspectRatio =
                                    ((maxWidth.toDouble()) * (viewHeight.toDouble() / viewWidth.toDouble())).toInt()
                            } else {
                                widthWithAspectRatio =
                                    ((maxHeight.toDouble()) * (viewWidth.toDouble() / viewHeight.toDouble())).toInt()
                                heightWithAspectRatio = maxHeight
                            }
                        }else{
                            widthWithAspectRatio = viewWidth
                            heightWithAspectRatio = viewHeight
                        }

                        // Both sides are clamped to at least 1. For example, a 1x10000 view in
                        // 100x100 bounds gives a width of 100*(1/10000), which truncates to 0 and
                        // is raised to 1.
                        val placeholderWidth = if(widthWithAspectRatio < 1) 1 else widthWithAspectRatio
                        val placeholderHeight = if(heightWithAspectRatio < 1) 1 else heightWithAspectRatio


                        placeholderSize = PlaceholderSize(placeholderWidth, placeholderHeight)
                    }

                    // With no url, the hash model is the only request.
                    val requestBuilder = if(firstFrameUrl.isNullOrEmpty()){
                        val requestBuilder = requestManager.asType(Drawable::class.java).load(modelKey2)
                        if (useHqLoading) {
                            requestBuilder.overrideSize(Int.MIN_VALUE, Int.MIN_VALUE)
                            requestBuilder.diskCacheStrategy(key)
                        } else {
                            requestBuilder.overrideSize(placeholderSize.width, placeholderSize.height)
                        }
                        requestBuilder
                    }else{

                        val modelKey = GlideUrlKey(firstFrameUrl, headers)
                        val requestBuilder = requestManager.asType(Drawable::class.java).load(modelKey)
                        if(useHqLoading){
                            requestBuilder.overrideSize(540, 960)
                        }
                        // With a url, the hash request becomes the thumbnail of the url request,
                        // sized by the same rules as the no-url case.
                        val requestBuilder2 = requestManager.asType(Drawable::class.java).load(modelKey2)

                        requestBuilder2.withBaseOptions()
                        requestBuilder2.withDisplayOptions()

                        if (useHqLoading) {
                            requestBuilder2.overrideSize(Int.MIN_VALUE, Int.MIN_VALUE)
                            requestBuilder2.diskCacheStrategy(key)
                        } else {
                            requestBuilder2.overrideSize(placeholderSize.width, placeholderSize.height)
                        }
                        requestBuilder.thumbnail(requestBuilder2)
                        requestBuilder
                    }

                    requestBuilder.withBaseOptions()
                    requestBuilder.withDisplayOptions()
                    requestBuilder
                }


                // The label is set to 1 before withContext, so a resumed call continues in branch
                // 1. If withContext suspends, the marker is passed back to the caller.
                val dispatcher = MainDispatcherHolder.dispatcher.immediate()
                val block = FirstFrameLoadBlock(builder, this, view, null, 6.toByte())
                state.label = 1
                if (CoroutineUtils.withContext(
                        dispatcher,
                        block,
                        state
                    ) === coroutineSuspended
                ) {
                    return coroutineSuspended
                }
            }
            // Resumed after the load. A failed result is rethrown; otherwise the method falls
            // through to return Unit.
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                // Any other label means the state was resumed out of order; this reports an
                // illegal state and returns null.
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }


    companion object {
        /** Replaces a trailing "orig" size suffix of the url with a 1080x1920 one. */
        @JvmStatic
        fun resizedFrameUrl(str: String?): String? {

            return if (str != null) {
               // The match ignores case and the four suffix characters are cut off; for example,
               // "abc/ORIG" becomes "abc/1080x1920q15". Other strings pass through unchanged, and
               // null stays null.
               if(str.endsWith("orig", ignoreCase = true)){
                   str.substring(0, str.length-4).plus("1080x1920q15")
               } else str
            }else {
                null
            };
        }
    }

}
