/*
 * Wraps a single `value` that each method casts to the type it needs, so one holder can act as a
 * metrics reporter, an ad callback bridge, a URI or URL builder, a JSON path editor, a stream
 * reader factory or a theme resolver. `kind` is read only by `onAdShown`, where 22 means `value`
 * is a weak listener reference. A method called on a holder whose `value` is of another type fails
 * with `ClassCastException`. The methods share no state beyond `value` and what they store back
 * into the objects it refers to. JSON path edits run in a fixed order: `splitPath`, then
 * `resolveElement` on the parent, then `trySetElement`, then the state update.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.yandex.browser.YandexBrowserMainActivity
import org.chromium.chrome.browser.contextmenu.ContextMenuActions
import org.chromium.components.embedder_support.contextmenu.ContextMenuParams
import org.json.JSONArray
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Collections
import kotlin.math.abs

class TypedHolder(
    @JvmField val kind: Byte,
    @JvmField var value: Any?,
) : JsonArrayType, FutureListener, ContextMenuPopulator, SmartBlockListener, CustomTabControllerFactory,
    BannerAdListener, WebMessageListener, DigestSource, SizedDataSource {

    constructor(kind: Byte) : this(kind, null)

    /**
     * The listener is held through a `WeakReference`, so this holder does not keep it alive. Once
     * it has been collected, `get()` returns null and the forwarded calls are silently dropped.
     */
    constructor(listener: PageEventListener) : this(22, WeakReference(listener))

    companion object {
        // Maps the image source to the name used in smart block metrics.
        @JvmStatic
        fun sourceName(source: ImageSearchSource): String = when (source.ordinal) {
            0 -> "camera"
            1, 2 -> "picture"
            else -> throw NoWhenBranchMatchedException()
        }

        @JvmStatic
        fun resolveState(holder: TypedHolder): ResolvedTheme {
            // With no override and the keep-system policy, the provider's mode maps one to one. A
            // system mode therefore yields `ResolvedSystemTheme` instead of being forced to light
            // or dark.
            return holder.resolveResult(KeepSystemPolicy, NoThemeOverride)
        }
    }

    override fun getJsonArray(): Any = value as JSONArray

    override fun update(digests: Array<MessageDigest>, l: Long, i: Int) {
        // Position and limit are changed on the shared buffer, so this is done under its lock. The
        // slice is taken before the lock is released, so other callers cannot move the window
        // under it. The shared buffer keeps the changed position and limit afterwards, so the
        // limit is set first: a position past the limit left by an earlier call would throw.
        val duplicate = synchronized(value as ByteBuffer) {
            val buffer = value as ByteBuffer
            // The limit is `l + i`, so the caller must keep `l` and `l + i` within Int range and
            // within the capacity, or `limit`/`position` throw `IllegalArgumentException`.
            buffer.limit(l.toInt() + i)
            buffer.position(l.toInt())
            // Position 0 of the slice maps to offset `l` of the shared buffer, and the slice's
            // limit is `i`.
            buffer.slice()
        }
        for (messageDigest in digests) {
            // `MessageDigest.update(ByteBuffer)` consumes the buffer up to its limit. Without this
            // rewind, every digest after the first would receive no bytes.
            duplicate.position(0)
            messageDigest.update(duplicate)
        }
    }

    override fun isJsonArray(v: Any): Boolean = v is JSONArray

    override fun onAdShown() {
        when (kind.toInt()) {
            // Any kind other than 22 is treated as a banner controller.
            22 -> (value as WeakReference<PageEventListener>).get()?.onAdShown()
            else -> {
                val controller = value as BannerAdController
                // The variable is set only when the view tagged "rootDivkitView" is a
                // `BannerDivView`. Otherwise this step is skipped, and the event is still posted
                // below.
                val root = controller.rootView.findViewWithTag<View>("rootDivkitView")
                val bannerView = root as? BannerDivView
                if (bannerView != null) {
                    DivVariables.setVariable(
                        bannerView, "is_banner_closed", "closed",
                        BannerDivView.resolverOf(bannerView.divData),
                    )
                }
                val dispatcher = controller.dispatcher
                val handlerHolder = dispatcher.handlerHolder
                // The task's code tells the dispatcher which event happened: this method posts 2,
                // `onAdDismissed` posts 1 and `onLeftApplication` posts 0. Posting to the
                // dispatcher's `Handler` runs the task on that handler's thread, not on the
                // caller's.
                val task = AdEventTask(2)
                task.dispatcher = dispatcher
                ObjectHooks.afterInit()
                (handlerHolder.handler as Handler).post(task)
            }
        }
    }

    fun closeBrowser(): NavigationResult? {
        // The activity is closed only when it is the main browser activity subtype. The method
        // returns null in every case.
        val activity = value as Activity
        (activity as? YandexBrowserMainActivity)?.closeBrowser()
        return null
    }

    override fun tick() {}

    override fun onBlockSelected(list: ArrayList<*>, action: BlockAction, source: ImageSearchSource) {
        val metrics = value as ImageSearchMetrics
        val size = list.size
        val name = sourceName(source)
        val selected = BlockEventParams(6)
        // The metric records how many blocks the list held and which source produced them.
        selected.count = size
        selected.source = name
        ObjectHooks.afterInit()
        metrics.report("IMAGE_SEARCH_SMART_BLOCK_SELECT", selected)
    }

    override fun create(): CustomTabController {
        val component = value as CustomTabComponent
        val parent = component.parent
        val customTabActivity = parent.activity
        val tabSession = parent.tabSession()
        val webViewFactory = component.webViewFactory()
        val metrics = component.metrics()
        // The registry and the event channel are created on first use and stored back on the
        // component. Controllers created later from the same component therefore share them.
        val bridgeRegistry = component.bridgeRegistry ?: JsBridgeRegistry().also { component.bridgeRegistry = it }
        val eventChannel = component.eventChannel ?: EventChannel(1, EventBuffer()).also { component.eventChannel = it }
        val reportWebViewOpened = component.webViewOpenedReporter()
        return CustomTabController(
            customTabActivity, tabSession,
            CustomTabBridge(webViewFactory, metrics, bridgeRegistry, eventChannel, reportWebViewOpened),
            component.metrics(),
        )
    }

    override fun onAdFailed(failure: yads.z5) {
        val dispatcher = (value as BannerAdController).dispatcher
        val handlerHolder = dispatcher.handlerHolder
        // Like the other ad callbacks, the failure is posted to the dispatcher's handler rather
        // than handled on the calling thread. The task carries the failure object along with it.
        val task = AdFailureTask(21)
        task.dispatcher = dispatcher
        task.error = failure
        ObjectHooks.afterInit()
        (handlerHolder.handler as Handler).post(task)
    }

    override fun onRecognizeStart(source: ImageSearchSource) {
        val metrics = value as ImageSearchMetrics
        val name = sourceName(source)
        val started = RecognizeEventParams(24)
        started.source = name
        ObjectHooks.afterInit()
        metrics.report("IMAGE_SEARCH_SMART_RECOGNIZE_START", started)
    }

    override fun onStarted() {}

    override fun onError(th: Throwable) {}

    override fun forwardEvent(event: PageEvent, meta: EventMeta) {
        (value as WeakReference<PageEventListener>).get()?.forwardEvent(event, meta)
    }

    override fun forwardMessage(string: String) {
        (value as WeakReference<PageEventListener>).get()?.forwardMessage(string)
    }

    override fun onAdDismissed() {
        val dispatcher = (value as BannerAdController).dispatcher
        val handlerHolder = dispatcher.handlerHolder
        val task = AdEventTask(1)
        task.dispatcher = dispatcher
        ObjectHooks.afterInit()
        (handlerHolder.handler as Handler).post(task)
    }

    override fun onAdClicked() {}

    override fun onFailure(th: Throwable) {}

    /**
     * Walks descriptor entries, each a tag byte and a length byte followed by the body. Only tag
     * 134 is parsed, and each tag-134 entry replaces the list built so far. If none is found, the
     * default list held in `value` is returned.
     */
    fun parseCaptionServices(surfstateParams0: SurfStateParams): List<*> {
        val reader = ByteReader(surfstateParams0.descriptorBytes as ByteArray, 3)
        var list: List<*> = value as FormatList
        while (reader.limit - reader.position > 0) {
            val readBytes = reader.readUnsignedByte()
            val readBytes1 = reader.readUnsignedByte()
            // This is the end of the current entry, recorded before its body is read so the reader
            // can jump past it afterwards.
            val intNew = reader.position + readBytes1
            if (readBytes == 134) {
                val mutableList: MutableList<Any> = ArrayList()
                list = mutableList
                // Only the low 5 bits give the service count, so at most 31 services are read per
                // entry.
                val readBytes2 = reader.readUnsignedByte() and 31
                repeat(readBytes2) {
                    val countryIso: String? = reader.readString(3, TextCharsets.LANGUAGE)
                    val readBytes3 = reader.readUnsignedByte()
                    // Bit 7 of this byte chooses the caption format. For example, 0xC3 has bit 7
                    // set, so the service is "application/cea-708" on channel 0xC3 & 63 = 3. A
                    // byte of 0x03 gives "application/cea-608" on the fixed channel 1.
                    val intAnd = readBytes3 and 128
                    val mime: String
                    val accessibilityDescriptorSettingsValueInt: Int
                    if (intAnd != 0) {
                        mime = "application/cea-708"
                        accessibilityDescriptorSettingsValueInt = readBytes3 and 63
                    } else {
                        mime = "application/cea-608"
                        accessibilityDescriptorSettingsValueInt = 1
                    }
                    val readBytes4 = reader.readUnsignedByte().toByte()
                    // Skips one byte after the flags byte, which is not used.
                    reader.setPosition(reader.position + 1)
                    val list4 = if (intAnd != 0)
                        // Only the 708 format carries initialization data, a single byte that is 1
                        // when bit 6 of the flags byte is set and 0 otherwise.
                        Collections.singletonList<ByteArray?>(if ((readBytes4.toInt() and 64) != 0) byteArrayOf(1,) else byteArrayOf(0,))
                    else null
                    mutableList.add(StreamFormat(StreamFormatBuilder().also { it.sampleMimeType = mime; it.language = countryIso; it.accessibilityChannel = accessibilityDescriptorSettingsValueInt; it.initializationData = list4 }))
                }
            }
            // Jumping to the recorded end skips unparsed entries and any trailing bytes inside a
            // tag-134 body, which keeps the next header aligned.
            reader.setPosition(intNew)
        }
        return list
    }

    /**
     * Picks a payload reader for the numeric stream type. Most readers are wrapped for PES
     * packets, while types 257 and 134 get section readers for metadata. An unknown type returns
     * null.
     */
    fun createPayloadReader(streamType: Int, surfstateParams0: SurfStateParams): StreamPayloadReader? {
        val id = surfstateParams0.language
        val reader: StreamPayloadReader?
        when (streamType) {
            2, 128 -> {
                // Video readers get the caption formats found in the descriptors, so the captions
                // embedded in the video can be emitted with those formats.
                val parseCaptionServices = parseCaptionServices(surfstateParams0)
                val captionReader = UserDataCaptionReader(parseCaptionServices)
                val n0 = Mpeg2VideoStreamReader(captionReader)
                reader = PesPacketReader(n0)
            }
            3, 4 -> {
                val audioReader = MpegAudioStreamReader(id)
                reader = PesPacketReader(audioReader)
            }
            21 -> {
                val taggedReader = TaggedStreamReader(2)
                taggedReader.payload = ByteReader(10)
                // All of these readers start their time fields at -9223372036854775807, which is
                // one above `Long.MIN_VALUE`.
                taggedReader.sampleTimeUs = -9223372036854775807L
                ObjectHooks.afterInit()
                reader = PesPacketReader(taggedReader)
            }
            27 -> {
                val parseCaptionServices = parseCaptionServices(surfstateParams0)
                val captionReader = SeiCaptionReader(parseCaptionServices)
                val yn0 = AvcStreamReader()
                yn0.captionReader = captionReader
                yn0.prefixFlags = BooleanArray(3)
                // The second argument matches the NAL unit type named by each field: 7, 8 and 6
                // for the AVC parameter sets and SEI here, and 32 to 40 for the HEVC units below.
                yn0.spsUnit = NalUnitBuffer(1, 7)
                yn0.ppsUnit = NalUnitBuffer(1, 8)
                yn0.seiUnit = NalUnitBuffer(1, 6)
                yn0.pesTimeUs = -9223372036854775807L
                yn0.seiBuffer = ByteReader()
                ObjectHooks.afterInit()
                reader = PesPacketReader(yn0)
            }
            36 -> {
                val parseCaptionServices = parseCaptionServices(surfstateParams0)
                val captionReader = SeiCaptionReader(parseCaptionServices)
                val n0 = HevcStreamReader()
                n0.captionReader = captionReader
                n0.prefixFlags = BooleanArray(3)
                n0.vpsUnit = NalUnitBuffer(1, 32)
                n0.spsUnit = NalUnitBuffer(1, 33)
                n0.ppsUnit = NalUnitBuffer(1, 34)
                n0.prefixSeiUnit = NalUnitBuffer(1, 39)
                n0.suffixSeiUnit = NalUnitBuffer(1, 40)
                n0.pesTimeUs = -9223372036854775807L
                n0.seiBuffer = ByteReader()
                ObjectHooks.afterInit()
                reader = PesPacketReader(n0)
            }
            89 -> {
                val c = surfstateParams0.subtitleInfos as List<*>
                val taggedReader = TaggedStreamReader(3)
                taggedReader.payload = c
                // One output slot is reserved per subtitle entry, and the slots start as null.
                taggedReader.outputs = arrayOfNulls<SampleOutput>(c.size)
                taggedReader.sampleTimeUs = -9223372036854775807L
                ObjectHooks.afterInit()
                reader = PesPacketReader(taggedReader)
            }
            138 -> {
                val dtsReader = DtsStreamReader()
                // The DTS reader gets an 18-byte scratch array for headers, and its `state` starts
                // at 0.
                dtsReader.headerScratch = ByteReader(ByteArray(18), 3)
                dtsReader.state = 0
                dtsReader.timeUs = -9223372036854775807L
                dtsReader.language = id
                ObjectHooks.afterInit()
                reader = PesPacketReader(dtsReader)
            }
            172 -> {
                reader = PesPacketReader(Ac3FamilyStreamReader(1, id))
            }
            257 -> {
                val sectionReader = MetadataSectionReader("application/vnd.dvb.ait")
                reader = SectionPacketReader(sectionReader)
            }
            129, 135 -> {
                reader = PesPacketReader(Ac3FamilyStreamReader(0, id))
            }
            134 -> {
                val sectionReader = MetadataSectionReader("application/x-scte35")
                reader = SectionPacketReader(sectionReader)
            }
            15 -> {
                reader = PesPacketReader(AdtsStreamReader(id, false))
            }
            16 -> {
                val parseCaptionServices = parseCaptionServices(surfstateParams0)
                val captionReader = UserDataCaptionReader(parseCaptionServices)
                val n0 = Mpeg4VideoStreamReader()
                n0.userDataReader = captionReader
                n0.prefixFlags = BooleanArray(4)
                val configBuffer = ConfigBuffer()
                configBuffer.data = ByteArray(128)
                n0.configBuffer = configBuffer
                n0.pesTimeUs = -9223372036854775807L
                n0.userDataUnit = NalUnitBuffer(1, 178)
                n0.userDataBuffer = ByteReader()
                ObjectHooks.afterInit()
                reader = PesPacketReader(n0)
            }
            17 -> {
                val multiVideoYandexPlayerSwitchMetricaHelper = LatmStreamReader()
                multiVideoYandexPlayerSwitchMetricaHelper.language = id
                // The bit reader reads the same 1024-byte array that backs the sample buffer, so
                // the two stay in sync.
                val sampleBuffer = ByteReader(1024)
                multiVideoYandexPlayerSwitchMetricaHelper.sampleBuffer = sampleBuffer
                multiVideoYandexPlayerSwitchMetricaHelper.bitReader = BitArrayReader(sampleBuffer.data)
                multiVideoYandexPlayerSwitchMetricaHelper.timeUs = -9223372036854775807L
                ObjectHooks.afterInit()
                reader = PesPacketReader(multiVideoYandexPlayerSwitchMetricaHelper)
            }
            else -> reader = null
        }
        return reader
    }

    fun appendBody(string: String) {
        (value as Uri.Builder).appendQueryParameter("body", string)
    }

    fun buildUri(): Uri = (value as Uri.Builder).build()

    fun buildRumUrl(
        name: RumEvent,
        versionSubName: String,
        paramsVarsMap: Map<*, Any>,
        tableName: String,
    ): String {
        val pathBuilder = StringBuilder("/table=$tableName").append("/path=690.32")
        val varsBuilder = StringBuilder("rum_id=ru.pay").append(",-version=" + (value as RumSettings).version)
            .append(",-env=production,-project=pay,-page=payment,-service=android")
            .append(",-ts=" + System.currentTimeMillis())
            .append(",-name=$versionSubName")

        // Each parameter value is reduced to its `toString()` before being JSON-encoded as a map
        // of strings.
        val paramsVarsMapString = paramsVarsMap.mapValues { it.value.toString() }
        val paramsVarsString = JsonFormat.DEFAULT.encode(
            StringMapSerializer(StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE),
            paramsVarsMapString,
        )

        // Percent-encode every byte outside the allowed byte sets.
        val encoded = StringBuilder()
        for (b in paramsVarsString.toByteArray(Charsets.UTF_8)) {
            if (!UrlSafeBytes.PLAIN_BYTES.contains(b) && !UrlSafeBytes.ALLOWED_BYTES.contains(b)) {
                // Masking with 0xff turns the signed byte into 0..255 before shifting. Without it,
                // a negative byte would give a negative high nibble. For example, the byte 0xE2,
                // if it is in neither set, gives high 14 → 'E' (69) and low 2 → '2' (50),
                // producing "%E2".
                var high = (b.toInt() and 0xff) shr 4
                high = if (high in 0..9) high + 48 else high + 65 - 10
                var low = b.toInt() and 0xf
                low = if (low in 0..9) low + 48 else low + 65 - 10
                encoded.append(String(charArrayOf('%', high.toChar(), low.toChar())))
            } else {
                // Bytes in either set are copied as the character with that code.
                encoded.append(b.toInt().toChar())
            }
        }

        return pathBuilder.append("/vars=" + varsBuilder.append(",-additional=$encoded").toString())
            .append("/*").toString()
    }

    fun appendCacheTtl(l: Long) {
        (value as Uri.Builder).appendQueryParameter("cache_ttl", l.toString())
    }

    fun appendContext() {
        (value as Uri.Builder).appendQueryParameter("context", ContextSerializer.serialize(ClientContext.CURRENT))
    }

    override fun onRecognizeSuccess(source: ImageSearchSource) {
        val metrics = value as ImageSearchMetrics
        val name = sourceName(source)
        val finished = RecognizeEventParams(25)
        finished.source = name
        ObjectHooks.afterInit()
        metrics.report("IMAGE_SEARCH_SMART_RECOGNIZE_FINISH", finished)
    }

    override fun onLeftApplication() {
        val dispatcher = (value as BannerAdController).dispatcher
        val handlerHolder = dispatcher.handlerHolder
        val task = AdEventTask(0)
        task.dispatcher = dispatcher
        ObjectHooks.afterInit()
        (handlerHolder.handler as Handler).post(task)
    }

    override fun onSuccess(obj: Any?) {
        (value as CompletionTask).run()
    }

    override fun onCreateContextMenu(
        actions: ContextMenuActions,
        params: ContextMenuParams,
    ) {
        val controller = value as LinkContextMenuController
        val delegate0 = controller.delegate
        val aotsTabView = controller.itemFactory
        val aotsTabSettingsMenu = controller.sheet
        // Any sheet still open from an earlier call is dismissed before a new menu is built, so at
        // most one sheet is stored at a time.
        aotsTabSettingsMenu?.dialog?.dismiss()
        controller.sheet = null
        val tabState = controller.tabStateHolder.value as TabState?
        val nightMode: Palette = if (tabState != null && tabState.isIncognito()) IncognitoPalette.PALETTE else RegularPalette.PALETTE
        val selected = ArrayList<SheetMenuItem>()
        val url = params.c
        // Items are added only when the string from `params.c?.f()` is non-empty. The option to
        // open in incognito is left out when the palette is already incognito, and one more item
        // is added when `params.d` is non-empty.
        if (!TextUtils.isEmpty(url?.f())) {
            val context2 = aotsTabView.context
            selected.add(SheetMenuItem(context2.getString(R.string.ott_simple_webview_bottom_sheet_btn_ctxmenu_open_in_tab), R.string.ott_simple_webview_bottom_sheet_btn_ctxmenu_open_in_tab, 0, aotsTabView.icon(R.drawable.ix_fav_not_checked), true,),)
            selected.add(SheetMenuItem(context2.getString(R.string.ott_simple_webview_bottom_sheet_btn_ctxmenu_open_in_new_tab), R.string.ott_simple_webview_bottom_sheet_btn_ctxmenu_open_in_new_tab, 0, aotsTabView.icon(R.drawable.ix_header_newtab), true,),)
            if (!nightMode.isIncognito()) selected.add(SheetMenuItem(context2.getString(R.string.ott_simple_webview_bottom_sheet_btn_ctxmenu_open_in_incognito), R.string.ott_simple_webview_bottom_sheet_btn_ctxmenu_open_in_incognito, 0, aotsTabView.icon(R.drawable.ix_header_incognito), true,),)
            selected.add(aotsTabView.linkActionItem()); if (!TextUtils.isEmpty(params.d)) selected.add(aotsTabView.extraActionItem())
        }
        if (selected.isEmpty()) {
            // With no items, no sheet is shown and `controller.sheet` stays null.
            return
        }
        val createBottomSheetNavigationViewBuilder = controller.sheetFactory.create(controller.host)
        createBottomSheetNavigationViewBuilder.header = aotsTabView.header(nightMode, delegate0)
        createBottomSheetNavigationViewBuilder.headerTitle = ContextMenuItemFactory.title(nightMode, delegate0)
        for (item in selected) createBottomSheetNavigationViewBuilder.addItem(item)
        controller.itemFactory.configure(
            createBottomSheetNavigationViewBuilder,
            params,
            null,
            null,
            nightMode,
            controller.delegate,
        )
        createBottomSheetNavigationViewBuilder.clickListener = ContextMenuItemClickListener(
            actions,
            controller,
            params,
            createBottomSheetNavigationViewBuilder,
        )
        val aotsTabViewBehavior = createBottomSheetNavigationViewBuilder.build()
        aotsTabViewBehavior.show()
        // The sheet is stored so that the next call can dismiss it.
        controller.sheet = aotsTabViewBehavior
    }

    override fun onBlockShown(list: List<*>, source: ImageSearchSource) {
        val metrics = value as ImageSearchMetrics
        val size = list.size
        val name = sourceName(source)
        val manifestSource = BlockEventParams(7)
        manifestSource.count = size
        manifestSource.source = name
        ObjectHooks.afterInit()
        metrics.report("IMAGE_SEARCH_SMART_BLOCK_SHOW", manifestSource)
    }

    override fun onBlockReset(list: ArrayList<*>, action: BlockAction, source: ImageSearchSource) {
        // Only tap actions are reported. Other actions produce no metric.
        if (action == BlockAction.TAP) {
            val metrics = value as ImageSearchMetrics
            val size = list.size
            val name = sourceName(source)
            val manifestSource = BlockEventParams(5)
            manifestSource.count = size
            manifestSource.source = name
            ObjectHooks.afterInit()
            metrics.report("IMAGE_SEARCH_SMART_BLOCK_RESET", manifestSource)
        }
    }

    /**
     * This reports the capacity, not the current limit, so the position and limit left behind by
     * `update` do not change the reported length.
     */
    override fun getTotalLength(): Long = (value as ByteBuffer).capacity().toLong()

    fun describeStatus(
        latestStatus: PlaybackStatus,
        previousStatus: PlaybackStatus?,
    ): String {
        val shouldLog = ((value as StatusLogSettings).enabledFlag as LoggingSwitch).invoke() as Boolean
        // When logging is off, the method returns an empty string without comparing anything.
        if (!shouldLog) return ""

        val changes = ArrayList<String>()
        if (previousStatus == null) {
            changes += "brand-new"
        } else {
            // A position change counts only when it exceeds 2000 in either direction. For example,
            // going from 1000 to 3500 differs by 2500 and adds "progress=3500". If nothing
            // qualifies, the result is "Status()".
            if (abs(latestStatus.position() - previousStatus.position()) > 2000L) {
                changes += "progress=${latestStatus.position()}"
            }
            if (latestStatus.isPaused() != previousStatus.isPaused()) {
                changes += "paused=${latestStatus.isPaused()}"
            }
            if (latestStatus.speed() != previousStatus.speed()) {
                changes += "speed=${latestStatus.speed()}"
            }
        }

        return "Status(${changes.joinToString()})"
    }

    fun resolveElement(root: PathNode, path: List<String>): PathNode? {
        val callback = value as (Any?) -> Any?
        var item: PathNode = root

        // The `return null` statements exit `resolveElement` itself, because `forEachIndexed` is
        // inline. An empty path returns `root` unchanged.
        path.forEachIndexed { index, segment ->
            try {
                val next = item.get(segment)
                if (next == PathNodeMarkers.NOT_STRUCTURE) {
                    // The message names the path up to and including the failing segment. For path
                    // [a, b, c], a missing b reports "Element with path 'a/b' is not found".
                    callback("Element with path '${path.take(index + 1).joinToString("/")}' is not a structure")
                    return null
                }
                if (next == null) {
                    callback("Element with path '${path.take(index + 1).joinToString("/")}' is not found")
                    return null
                }
                item = next
            } catch (e: NumberFormatException) {
                callback("Unable to use '$segment' as array index")
                return null
            }
        }

        return item
    }

    fun splitPath(path: String): ArrayList<String>? {
        // Empty segments from leading, trailing or doubled slashes are dropped, so "/a//b/" gives
        // [a, b]. An empty path yields an empty list and no error.
        val segments = path.split("/").filterTo(ArrayList()) { it.isNotEmpty() }

        // A non-empty path made only of slashes, such as "//", is reported through the callback
        // and yields null.
        if (path.isNotEmpty() && segments.isEmpty()) {
            (value as (Any?) -> Any?)
                .invoke("Malformed path '$path': all path segments are empty")
            return null
        }
        return segments
    }

    fun trySetElement(item: PathNode, element: String, newValue: Any?): Boolean {
        val callback = value as (Any?) -> Any?
        try {
            item.set(element, newValue)
            return true
        } catch (e: NumberFormatException) {
            callback("Unable to use '$element' as array index")
            return false
        } catch (e: IndexOutOfBoundsException) {
            callback("Position '$element' is out of array bounds")
            return false
        }
    }

    fun setArrayElement(state: JsonArrayState, path: String, newValue: Any?) {
        val segments = splitPath(path)
        if (segments != null) {
            val array = state.current() as JSONArray
            // The parent is resolved from every segment except the last, which is then set on it.
            // For example, "0/name" sets "name" on element 0.
            val target = resolveElement(JsonArrayNode(array), segments.dropLast(1))
            if (target != null && trySetElement(target, segments.last(), newValue)) {
                // The state is notified only after a successful set. The array is changed in
                // place, and that same array object is passed back.
                state.update(array)
            }
        }
    }

    fun setObjectElement(state: JsonObjectState, path: String, newValue: Any?) {
        val segments = splitPath(path)
        if (segments != null) {
            val jsonObject = state.current() as JSONObject
            val target = resolveElement(JsonObjectNode(jsonObject), segments.dropLast(1))
            if (target != null && trySetElement(target, segments.last(), newValue)) {
                state.update(jsonObject)
            }
        }
    }

    fun appendUrl(url: String) {
        (value as Uri.Builder).appendQueryParameter("url", url)
    }

    fun showPaymentError() {
        PaymentWebViewScreen.showState(
            value as PaymentWebViewScreen,
            "error",
            ScreenError(403, 2130772025, 2130772026, "webview-payment"),
            2,
        )
    }

    suspend fun loadQueue(request: QueueRequest): QueueState {
        val repository = value as QueueRepository
        val ids = QueueRequests.itemsOf(request).items as List<*>
        // A failed fetch throws the carried error, so nothing is built from a partial result.
        var response = when (val result = repository.fetch(ids, true) as FetchResult) {
            is FetchSuccess -> result.value as QueueResponse
            is FetchFailure -> throw result.error()
            else -> throw NoWhenBranchMatchedException()
        }
        // The first answer may ask for a second fetch of the same items.
        if (response.needsRefetch) {
            // At most two fetches are made: the second response's refetch flag is not checked.
            response = when (val result = repository.fetch(ids, true) as FetchResult) {
                is FetchSuccess -> result.value as QueueResponse
                is FetchFailure -> throw result.error()
                else -> throw NoWhenBranchMatchedException()
            }
        }
        val queue = QueueBuilder.build(response, QueueRequests.selectionOf(request), request.options)
        val id = response.id
        // The previous item is read only when the queue has one. Otherwise it is null.
        val previous = (if (queue.hasPrevious()) queue else null)?.previous()
        val current = queue.current()
        val pendingQueue = if (queue.hasNext()) queue else null
        var pending: QueueItem? = null
        if (pendingQueue != null) {
            if (!pendingQueue.hasNext()) {
                error("Queue does not contain pending item")
            }
            // The pending item is the one right after the cursor, and it is null when the queue
            // has no next item.
            pending = pendingQueue.items[pendingQueue.cursor.index + 1] as QueueItem
        }
        return QueueState(id, previous, current, pending, queue, QueueOrigin.DEFAULT)
    }

    override fun reportRecognizeError(error: Throwable) {
        val ktVar = value as ImageSearchMetrics
        // The metric carries the error object itself.
        val params = ErrorEventParams(3)
        params.error = error
        ObjectHooks.afterInit()
        ktVar.report("IMAGE_SEARCH_SMART_RECOGNIZE_ERROR", params)
    }

    fun resolveResult(policy: SystemThemePolicy, themeOverride: ThemeOverride): ResolvedTheme {
        var mode = (value as ThemeModeProvider).invoke() as ThemeMode

        // The override is applied before the policy. For example, `PreferLightOverride` turns a
        // system mode into light, which every policy then resolves to `ResolvedLightTheme`.
        mode = when (themeOverride) {
            ForceLightOverride -> LightThemeMode
            PreferLightOverride -> when {
                mode == LightThemeMode || mode is SystemThemeMode -> LightThemeMode
                mode == DarkThemeMode -> DarkThemeMode
                else -> throw NoWhenBranchMatchedException()
            }
            ForceDarkOverride -> DarkThemeMode
            NoThemeOverride -> mode
            else -> throw NoWhenBranchMatchedException()
        }

        // The policy decides only what system mode becomes: light, dark, or kept as
        // `ResolvedSystemTheme`. Explicit light and dark pass through unchanged, and an unlisted
        // subtype throws `NoWhenBranchMatchedException`.
        return when (policy) {
            is SystemAsLightPolicy -> when (mode) {
                is DarkThemeMode -> ResolvedDarkTheme
                is LightThemeMode, is SystemThemeMode -> ResolvedLightTheme
                else -> throw NoWhenBranchMatchedException()
            }
            is SystemAsDarkPolicy -> when (mode) {
                is DarkThemeMode -> ResolvedDarkTheme
                is LightThemeMode -> ResolvedLightTheme
                is SystemThemeMode -> ResolvedDarkTheme
                else -> throw NoWhenBranchMatchedException()
            }
            is KeepSystemPolicy -> when (mode) {
                is DarkThemeMode -> ResolvedDarkTheme
                is LightThemeMode -> ResolvedLightTheme
                is SystemThemeMode -> ResolvedSystemTheme
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
