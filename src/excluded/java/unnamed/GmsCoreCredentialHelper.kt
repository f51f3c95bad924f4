/*
 * Gathers several unrelated helpers behind one class that implements eight interfaces. The
 * companion holds static helpers that pick an image URL from view and preview aspect ratios, build
 * a QR payload from scan data, and record credential-fetch metrics. Instance methods draw tagged
 * views into one bitmap split into grid cells, serialize QR scan errors, start credential
 * retrieval either through a cache call or directly through a Fido2 client, retry an exclusive
 * file lock and evaluate a "contains" function. Most remaining overrides return a fixed value or
 * wrap MediaCodecList.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.withTranslation
import com.google.android.gms.tasks.OnFailureListener
import com.yandex.div.core.view2.Div2View
import com.yandex.iot.qr.core.QrData
import kotlinx.coroutines.delay
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileLock

class GmsCoreCredentialHelper() : StateVisitor, ValueSerializer, ExpressionFunction, TimelineSource, CodecListCompat,
    ChainLink, ResultMapper, SnapshotProvider {

    /**
     * Each secondary constructor ignores its arguments and delegates to the no-argument primary
     * constructor, so all instances start the same.
     */
    constructor(config: TrackConfig, listener: TrackListener) : this()

    constructor(host: HostContext) : this()

    constructor(variant: Int) : this()

    companion object {
        // Exposed to Java as a plain static field; it holds null until some caller assigns it.
        @JvmField
        var instance: GmsCoreCredentialHelper? = null

        /** Selects the image URL that we want to show depending on aspect ratios */
        @JvmStatic
        fun selectImageUrl(view: RectF, image: SingleItem): String? {
            // Missing sources, links or preview size each end the selection with null before any
            // size is compared.
            val urlBag = image.sources ?: return null
            val links = urlBag.links ?: return null
            val highUrl = links.bottom
            val lowUrl = links.top
            val bestUrl = links.right
            val worstUrl = links.left
            val previewSize = urlBag.previewSize ?: return null
            val bestImage = previewSize.height
            val worstImage = previewSize.width

            val viewWidth = view.width()
            val viewHeight = view.height()
            // The best sizes come from the full image, while worstUrlWidth and worstUrlHeight are
            // the preview's width and height.
            val bestUrlWidth = image.width
            val bestUrlHeight = image.height
            val worstUrlWidth = worstImage.toFloat()
            val worstUrlHeight = bestImage.toFloat()
            // Every size is a divisor in the aspect-ratio checks below, so any zero returns null
            // instead of producing Infinity or NaN.
            if (viewWidth == 0f || viewHeight == 0f || bestUrlWidth == 0f || bestUrlHeight == 0f || worstUrlWidth == 0f || worstUrlHeight == 0f) {
                return null
            }

            // The view is compared with the preview along the side that fits first: a view wider
            // than the preview compares heights, otherwise widths, and a ratio above 1 means the
            // view is larger. Example: a 400x200 view and a 100x100 preview give 200/100 = 2 > 1,
            // so isBestUrlNeeded is true.
            val isBestUrlNeeded = if (view.width() / view.height() > worstUrlWidth / worstUrlHeight) {
                view.height() / worstUrlHeight > 1F
            } else {
                view.width() / worstUrlWidth > 1F
            }

            if (isBestUrlNeeded) {
                // Continuing the example with a 300x300 image, view aspect 2 exceeds image aspect
                // 1, so the left URL is returned if it equals the top URL, otherwise null.
                if (viewWidth / viewHeight > bestUrlWidth / bestUrlHeight) {
                    if (worstUrl != lowUrl) {
                        return null
                    }
                    return worstUrl
                }
                // A right URL that differs from the bottom URL falls through to the final null.
                if (bestUrl == highUrl) {
                    return bestUrl
                }
            } else {
                // This branch compares the view with the preview aspect instead of the full image
                // aspect; the URL equality rules match the branch above.
                if (viewWidth / viewHeight > worstUrlWidth / worstUrlHeight) {
                    if (worstUrl != lowUrl) {
                        return null
                    }
                    return worstUrl
                }

                if (bestUrl == highUrl) {
                    return bestUrl
                }
            }

            // Reached only when the chosen URL pair does not match.
            return null
        }


        /** Returns true if either pair of source URLs is equal */
        @JvmStatic
        fun hasIdenticalSources(image: SingleItem): Boolean {
            // Missing sources or links count as not identical.
            val urlBag = image.sources ?: return false
            val links = urlBag.links ?: return false
            val sourceHighestResolution = links.bottom
            val sourceNormalResolution = links.right

            // Null never counts as a match, so a pair of two missing URLs is not equal. Example:
            // bottom and right both "a" gives true even when top and left differ.
            val first =
                sourceHighestResolution != null && sourceNormalResolution != null && sourceHighestResolution == sourceNormalResolution
            val sourceFilm = links.top
            val sourcePreview = links.left
            val second =
                sourceFilm != null && sourcePreview != null && sourceFilm == sourcePreview
            return first || second
        }


        // Returns a copy with status reset to QrScanStatus(false) and the given options; all other
        // fields carry over and g itself is left as it was.
        @JvmStatic
        fun applyOptions(g: QrScanState, a1: QrScanOptions): QrScanState {
            return g.copy(status = QrScanStatus(false), options = a1)
        }

        @JvmStatic
        fun recordSuccessMetrics(
            resultList: List<*>,
            status: Int,
            result: Int,
            startTime: Long
        ) {
            Logger.log("GmsCoreGetCredentialsHelper", "recordSuccessMetrics with result: $result")
            // The result is recorded on every call, with 5 as its enum boundary, before the filter
            // below.
            StateFactory.recordEnum(
                result, 5, "WebAuthentication.Android.GmsCoreGetCredentialsResult"
            )

            // Kotlin groups this as (status is neither 0 nor 1) or (list is empty); either case
            // skips both duration samples.
            if (status != 0 && status != 1 || resultList.isEmpty()) {
                return
            }

            // elapsedRealtime counts milliseconds since boot, so startTime must come from the same
            // clock, as the start time taken in getCredentials does.
            val duration = SystemClock.elapsedRealtime() - startTime
            StateFactory.recordTime(
                duration, "WebAuthentication.CredentialFetchDuration.GmsCore"
            )
            // Only results 0, 1 and 3 get a suffixed histogram; any other result leaves an empty
            // name and records only the base duration. Example: result 1, startTime 1000 and now
            // 1250 record 250 ms to the base name and to its ".CacheFallback" variant.
            val source = when (result) {
                0 -> String.format("%s.%s", "WebAuthentication.CredentialFetchDuration.GmsCore", "Cache")
                1 -> String.format("%s.%s", "WebAuthentication.CredentialFetchDuration.GmsCore", "CacheFallback")
                3 -> String.format("%s.%s","WebAuthentication.CredentialFetchDuration.GmsCore","Fido2")
                else -> ""
            }
            if (source.isNotEmpty()) {
                StateFactory.recordTime(duration, source)
            }
        }

        @JvmStatic
        fun getQrData(g: QrScanState): QrData? {
            // Null data logs a failure through Logger2 and returns null rather than throwing.
            val uploadResult = g.data
            if (uploadResult == null) {
                Logger2.fail("Data Is Missing")
                return null
            }
            return uploadResult
        }

        @JvmStatic
        fun buildPayload(
            data: QrData,
            bannerInHistory: Boolean
        ): QrPayload {
            // Missing name and email become empty strings, so the header always has both fields
            // set.
            val name = data.name ?: ""
            val email = data.email ?: ""
            val user = PayloadHeader()
            user.name = name
            user.email = email
            Logger8.mark()

            val avatarUrl = data.avatarUrl ?: ""
            val image = PayloadImage()
            image.url = avatarUrl
            Logger8.mark()

            // The avatar image is always built but becomes the header image only when
            // bannerInHistory is true.
            val headerImage: PayloadImage? = if (bannerInHistory) image else null

            // richText takes priority over description; when both are missing the empty string
            // matches neither pattern below.
            val description = data.richText ?: data.description ?: ""

            // A description of the form "[text](attributes)" carries a title and an image in its attributes
            var richDescription: RichDescription? = null
            // Both patterns are greedy and searched over the whole description, so the title range
            // runs from the earliest '[' to the last ']' that can close it.
            val linkRange = Regex("\\[.+]\\(.+\\)").find(description)?.range
            val titleRange = if (linkRange != null) Regex("\\[.+]").find(description)?.range else null
            if (linkRange != null && titleRange != null) {
                val linkEnd = linkRange.last
                val titleEnd = titleRange.last
                val titleStart = titleRange.first
                // Attributes are the text between "](" and the closing ")". Example: in "Hi
                // [Shop](X) now" with a 13-character JSON X, the title is 3..8, the link 3..23 and
                // the attributes 10..22.
                val reference = (titleEnd + 2) until linkEnd
                val attributesText = description.subSequence(reference.first, reference.last + 1).toString()
                // Continuing the example, removing 8..23 gives "Hi [Shop now", and removing the
                // '[' at 3 gives "Hi Shop now"; the stored title range is 3..7 in original
                // indices.
                val withoutLink = description.removeRange(titleEnd..linkEnd)
                val titleName = withoutLink.removeRange(titleStart..titleStart)
                // A parse failure or a non-String "title" or "image" value throws inside this
                // block, leaving richDescription null so the plain description is used.
                try {
                    val attributes = JsonParser.parseObject(attributesText)
                    val title = attributes.get("title") as String? ?: ""
                    val titleImage = attributes.get("image") as String? ?: ""
                    // Missing title or image keys default to empty strings.
                    richDescription = RichDescription(titleStart, titleEnd - 1, titleName, title, titleImage, true)
                } catch (e: Exception) {
                    // Malformed attributes fall back to the plain description below
                }
            }
            if (richDescription == null) {
                richDescription = RichDescription(description)
            }

            val backgroundText = data.background
            // No background text gives a null background rather than an empty one.
            val backgroundImage = if (backgroundText != null) PayloadBackground(backgroundText) else null

            val additionalInfo = PayloadBody()
            additionalInfo.description = richDescription
            additionalInfo.background = backgroundImage
            Logger8.mark()
            // The fourth payload field is always null here.
            return QrPayload(user, headerImage, additionalInfo, null)
        }
    }

    override fun captureViewSnapshots(root: ViewGroup, requests: List<SnapshotRequest>): ViewSnapshot {
        // Bitmap.createBitmap throws for a zero width or height, so root must already be laid out.
        val snapshot = Bitmap.createBitmap(
            root.width,
            root.height,
            Bitmap.Config.ARGB_8888
        )
        val rootSnapshot = Canvas(snapshot)
        val metas = ArrayList<SnapshotCell>()
        // Root's window position is subtracted from each page's below, turning page positions into
        // offsets inside the bitmap.
        val rootLoc = IntArray(2).also(root::getLocationInWindow)

        // Every Div2View under root is forced to clip to the canvas only while pages are drawn;
        // the finally block restores false even if a draw throws.
        @Suppress("UNCHECKED_CAST")
        val isForcedRender = ViewTrees.descendants(root)
            .filter { it is Div2View }.toList() as Iterable<Div2View>
        isForcedRender.forEach { it.setForceCanvasClipping(true) }
        try {
            requests.forEach { req ->
                val page = root.findViewWithTag<View>(req.tag) ?: return@forEach
                // A page is skipped when its tag is not found, it is not VISIBLE, a side is zero
                // or its alpha is 0; skipped pages add no cells.
                if (page.visibility != View.VISIBLE) return@forEach
                if (page.height == 0 || page.width == 0) return@forEach
                if (page.alpha == 0F) return@forEach
                val pageLoc = IntArray(2).also(page::getLocationInWindow)
                val offsetX = (pageLoc[0] - rootLoc[0]).toFloat()
                val offsetY = (pageLoc[1] - rootLoc[1]).toFloat()
                // The translation is scoped to this draw, so each later page starts from an
                // untranslated canvas.
                rootSnapshot.withTranslation(offsetX, offsetY) { page.draw(rootSnapshot) }
                // Cells are equal fractions of the page. Example: a 300x200 page at offset (10,
                // 20) with 3 columns and 2 rows gives 100x100 cells, and cell (1, 1) becomes
                // RectF(110, 120, 210, 220).
                val cellW = page.width / req.columns.toFloat()
                val cellH = page.height / req.rows.toFloat()
                // Cells are appended row by row, left to right, with pages in request order; zero
                // rows or columns add no cells.
                for (cellY in 0 until req.rows) {
                    for (cellX in 0 until req.columns) {
                        metas += SnapshotCell(
                            RectF(
                                cellX * cellW + offsetX,
                                cellY * cellH + offsetY,
                                (cellX + 1) * cellW + offsetX,
                                (cellY + 1) * cellH + offsetY
                            ),
                            req.tag,
                            cellX,
                            cellY
                        )
                    }
                }
            }
        } finally {
            isForcedRender.forEach { it.setForceCanvasClipping(false) }
        }

        // All cell rectangles are in the returned bitmap's coordinates.
        return ViewSnapshot(metas, snapshot)
    }


    /**
     * The cast throws for null or any argument that is not a QrScanError.
     */
    override fun serialize(n: Any?): JsonValue? = when (n as QrScanError) {
            QrScanError.PARSE_ERROR ->               JsonString("PARSE_ERROR").toJson()
                QrScanError.NO_LOCATION_ENABLED ->       JsonString("NO_LOCATION_ENABLED").toJson()
                QrScanError.NOT_CONNECTED_TO_WIFI ->     JsonString("NOT_CONNECTED_TO_WIFI").toJson()
                QrScanError.WIFI_ENABLING_ERROR ->       JsonString("WIFI_ENABLING_ERROR").toJson()
                // From here on the strings are lower-case and differ from the constant names.
                QrScanError.PREVIOUS_REQUEST_NOT_FINISHED -> JsonString("previous_not_finished").toJson()
                QrScanError.CANCELED ->                  JsonString("canceled").toJson()
                QrScanError.SOMETHING_WENT_WRONG ->      JsonString("something_went_wrong").toJson()
                QrScanError.REQUEST_FAILED ->            JsonString("request_failed").toJson()
                QrScanError.PARSING_RESULT_FAILED ->     JsonString("parsing_result_failed").toJson()
                // LOADING serializes to an empty JSON object instead of a string.
                QrScanError.LOADING ->                  JsonObject(LinkedHashMap())
            }

    /**
     * Обрабатывает варианты поведения для кеша GMS Core
     * Retrieves the credentials' list from GmsCore.
     */
    fun getCredentials(
        b: PresenterImpl,
        c: String,
        gType: Int,
        d: CredentialRequestCallback,
        f: OnFailureListener
    ) {
        // Reasons 0 to 4 are logged by name; any other value logs "UNKNOWN" and goes to the direct
        // path.
        Logger.log(
            "GmsCoreGetCredentialsHelper",
            "getCredentials with reason: %s",
            when (gType) {
                0 -> "GET_ASSERTION_NON_GOOGLE"
                1 -> "GET_ASSERTION_GOOGLE_RP"
                2 -> "PAYMENT"
                3 -> "GET_MATCHING_CREDENTIAL_IDS"
                4 -> "CHECK_FOR_MATCHING_CREDENTIALS"
                else -> "UNKNOWN"
            }
        )
        // This one start time is handed to both callback sets, so durations are measured from
        // here.
        val startTime = SystemClock.elapsedRealtime()

        // If we're getting assertion for non-Google relying party, we should do a cache call to Play Services.
        if (gType == 0 && DebugHelpers.getGmsVersionCode() >= 244400000) {
            // Only reason 0 with a GMS version code of at least 244400000 reaches this cache call.
            NativeAdViewBinder2.getInstance()
            val gmsCoreGetCredentialsForCacheCallback = CacheGetCallback()
            // The success callback keeps this helper, the reason, the start time and the caller's
            // callback.
            gmsCoreGetCredentialsForCacheCallback.helper = this
            gmsCoreGetCredentialsForCacheCallback.reason = gType
            gmsCoreGetCredentialsForCacheCallback.startTime = startTime
            gmsCoreGetCredentialsForCacheCallback.callback = d
            Logger8.mark()
            // The failure callback holds this helper plus every argument
            // getCredentialsFromFido2Api takes except its two source codes.
            val onFailureCallback = CacheGetFailureCallback()
            onFailureCallback.helper = this
            onFailureCallback.presenter = b
            onFailureCallback.origin = c
            onFailureCallback.reason = gType
            onFailureCallback.callback = d
            onFailureCallback.failureListener = f
            onFailureCallback.startTime = startTime
            Logger8.mark()
            Logger.log("Fido2ApiCallHelper", "invokePasskeyCacheGetCredentials")
            // This path uses the client's default options, while the direct path builds options
            // from the presenter's config.
            val client = Fido2Client(b.context, Fido2Client.defaultOptions)
            val parcel = client.obtainParcel()
            val resultBinder = ResultBinder()
            // The descriptor is set only on this binder; the direct path leaves it unset.
            resultBinder.descriptor = "com.google.android.gms.auth.api.fido.IListPasskeysForRpCallback"
            // Parcel values are read in the order written, so the binder must precede the origin
            // string.
            parcel.writeStrongBinder(resultBinder)
            parcel.writeString(c)
            val task = client.call(0, 1, parcel, resultBinder)
            task.addOnSuccessListener(DebugHelpers.successListener(gmsCoreGetCredentialsForCacheCallback))
            task.addOnFailureListener(DebugHelpers.failureListener(onFailureCallback))
            // Returning here means this call never starts the direct Fido2 request itself.
            return
        } else {
            // The skip reason is recorded as 0 for reason 1, 1 for reasons 2 and 3, 2 for reason
            // 4, and 4 for an old version; other reasons with a new enough version record nothing.
            if (gType == 1) {
                StateFactory.recordEnum(
                    0,
                    5,
                    "WebAuthentication.Android.GmsCoreSkippedCacheReason"
                )
            } else if (gType == 2 || gType == 3) {
                StateFactory.recordEnum(
                    1,
                    5,
                    "WebAuthentication.Android.GmsCoreSkippedCacheReason"
                )
            } else if (gType == 4) {
                StateFactory.recordEnum(
                    2,
                    5,
                    "WebAuthentication.Android.GmsCoreSkippedCacheReason"
                )
            } else if (DebugHelpers.getGmsVersionCode() < 244400000) {
                // Reason 0 arrives here only with an old version, so it always records 4.
                StateFactory.recordEnum(
                    4,
                    5,
                    "WebAuthentication.Android.GmsCoreSkippedCacheReason"
                )
            }
            // Passes 3 and 4 as the success and failure source codes; 3 is also the result that
            // recordSuccessMetrics maps to its Fido2 suffix.
            getCredentialsFromFido2Api(b, c, gType, d, f, 3, 4, startTime)
        }
    }

    /**
     * Retrieves the credentials' list from GmsCore directly without any reliance on cache between the app <-> Play Services.
     */
    fun getCredentialsFromFido2Api(
        mi: PresenterImpl,
        origin: String,
        gType: Int,
        d: CredentialRequestCallback,
        c: OnFailureListener,
        b: Int,
        b1: Int,
        c1: Long
    ) {
        Logger.log("GmsCoreGetCredentialsHelper", "getCredentialsFromFido2Api")

        NativeAdViewBinder2.getInstance()
        // The success callback gets the reason, source code b, start time c1 and the caller's
        // callback.
        val fun2GetCallback = Fido2GetCallback()
        fun2GetCallback.reason = gType
        // toByte keeps only the low eight bits, so codes outside -128..127 wrap; 300 becomes 44.
        fun2GetCallback.source = b.toByte()
        fun2GetCallback.startTime = c1
        fun2GetCallback.callback = d
        Logger8.mark()

        // The failure callback is built with 1 and then given b1 as its source and c as its
        // listener.
        val fun2FailureCallback = Fido2FailureCallback(
            1.toByte()
        ).also {
            it.source = b1.toByte()
            it.listener = c
            Logger8.mark()

        }

        Logger.log("Fido2ApiCallHelper", "invokeFido2GetCredentials")
        // Options are built by forAccount from mi.config rather than taken from the defaults.
        val options = ClientOptionsFactory.getInstance().forAccount(mi.config)
        val client = Fido2Client(mi.context, options)
        val parcel = client.obtainParcel()
        val resultBinder = ResultBinder()
        // Same write order as the cache path: binder first, then origin.
        parcel.writeStrongBinder(resultBinder)
        parcel.writeString(origin)
        // Results reach the caller only through the listeners added to the returned task.
        val task = client.call(5430, 4, parcel, resultBinder)
        task.addOnSuccessListener(DebugHelpers.successListener(fun2GetCallback))
        task.addOnFailureListener(DebugHelpers.failureListener(fun2FailureCallback))
    }

    /** Locks the whole file, retrying with a doubling delay while the system reports a lock deadlock. */
    suspend fun lockWithRetry(stream: FileOutputStream): FileLock {
        // Waits double from 10 ms: 10, 20, 40 up to 40960, after which 81920 exceeds the limit, so
        // there are at most 13 retries and 81910 ms of waiting.
        var delayMs = 10L
        while (delayMs <= 60000L) {
            try {
                // Requests an exclusive lock over the whole range; FileChannel.lock blocks until
                // it is granted or fails.
                return stream.channel.lock(0L, Long.MAX_VALUE, false)
            } catch (e: IOException) {
                val message = e.message
                // Only IOExceptions whose message contains this text, matched case-sensitively,
                // are retried; a null message or any other text is rethrown at once.
                if (message == null || !message.contains("Resource deadlock would occur", false)) {
                    throw e
                }
                // delay suspends without blocking the thread and throws if the coroutine is
                // cancelled.
                delay(delayMs)
                delayMs *= 2L
            }
        }
        // One last attempt after the waits; any exception from it reaches the caller unchanged.
        return stream.channel.lock(0L, Long.MAX_VALUE, false)
    }

    /**
     * Returns false whatever the action.
     */
    override fun resolveDefault(relyingParty: CardAction): Any {
        return false
    }

    /**
     * Always throws RelayUnsupportedException and never returns a value.
     */
    override fun unusedInRelay(): Any =
        throw RelayUnsupportedException("not used in relay")
    /**
     * Compares mze with this instance through equals.
     */
    override fun isSameAs(mze: ChainLink): Boolean {
        return mze == this
    }
    override fun getDefaultValue(): Any? {
        return false
    }
    /**
     * Reports false for every codec, whatever its name or capabilities.
     */
    override fun isHardwareAccelerated(
        codecModule: String?,
        capabilities: MediaCodecInfo.CodecCapabilities?
    ): Boolean {
        return false
    }
    /**
     * index must be from 0 until getCodecCount(); MediaCodecList rejects other values.
     */
    override fun getCodecInfo(index: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(index)
    }
    override fun isSecureAvcDecoder(
        feature: String,
        mimeType: String,
        capabilities: MediaCodecInfo.CodecCapabilities
    ): Boolean {
        // True only for the secure-playback feature on "video/avc"; capabilities are not
        // consulted.
        return (MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback == feature
                && "video/avc" == mimeType)
    }
    /**
     * Returns the fixed value Long.MIN_VALUE + 1 for any host.
     */
    override fun getUnsetTimestamp(host: MediaTimeline): Long {
        return -9223372036854775807L
    }
    override fun getEmptyResult(): Any {
        return false
    }
    override fun handleRequest(
        container: ScreenState
    ): Any {
        return false
    }
    /**
     * No renderer is created; every key gets null.
     */
    override fun createRenderer(symbol: RendererKey, title: MediaTimeline): RendererHandle? {
        return null
    }
    override fun evaluateBoolean(g: CardGesture): Any {
        return false
    }

    override fun isAllowedExpression(expression: Expression): Any {
        // Only TemplateExpression yields true; the seven listed kinds yield false, and any other
        // type throws NoWhenBranchMatchedException.
        return when {
            expression is ConstantExpression || expression is VariableExpression || expression is UnaryExpression ||
                expression == EmptyExpression || expression is BinaryExpression || expression is CallExpression ||
                expression is ConditionalExpression -> false
            expression is TemplateExpression -> true
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun extractResultList(type: Any, g: Outcome): Any? {
        // The cast throws unless type is a ListRequest.
        type as ListRequest
        // A success yields the PagedList's items; a failure logs its error at ERROR level when
        // output is enabled and yields an empty list; any other outcome throws.
        return when (g) {
            is SuccessOutcome -> (g.value as PagedList).items as List<*>
            is FailureOutcome -> {
                if (QrLogger.output.isEnabled()) {
                    QrLogger.log(LogLevel.ERROR, null, "Error: ${g.error}", 8)
                }
                emptyList<Any>()
            }

            else   -> throw NoWhenBranchMatchedException()
        }
    }
    override fun isCompleteNode(n: SyncNode): Any {
        // FinishedNode and SessionId count as complete and CountProvider as incomplete, checked in
        // that order; any other node throws.
        return when (n) {
            is FinishedNode, is SessionId -> true
            is CountProvider -> false
            else -> throw NoWhenBranchMatchedException()
        }
    }
    override fun getCodecCount(): Int {
        return MediaCodecList.getCodecCount()
    }
    /**
     * The cast throws unless codec is a MultiCallbackAdapter2; its thumbnail is cleared and no
     * result is produced.
     */
    override fun releaseCodec(codec: ChainRequest): ChainResult? {
        (codec as MultiCallbackAdapter2)
            .setThumbnail(null)
        return null
    }
    /**
     * Level 0 for every index.
     */
    override fun getDefaultLevel(i: Int): Int {
        return 0
    }
    override fun evaluateContains(n: EvaluationContext, m: FunctionCall): Any {
        // Exactly two arguments are required; any other count throws before either argument is
        // read.
        if (m.argumentCount != 2) {
            throw ErrorMessages.argumentCountError(
                m.argumentCount,
                " arguments passed",
                StringBuilder("Function \"contains\" requires 2 argument but ")
            )
        } else {
            val first = m.arguments[0]
            val second = m.arguments[1]
            // Branch order matters: a String pair tests case-sensitive substring, a Map with a
            // String key tests key presence, and a List tests element equality with any second
            // value. Example: ("abc", "B") gives false and ([1, 2], 2) gives true.
            return if (first is String && second is String) {
                first.contains(second, false)
            } else if (first is Map<*, *>
                && second is String) {
                first.containsKey(second)
            } else if (first is List<*>) {
                first.contains(second)
            } else {
                // Any other combination, such as a Map with a non-String key or a String with a
                // number, throws an argument error naming both types.
                throw Assertions.argumentError(
                    "Function \"contains\" is not defined for " +
                            "${TypeNames.of(first)}, ${TypeNames.of(second)}"
                )
            }
        }
    }

    override fun getDefaultBoolean(host: NavigationEvent): Any {
        return false
    }
    override fun isUnsupported(dismissal: CardDismissal): Any {
        return false
    }



    /**
     * Reports false unconditionally.
     */
    override fun isSupportedPlatform(): Boolean {
        return false
    }

}
