/*
 * A single class implements many small provider, formatter and callback interfaces, and instances
 * differ only by their tag byte. The companion holds shared tagged instances and static helpers
 * that build controllers, bindings and shortcut URIs. Most overrides are stateless: they return a
 * constant, read a field from their argument, or do nothing. Only serialize reads the tag. The URL
 * formatter prefers a preset URL and otherwise rewrites a parsed copy of the source URI.
 */
package unnamed

import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.TextView
import kotlin.collections.firstOrNull

class VariantHolder(@JvmField val tag: Byte) :
    ItemSource,
    ValueSource,
    TypeArg,
    Formatter2,
    PlaybackStatusProvider,
    ViewProvider,
    DisplayRuleProvider,
    SerializationProvider,
    Handler2,
    Bindable,
    EventCallback2,
    Slotted,
    Sequencer,
    Transferable,
    Monitor
{

    // Shared instances per tag; because only serialize reads the tag, these instances behave the
    // same except in how they encode values.
    companion object {
        @JvmField
        val VARIANT_1: VariantHolder = VariantHolder(1)

        @JvmField
        val VARIANT_2: VariantHolder = VariantHolder(2)

        @JvmField
        val VARIANT_3: VariantHolder = VariantHolder(3)

        @JvmField
        val VARIANT_5: VariantHolder = VariantHolder(5)

        @JvmField
        val VARIANT_6: VariantHolder = VariantHolder(6)

        @JvmField
        val VARIANT_7: VariantHolder = VariantHolder(7)

        @JvmStatic
        fun createKindSeven(
            target: StatsTarget,
            statsBundle: MordaStatsBundle,
            loaderHolder: LoaderHolder,
            paramStore: ParamStore
        ): FadeController {
            // The kind value 7 pairs this factory with a single stats target, while
            // createKindEleven uses 11 with a multi-target handler.
            return FadeController(target, 7, statsBundle, loaderHolder, paramStore)
        }

        @JvmField
        val VARIANT_8: VariantHolder = VariantHolder(8)

        @JvmField
        val VARIANT_10: VariantHolder = VariantHolder(10)

        @JvmField
        val VARIANT_11: VariantHolder = VariantHolder(11)

        @JvmStatic
        fun createKindEleven(
            handler: MultiTargetHandler,
            statsBundle: MordaStatsBundle,
            loaderHolder: LoaderHolder,
            paramStore: ParamStore
        ): FadeController {
            return FadeController(handler, 11, statsBundle, loaderHolder, paramStore)
        }

        @JvmField
        val VARIANT_12: VariantHolder = VariantHolder(12)

        @JvmField
        val VARIANT_14: VariantHolder = VariantHolder(14)

        @JvmField
        val VARIANT_15: VariantHolder = VariantHolder(15)

        @JvmStatic
        fun createWithSource(divData: DivLayoutResult, palette: Palette): DivBinding {
            // The layout result and palette are set on a fresh binding before the trace call, so
            // the caller receives a fully populated object.
            val result = DivBinding()
            result.divData = divData
            result.palette = palette
            Logger6.trace()
            return result
        }

        @JvmField
        val FALLBACK_INSTANCE: DefaultViewFactory = DefaultViewFactory()

        @JvmField
        val VARIANT_16: VariantHolder = VariantHolder(16)

        @JvmStatic
        fun applyShortcutDeepLink(uri: Uri, actionHolder: ActionHolder3): Uri {
            var resolvedUri = uri

            // With no holder present, the input URI is returned unchanged; otherwise the held
            // value must be an ApplicationHolder or the cast throws ClassCastException.
            if (actionHolder.isPresent()) {
                val holder = actionHolder.get() as ApplicationHolder
                val uriString = resolvedUri.toString()
                val copiedUri = UriEncoder.convert(uriString)
                // If the encoder returns null, the raw string is wrapped as-is, so an
                // unconvertible URI still reaches the app-open wrapper.
                val publicUri = copiedUri?.let {
                    ViewportUriHandler.buildViewportUri(it).toString()
                } ?: uriString

                resolvedUri = AppOpenUriHandler.buildAppOpenUri(holder.application, publicUri, "SHORTCUT_DEEPLINK")
            }

            return resolvedUri
        }
    }

    override fun getPosition(state: MediaItemState): Int? {
        val position = when (state) {
            is IndexedMediaItem -> state.index
            is PositionedMediaItem -> state.position
            is EmptyMediaItem -> 0
            is PendingMediaItem -> 0
            else -> {
                // This return leaves the whole method, so unknown states are reported and yield
                // null rather than a position.
                ErrorReporter3.reportUnexpected()
                return null
            }
        }
        return position
    }

    override fun isLoading(): Boolean {
        return false
    }

    override fun isEmpty(): Boolean {
        return false
    }

    override fun equalTo(left: ExpressionValue, right: ExpressionValue): ExpressionValue {
        val a = left.type
        val b = right.type
        // Operands of different types never compare as unequal; they throw, so Int 3 against
        // Double 3.0 raises TypeMismatchException, while Int 3 against Int 3 yields a true
        // BooleanValue.
        if (a != b) throw TypeMismatchException(a, b)

        when (a) {
            ValueType.Boolean -> {
                val isEqual = left.asBoolean() == right.asBoolean()
                val result = BooleanValue(ValueType.Boolean)
                result.value = isEqual
                Logger6.trace()
                return result
            }

            ValueType.Double -> {
                val isEqual = left.asDouble() == right.asDouble()
                val result = BooleanValue(ValueType.Boolean)
                result.value = isEqual
                Logger6.trace()
                return result
            }

            ValueType.Int -> {
                val isEqual = left.asInt() == right.asInt()
                val result = BooleanValue(ValueType.Boolean)
                result.value = isEqual
                Logger6.trace()
                return result
            }

            ValueType.Version -> {
                // Version equality is delegated to the version comparator with the equality
                // operator, so it returns that comparator's result directly.
                return MiscUtils2.compareVersions(left, right, ComparisonOp.Eq)
            }

            else -> {
                // Remaining types compare their raw values with equals.
                val isEqual = left.rawValue() == right.rawValue()
                val result = BooleanValue(ValueType.Boolean)
                result.value = isEqual
                Logger6.trace()
                return result
            }
        }
    }

    override fun format(source: StreamSource2): String {
        val uri: Uri = source.uri
        val presetUrl: String? = source.presetUrl

        if (presetUrl != null) {
            return presetUrl
        }

        val s = uri.toString()
        var parsedUrl: ParsedUrl? = null
        try {
            val builder = UrlBuilder2()
            // A parse failure is swallowed here and surfaces below as a NullPointerException that
            // names the URI.
            builder.parse(null, s)
            parsedUrl = builder.build()
        } catch (e: IllegalArgumentException) {
        }
        if (parsedUrl == null) throw NullPointerException("cannot parse url: $uri ($presetUrl)")
        val builder = parsedUrl.newBuilder()

        val isStrm = parsedUrl.host.contains(".strm.media.example")
        // Only the last path segment is checked. An empty path counts as not a playlist.
        val isM3U8 = parsedUrl.pathSegments.lastOrNull()?.endsWith(".m3u8") ?: false

        // Stream hosts are rewritten; stream and playlist urls lose their query parameters
        if (isStrm) {
            builder.host("stream-proxy.example")
        }
        if (isStrm || isM3U8) {
            // Names are read from the original parsed URL while removals go to the separate
            // builder, so the loop never iterates a collection it is changing.
            for (name in parsedUrl.queryParameterNames()) {
                builder.removeQueryParameter(name)
            }
        }

        // A URL on a non-stream host whose last segment does not end in .m3u8 keeps its host and
        // all query parameters.
        return builder.toString()
    }

    override fun createDefault(): DefaultConfig {
        return DefaultConfig(15)
    }

    fun styleTitleView(view: View) {
        // The cast throws ClassCastException for any view that is not a TextView.
        view as TextView
        TextViewStyler.applyResource(view, 2131296325)
        // Size, gravity and colour are set after the resource style, so they override any value it
        // sets for those properties.
        view.textSize = 16F
        view as TextView
        view.gravity = Gravity.CENTER
        view.setTextColor(ThemeColors.resolve(ColorAttributes.TEXT, view))
        TextViewStyler.applySpacing(view, 4f)
    }

    override fun getValue(metadata: ItemMetadata): Any? {
        return metadata.value
    }

    override fun onEvent(first: String, second: String, flag: Boolean) {
        // empty implementation
    }

    override fun serialize(value: Any?): JsonValue {
        return when (tag.toInt()) {
            // Tag 7 encodes directly with StoredStateSerializer, while every other tag encodes as
            // SerializedPayload, runs the transform and re-parses the result with the default
            // codec.
            7 -> {
                JsonEncoding.encode(JsonFormats.json, value, StoredStateSerializer)
            }

            else -> {
                val codec = JsonCodec.Default
                codec.parse(
                    JsonTransforms.transform(
                        JsonEncoding.encode(
                            JsonFormats.json,
                            value,
                            SerializedPayload.serializer()
                        )
                    )
                )
            }
        }
    }

    override fun isDismissible(): Boolean {
        return false
    }

    override fun deserialize(element: JsonValue): Any? {
        // Decoding always uses StoredStateSerializer, whatever the tag.
        return JsonFormats.json.decode(StoredStateSerializer, element)
    }

    override fun start() {
        // empty implementation
    }

    override fun newBuilder(): ItemBuilder {
        return ItemBuilder()
    }

    override fun getId(): String {
        // Every instance reports the same fixed id, whatever its tag.
        return "close_unused_tabs"
    }

    override fun hide() {
        // empty implementation
    }

    override fun stop() {
        // empty implementation
    }

    override fun getCurrentValue(flag: ItemFlag): Any? {
        return flag.currentValue
    }

    override fun show() {
        // empty implementation
    }

    override fun attachDetachHook(view: AttachableView): () -> Unit {
        // The returned callback receives the same view and listener instance that were registered
        // here.
        val listener = AttachStateListener3(29)
        listener.view = view
        Logger6.trace()
        view.addOnAttachStateChangeListener(listener)
        return DetachCallback(view, listener, 0)
    }

    override fun getRootValue(playbackFlag: PlaybackFlag): Any? {
        // The value is reached through three nested objects of the flag's holder.
        return playbackFlag.holder.entry.data.value
    }

    override fun createHolder(): TemplateHolder {
        return TemplateType(20)
    }

    override fun getSharedInstance(): ViewFactory {
        return FALLBACK_INSTANCE
    }

    override fun getLength(state: ItemState): Int? {
        // Counted states give their count and empty states give 0; any other state is reported and
        // the method returns null.
        val count = when (state) {
            is CountedItemState -> state.count
            is EmptyItemState -> 0
            else -> {
                ErrorReporter3.reportUnexpected()
                return null
            }
        }
        return count
    }
}
