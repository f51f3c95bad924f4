/*
 * Groups unrelated helpers behind one class whose kind byte picks instance behavior: kind 19
 * silences profile-installer logging, kind 11 enables the region check and kind 28 picks another
 * title. The companion converts protocol lists, builds typefaces, handles rt-logger intents, reads
 * clid settings from XML and reports login and sync outcomes, with getFlowTypeName supplying the
 * flow label. Instance methods also set window flags for fullscreen or edge-to-edge layout.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.util.Log
import android.view.View
import android.view.Window
import java.io.InputStream
import kotlin.coroutines.CoroutineContext
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

class AppUtils8(val kind: Byte) : CoroutineContext.Key<CoroutineContext.Element>, RolloutFactory, Listener2, ScriptBridge,
    LabeledItem2, DiagnosticsListener, RegionAware {
    companion object {

        /**
         * Drops every HTTP_1_0 entry, then maps the rest to their protocol strings, keeping input
         * order and duplicates.
         */
        fun protocolsToNames(list: List<Protocol>): ArrayList<String> {
            val filtered = ArrayList<Protocol>()
            for (item in list) {
                if (item !== Protocol.HTTP_1_0) {
                    filtered.add(item)
                }
            }
            val names = ArrayList<String>(CollectionsUtil.sizeOrDefault(filtered, 10))
            for (protocol in filtered) {
                names.add(protocol.protocol)
            }
            return names
        }

        /**
         * HTTP_1_0 never appears in the output, and an empty list yields no name bytes.
         */
        fun protocolsToBytes(list: List<Protocol>): ByteArray {
            val buffer = BufferStream()
            // Each name is written as a length byte followed by its UTF-8 text.
            for (item in protocolsToNames(list = list)) {
                buffer.writeByte(item.length)
                buffer.writeUtf8(item)
            }
            return buffer.readByteArray(buffer.capturedFirst)
        }

        fun createTypeface(
            familyName: String?,
            weightSpec: SizeSpec,
            type: Int,
        ): Typeface {
            val defaultTypeface: Typeface = Typeface.DEFAULT
            // Typeface.DEFAULT is returned only for type 0, a NORMAL weight spec and a null or
            // empty family name; otherwise the named family, or the default when the name is null,
            // is rebuilt with the spec's weight, italic only for type 1. For example, (null,
            // NORMAL, 1) gives an italic typeface.
            return if (type != 0 || weightSpec != SizeSpec.NORMAL || !(familyName == null || familyName.length == 0)) {
                Typeface.create(
                    if (familyName != null) Typeface.create(familyName, 0) else defaultTypeface,
                    weightSpec.weight,
                    type == 1
                )
            } else defaultTypeface
        }

        /**
         * Matching is exact and case-sensitive; any other string, including an empty one, is
         * logged as an error and yields null.
         */
        fun parseProtocol(s: String): Protocol? {
            return when (s) {
                "http/1.0"           -> Protocol.HTTP_1_0
                "http/1.1"           -> Protocol.HTTP_1_1
                "h2_prior_knowledge" -> Protocol.H2_PRIOR_KNOWLEDGE
                "h2"                 -> Protocol.HTTP_2
                "spdy/3.1"           -> Protocol.SPDY_3
                "quic"               -> Protocol.QUIC
                else                 -> {
                    Logger3.error("Unexpected protocol: $s")
                    null
                }
            }
        }

        fun handleRtLoggerIntent(helper: PlatformHelper): Boolean {
            // The scheme comes from the Intent in target and the parameters from intentData; any
            // rt-logger intent returns true, even when nothing is sent.
            if ((helper.target as Intent?)?.data?.scheme != "rt-logger") return false

            val name = helper.intentData?.getQueryParameter("name")
            val value = helper.intentData?.getQueryParameter("value")
            if (name != null && value != null) {
                AdLogger.send("browser", name, value)
            }
            return true
        }

        fun isDalvik(): Boolean {
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        fun reportLoginAuthFinished(
            flow: TokenRefreshSource,
            result: AuthResult,
        ) {
            // The type label is null when getFlowTypeName meets an unknown ordinal, and it is
            // reported as is.
            val loginType = Pair<String, String?>("type", getFlowTypeName(type = flow))
            val i = FlowOrdinals.resultOrdinal(result)
            // Ordinals 0, 1 and 2 become success, cancelled and error; any other ordinal reports
            // the unmatched branch and returns early, so no event is sent.
            val str = if (i != 0) if (i != 1) if (i != 2) {
                ErrorReporter3.noBranchMatched()
                return
            } else "error" else "cancelled" else "success"
            LoggerFactory.forTag("main").report(
                "profile login auth flow finished",
                MapUtils.mapOfPairs(
                    loginType,
                    Pair<String, String>("result", str),
                    Pair<String, String>("source", flow.sourceName())
                )
            )
        }

        fun reportSyncEnableFail(
            flow: TokenRefreshSource,
            set: Set<*>,
        ) {
            // Same keys as reportSyncEnableSuccess; only the event name differs.
            val typeName = getFlowTypeName(type = flow)
            LoggerFactory.forTag("main").report(
                "profile login auth flow sync enable fail",
                MapUtils.mapOfPairs(
                    Pair<String, String?>("type", typeName),
                    Pair<String, String>("source", flow.sourceName()),
                    Pair<String, Set<*>>("data types", set)
                )
            )
        }

        fun reportSyncEnableSuccess(
            flow: TokenRefreshSource,
            set: Set<*>,
        ) {
            val typeName = getFlowTypeName(type = flow)
            LoggerFactory.forTag("main").report(
                "profile login auth flow sync enable success",
                MapUtils.mapOfPairs(
                    Pair<String, String?>("type", typeName),
                    Pair<String, String>("source", flow.sourceName()),
                    Pair<String, Set<*>>("data types", set)
                )
            )
        }

        @JvmField
        var instance: AppUtils8? = null

        fun parseClids(stream: InputStream): ClidsResult {
            val tabletClids = HashMap<String, String>()
            val phoneClids = HashMap<String, String>()
            val newInstance = XmlPullParserFactory.newInstance()
            newInstance.isNamespaceAware = false
            val newPullParser = newInstance.newPullParser()
            newPullParser.setInput(stream, null)
            var eventType = newPullParser.eventType
            var trackingId = ""
            // Clid tags seen before any section tag go into the phone map, since that is the
            // starting target.
            var currentClids = phoneClids
            var vendorId = ""

            // Event type 1 is XmlPullParser.END_DOCUMENT, so every event is visited; a repeated
            // clid key keeps its last value, and a missing tracking or vendor id stays empty.
            while (eventType != 1) {
                if (eventType == XmlPullParser.START_TAG) {
                    val name: String = newPullParser.name
                    if ("metrica_preinstall_tracking_id" == name) {
                        trackingId = CompatUtils.readTextContent(name, newPullParser)
                    } else if ("metrica_vendor_id" == name) {
                        vendorId = CompatUtils.readTextContent(name, newPullParser)
                    } else if ("clids_phone" == name) {
                        currentClids = phoneClids
                    } else if ("clids_tablet" == name) {
                        currentClids = tabletClids
                    } else if (name.startsWith("clid")) {
                        // clids_phone and clids_tablet also start with clid but are caught by the
                        // earlier branches, so only other clid tags land in the current map.
                        currentClids[name] = CompatUtils.readTextContent(name, newPullParser)
                    }
                }
                eventType = newPullParser.next()
            }
            // Only the phone clids are part of the result.
            return ClidsResult(trackingId, phoneClids, metricaVendorId = vendorId)
        }

        fun getFlowTypeName(type: TokenRefreshSource): String? {
            // Ordinals 0 to 6 map to fixed labels, for example 3 gives "refresh auth"; anything
            // else reports the unmatched branch and returns null.
            val i = FlowOrdinals.flowOrdinal(type)
            return if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i != 4) {
                                if (i != 5) {
                                    if (i != 6) {
                                        ErrorReporter3.noBranchMatched()
                                        null
                                    } else {
                                        "delete account"
                                    }
                                } else {
                                    "invalidate oauth token"
                                }
                            } else {
                                "refresh oauth token"
                            }
                        } else {
                            "refresh auth"
                        }
                    } else {
                        "enable sync"
                    }
                } else {
                    "logout"
                }
            } else {
                "login"
            }
        }
    }

    override fun reset() {
    }

    override fun onEvent(eventType: Int, arg: Any?) {
        // Kind 19 makes this a no-op for events, as onDone does too.
        if (this.kind == (19).toByte()) {
            return
        }

        // Code 9 and unknown codes have no name, so they are logged with an empty message.
        val eventName = when(eventType) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6 to 8 carry the causing throwable.
        if (eventType == 6 || eventType == 7 || eventType == 8) {
            // For these codes arg must be a Throwable or null, since it is cast before logging.
            Log.e("ProfileInstaller", eventName, arg as Throwable?)
        } else {
            Log.d("ProfileInstaller", eventName)
        }
    }

    override fun onDone() {
        if (this.kind == (19).toByte()) {
            return
        }
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    private fun onEvent2(i: Int, o: Any?) {}

    fun setFullscreen(activity: Activity) {
        val decorView = activity.window.decorView
        // ORs one flag in, keeping all flags already set.
        decorView.systemUiVisibility = decorView.systemUiVisibility or 1024
    }

    override fun isRestrictedRegion(): Boolean {
        // Only kind 11 checks the region: it is restricted when the current country is KZ, BY or
        // RU in any letter case; every other kind, 6 included, gives false.
        return if (this.kind.toInt() == 6) {
            false
        } else if (this.kind.toInt() == 11) {
            val region = RegionHolder.current
            ("KZ".equals(region.country, ignoreCase = true) || "BY".equals(
                region.country,
                ignoreCase = true
            )) || "RU".equals(region.country, ignoreCase = true)
        } else {
            false
        }
    }

    override fun getDescription(): Int = 2132086191

    /**
     * Kind 28 gets its own title resource; all other kinds share one.
     */
    override fun getTitle(): Int =
        when (this.kind.toInt()) {
            28 -> 2132086189
            else -> 2132086183
        }

    override fun emitEvent(message: String, eventName: String?, request: List<*>?, separator: Any?) {
    }

    override fun evaluate(expression: Expression): Any = Any()

    override fun runSafely(expression: Expression, function: () -> Any?): ResourceHandle = ResourceHandle.NONE

    fun setEdgeToEdge(host: ContextHolder7) {
        // setFullscreen runs first and the layout flags are ORed in last, so earlier visibility
        // bits survive.
        setFullscreen(activity = host)
        val window: Window = host.window
        window.clearFlags(67108864)
        window.addFlags(1 shl 31)
        window.statusBarColor = 0
        // With edge-to-edge on, the navigation bar becomes transparent as well; otherwise only its
        // contrast is dropped on API 29 and up, and only when the transparent_nav_bar preference,
        // false by default, or the transparent nav bar flag is set.
        if (EdgeToEdgeFeature.flag.isEnabled()) {
            window.clearFlags(134217728)
            window.navigationBarColor = 0
            window.navigationBarDividerColor = 0
            if (Build.VERSION.SDK_INT >= 29) {
                WindowCompatUtils.disableNavBarContrast(window)
            }
        } else if ((AppUtils2.getBooleanWithDefault(
                AppPreferences.store,
                "transparent_nav_bar",
                false
            ) || TransparentNavBarFeature.flag.isEnabled()) && Build.VERSION.SDK_INT >= 29
        ) {
            WindowCompatUtils.disableNavBarContrast(window)
        }
        val decorView = window.decorView
        decorView.systemUiVisibility =
            decorView.systemUiVisibility or (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.attributes.layoutInDisplayCutoutMode = 1
    }

    private fun onDone2() {
    }
}
