/*
 * Bundles implementations of many unrelated callback interfaces behind one class. The
 * constructor's variant byte changes behaviour only in compute, evaluate and toString; every other
 * override ignores it. The codec path runs createAdapter, which gets a MediaCodec through
 * createCodec, configures and starts it, and wraps it in a SynchronousCodecAdapter. The companion
 * holds stateless helpers: name lookups over records and NamedType values, and a streaming JSON
 * parser that collects post URLs from search results. The only instance state is the immutable
 * variant.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.media.MediaCodec
import android.util.JsonReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

/**
 * Several unrelated callbacks share this class; [variant] selects the behaviour where they differ.
 */
class MediaCodecRunner(@JvmField val variant: Byte) : ValueOperator, SpecProvider, ExpressionFunction, FeatureToggle,
    DrawableTranscoder, NodeVisitor, PermissionResultListener, StatusIconProvider, kotlin.coroutines.g,
    CodecAdapterFactory, WebViewControllerFactory {

    /**
     * Fixes variant at 12 whatever settings holds, so compute takes its else branch, evaluate acts
     * as "dispatch" and toString uses the inherited form.
     */
    constructor(settings: SettingsStorage) : this(12.toByte())

    override fun createController(
        webView: HtmlWebView,
        listener: HtmlWebViewListener,
        host: WebViewHost,
        settings: WebViewSettingsProvider,
        tracker: WebViewEventTracker,
        logger: WebViewLogger
    ): ConnectionManager {
        // Wraps the web view in a new ConnectionManager and installs the listener on the web view
        // as a side effect; the remaining arguments are not consulted.
        return ConnectionManager(webView).also { webView.setHtmlWebViewListener(listener) }
    }

    override fun getIconResId(swipeDir: Int): Int {
        // Only swipe direction 3 gets the first icon; every other value, including unexpected
        // ones, falls to the second, as in the icon-style and sort-order methods below.
        return when (swipeDir) {
            3 -> 2131233495
            else -> 2131233493
        }
    }

    override fun getSecondaryText(descriptor: ContentDescriptor, context: Context): String {
        return when (descriptor.type) {
            // Only content type 3 has secondary text; all other types get an empty string rather
            // than null.
            3 -> context.getString(2132087132)
            else -> ""
        }
    }

    override fun isEnabled(): Boolean = false

    override fun describe(descriptor: ContentDescriptor, context: Context): String {
        return when (descriptor.type) {
            3 -> context.getString(2132087129)
            else -> context.getString(2132087135)
        }
    }

    override fun getIconStyles(swipeDir: Int): Array<StatusIconStyle> {
        return when (swipeDir) {
            // Each call builds a new single-element array, so a caller that modifies it does not
            // affect later calls.
            3 -> arrayOf(StatusIconStyle.IDLE_SMALL)
            else -> arrayOf(StatusIconStyle.ACTIVE_LARGE)
        }
    }

    override fun getSortOrder(swipeDir: Int): Int {
        // Direction 3 sorts first with 0; all other directions share order 1.
        return when (swipeDir) {
            3 -> 0
            else -> 1
        }
    }

    override fun getSpec(): ValueSpec = ValueSpecs.constant(1.0f)

    override fun compute(left: ExpressionValue, right: ExpressionValue): ExpressionValue {
        // For variant 3 the result is the negation of left < right, that is left >= right: with
        // left 5 and right 3, compare(Less) is false and the returned Boolean is true. Other
        // variants negate ComparisonOperator(0) applied with the operands swapped, so the
        // right-then-left order matters there. Both branches wrap the answer in a fresh Boolean
        // PrimitiveValue.
        return when (variant) {
            3.toByte() -> {
                val result = !ValueComparisons.compare(left, right, ComparisonKind.Less).toBoolean()
                PrimitiveValue(ValueType.Boolean).apply { booleanValue = result }
            }

            else -> {
                val result = !ComparisonOperator(0).compute(right, left).toBoolean()
                PrimitiveValue(ValueType.Boolean).apply { booleanValue = result }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The request code, permissions and grant results are not examined; only
        // PermissionCallbacks is signalled.
        PermissionCallbacks.notifyResult()
    }

    override fun render(adId: CachedResource, value: DecodeOptions): CachedResource {
        // The cast requires the cached resource to hold an SvgDocument; any other content throws
        // ClassCastException.
        val svg = adId.get() as SvgDocument
        // Uses the document's own size only when both width and height are positive; a zero or
        // negative dimension makes it render with the explicit 96, 96 arguments instead.
        val picture =
            if (svg.documentWidth() > 0.0f && svg.documentHeight() > 0.0f) svg.renderToPicture() else svg.renderToPicture(96, 96)
        val drawable = PictureDrawable(picture)
        return DrawableResource(drawable)
    }

    /**
     * Double dispatch: the node chooses which of its visit paths runs against this object.
     */
    override fun resolve(node: VisitableNode): Any? = node.accept(this)

    override fun toString(): String = when (variant) {
        // Only variant 6 reports a fixed identifier string; all other variants fall back to the
        // inherited toString.
        6.toByte() -> "internal:health-check-consumer-listener"
        else -> super.toString()
    }

    @Throws(IOException::class)
    override fun createAdapter(configuration: CodecConfiguration): CodecAdapter {
        // Declared outside the try so the catch blocks can release a codec that was created but
        // failed to configure or start; if createCodec itself throws, it is still null and nothing
        // is released.
        var codec: MediaCodec? = null
        try {
            codec = createCodec(configuration)
            UiUtils2.beginTrace("configureCodec")
            // Configure has to come before start, as MediaCodec requires. No crypto and a flags
            // value of 0 set the codec up as a decoder.
            codec.configure(configuration.mediaFormat, configuration.surface, null, 0)
            UiUtils2.endTrace()
            UiUtils2.beginTrace("startCodec")
            codec.start()
            UiUtils2.endTrace()
            val adapter = SynchronousCodecAdapter()
            adapter.codec = codec
            // Before API 21, MediaCodec exposes buffers only as arrays fetched after start, so
            // they are cached on the adapter; on newer levels the adapter is left without them.
            if (ParcelVersion.sdkInt < 21) {
                adapter.inputBuffers = codec.inputBuffers
                adapter.outputBuffers = codec.outputBuffers
            }
            return adapter
        } catch (error: IOException) {
            // Releases the native codec before rethrowing, so a failed setup does not hold on to
            // it, and the caller still sees the original exception type.
            codec?.release()
            throw error
        } catch (error: RuntimeException) {
            codec?.release()
            throw error
        }
    }

    /**
     * Variant 1 implements the "random" function; every other variant implements "dispatch".
     */
    override fun evaluate(context: EvaluationContext, arguments: FunctionArguments): Any = when (variant) {
        1.toByte() -> {
            when (arguments.count) {
                // With no arguments any Long may come back; one argument is passed as the single
                // bound and two as a pair of bounds, each checked to be a Long first. Counts above
                // 2 throw an argument-count error.
                0 -> RandomSource.defaultRandom.nextLong()
                1 -> {
                    val arg0 = arguments.values[0]
                    if (arg0 !is Long) {
                        throw EvaluationErrors.create("Function \"random\" is not defined for argument " + TypeNames.describe(arg0))
                    }
                    RandomSource.defaultRandom.nextLong(arg0)
                }
                2 -> {
                    val values = arguments.values
                    val arg0 = values[0]
                    val arg1 = values[1]
                    if (arg0 !is Long || arg1 !is Long) {
                        throw EvaluationErrors.create(
                            "Function \"random\" is not defined for arguments " + TypeNames.describe(arg0) + ", " +
                                TypeNames.describe(arg1)
                        )
                    }
                    RandomSource.defaultRandom.nextLong(arg0, arg1)
                }
                else -> throw EvaluationErrorFactory.argumentCountError(
                    arguments.count,
                    " arguments passed",
                    StringBuilder("Function \"random\" requires 0-2 arguments but ")
                )
            }
        }
        else -> {
            // Exactly two arguments are required: the first must be a String event name, while the
            // payload may be any value.
            if (arguments.count != 2) {
                throw EvaluationErrorFactory.argumentCountError(
                    arguments.count,
                    " arguments passed",
                    StringBuilder("Function \"dispatch\" requires 2 argument but ")
                )
            }
            val values = arguments.values
            val eventName = values[0]
            val payload = values[1]
            if (eventName !is String) {
                throw EvaluationErrorFactory.valueError(eventName, "Event name should be string but actual value is ")
            }
            // Queues the event on the evaluation context instead of delivering it; the function's
            // own value is DpiDetector.empty.
            context.dispatchedEvents.add(DispatchedEvent(eventName, payload))
            DpiDetector.empty
        }
    }

    companion object {
        /**
         * Looks the codec up by the exact component name in the configuration's codec info; the
         * trace section is closed only after creation returns.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(configuration: CodecConfiguration): MediaCodec = configuration.codecInfo.name.let { name ->
            UiUtils2.beginTrace("createCodec:$name")
            MediaCodec.createByCodecName(name).also { UiUtils2.endTrace() }
        }

        /**
         * Returns the first record whose key equals s, or null when none matches or getRecords()
         * returns null; with duplicate keys the earliest wins.
         */
        @JvmStatic
        fun findByName(container: RecordContainer, s: String): KeyedJsonRecord? =
            container.getRecords()?.find { record -> record.key == s }

        /**
         * Linear search over all NamedType constants by code; an unknown code yields null, and
         * duplicate codes resolve to the first declared constant.
         */
        @JvmStatic
        fun fromName(s: String): NamedType? =
            NamedType.values().find { it.code == s }

        /**
         * Expects a top-level object whose "searchResults" array holds result objects; keys other
         * than kind, post and url are skipped at every level. A URL is collected only when kind is
         * "post", and because both keys are read before the check, their order within an entry
         * does not matter. For
         * {"searchResults":[{"kind":"post","post":{"url":"a"}},{"kind":"video"}]} the result is
         * ["a"]; input without searchResults gives an empty list.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun parseSearchResults(stream: InputStream): ArrayList<String>? {
            val urls = ArrayList<String>()

            with(JsonReader(InputStreamReader(stream, Charsets.UTF_8))) {
                beginObject()
                while (hasNext()) {
                    when (nextName()) {
                        "searchResults" -> {
                            beginArray()
                            while (hasNext()) {
                                beginObject()
                                var currentKind: String? = null
                                var currentUrl: String? = null
                                while (hasNext()) {
                                    when (nextName()) {
                                        "kind" -> currentKind = nextString()
                                        "post" -> {
                                            beginObject()
                                            // Reset on each post object, so a later post entry
                                            // without a url clears a url read from an earlier one
                                            // in the same result.
                                            currentUrl = null
                                            while (hasNext()) {
                                                when (nextName()) {
                                                    "url" -> currentUrl = nextString()
                                                    else -> skipValue()
                                                }
                                            }
                                            endObject()
                                        }
                                        else -> skipValue()
                                    }
                                }
                                // A "post" result lacking a url ends the whole parse: the
                                // assertion hook is called and, if it returns, null is returned
                                // and the URLs already collected are dropped.
                                if (currentKind == "post") {
                                    currentUrl?.let { urls.add(it) } ?: run {
                                        Assertions.fail("Required value was null.")
                                        return null
                                    }
                                }
                                endObject()
                            }
                            endArray()
                        }
                        else -> skipValue()
                    }
                }
                endObject()
            }
            return urls
        }
    }
}
