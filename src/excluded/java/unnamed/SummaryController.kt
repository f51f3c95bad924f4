/*
 * Holds one class whose four untyped slots (firstValue to fourthValue) and a kind byte are read
 * differently by each constructor and method. One instance can therefore act as an ad-request
 * parameter builder, a summarization analytics tracker, a persistent-map property delegate, a
 * window-style applier, a ViewPager2 accessibility updater, a factory for summary controllers and
 * panels, a process-state event reporter, a stub loader with a cache, or a view-model getter.
 * Every method casts the slots to the types it expects, so it works only on an instance whose
 * constructor or setters filled the slots in that layout. The track* methods gather fields through
 * the shared getters (session, URL, video, type, format) and pass the finished map to Metrics or
 * an event channel.
 */
package unnamed

import android.app.Application
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.Window
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewpager2.widget.ViewPager2
import com.vk.push.core.retry.RequestRetryComponent
import com.yandex.browser.YandexBrowserMainActivity
import java.io.File
import java.io.InputStream
import java.nio.charset.Charset
import java.util.ArrayDeque
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.chromium.base.Callback
import org.chromium.content_public.browser.WebContents
import org.chromium.url.GURL

/**
 * The slots are public vars typed Any?, so every reader casts them. The kind byte picks branches
 * in build, setWebContents, createPanel and toString (17, 18, 11, 22). The secondary constructors
 * pass 7, 2, 24 and 22, and withSource passes 0.
 */
class SummaryController(
    var firstValue: Any?,
    var secondValue: Any?,
    var thirdValue: Any?,
    var fourthValue: Any?,
    val kind: Byte
) : WindowStyleListener, ControllerBuilder, com.yandex.passport.internal.push.PushTokenTask, PropertyDelegate,
    LazyProvider {

    /**
     * All four slots start null. The caller must assign them, as withSource does, before any
     * method that casts a slot to a non-null type runs.
     */
    constructor(kind: Byte) : this(null, null, null, null, kind)

    /**
     * This is the visibility layout read by updateVisibility. firstValue holds the panel Maybe,
     * secondValue the overlay (assigned in the body), thirdValue the scope and fourthValue the
     * visibility state holder.
     */
    constructor(panelState: Maybe, dependency: Injected, scope: TaskScope) : this(
        panelState,
        null,
        scope,
        null,
        7
    ) {
        // The overlay comes from the injected holder and may be null. In that case no coroutine is
        // launched, and updateVisibility skips the overlay check.
        val overlay = dependency.holder.value as OverlayController?
        secondValue = overlay
        // The state starts as VISIBLE until the first updateVisibility call works out a new value.
        fourthValue = StateHolders.create(Visibility.VISIBLE)
        if (overlay != null) {
            // The launched block receives both the overlay and this controller. It starts only
            // once secondValue and fourthValue are already set.
            Coroutines.launch(scope, UiDispatcherLoader.dispatcher, null, MergedSuspendBlock(overlay, this, null, 18), 2)
        }
        val panel = panelState.value
        if (panel != null) {
            val panelController = panel as PanelController
            // The listener's owner is assigned before the fence and before addListener, so a
            // callback that arrives after registration finds the owner already set.
            val listener = MergedListener(24)
            listener.owner = this
            SafePublication.fence()
            panelController.addListener(listener)
        }
    }

    /**
     * This is the stub layout. loadStub reads firstValue as the Application for raw resources and
     * thirdValue as the error reporters, and getStub uses the fresh ConcurrentHashMap in
     * fourthValue as its cache.
     */
    constructor(
        lifecycleOwner: Application,
        galleryScope: DivConfiguration,
        coroutineScope: ErrorReporters,
        flag: ApplicationScope
    ) : this(
        lifecycleOwner,
        galleryScope,
        coroutineScope,
        ConcurrentHashMap<Any, Any>(),
        2
    ) {
        // The launch happens in the body, after the primary constructor has filled all four slots,
        // so the block starts with the complete layout.
        Coroutines.launch(flag, null, null, MergedScopeBlock(this, null, 20), 3)
    }

    /**
     * This is the persistent-map layout used by getValue. getValue reads firstValue (assetLoaded)
     * as the serializer, secondValue (assetFailure) as the deserializer and thirdValue (assetId)
     * as the file name. fourthValue stays null until the first getValue call.
     */
    constructor(
        assetId: String,
        assetLoaded: Function1<Any?, Any?>,
        assetFailure: Function1<Any?, Any?>
    ) : this(
        assetLoaded,
        assetFailure,
        assetId,
        null,
        24
    )

    /**
     * This builds the ad-request layout (kind 22). It stores the URI-encoded request parameters in
     * secondValue, the encoded custom parameters in thirdValue and a lazy value in fourthValue,
     * which toString returns for this kind.
     */
    constructor(bytesProvider: AdRequestParams) : this(null, null, null, null, 22) {
        // Keys whose values keep ':' unescaped
        val keepColons = MergedCommand(17)
        // This must run before the first putEncodedParam call, because every call casts
        // firstValue's payload to a Set. Only a key in this set keeps ':' unescaped in its value.
        keepColons.payload = Collections.singleton("sysconst-update")
        SafePublication.fence()
        firstValue = keepColons
        val bundle = DiagnosticsMap<String, Any?>()

        // putEncodedParam skips null values, so an absent field adds no key at all rather than an
        // empty one.
        putEncodedParam(bundle, "ad_unit_id", bytesProvider.adUnitId)

        putEncodedParam(bundle, "width", bytesProvider.width)

        putEncodedParam(bundle, "height", bytesProvider.height)

        putEncodedParam(bundle, "ad_size_type", bytesProvider.adSizeType)

        putEncodedParam(bundle, "orientation", bytesProvider.orientation)
        putEncodedParam(
            bundle,
            "ads_count",
            bytesProvider.adsCount
        )
        putEncodedParam(
            bundle,
            "screen_width",
            bytesProvider.screenWidth
        )
        putEncodedParam(
            bundle,
            "screen_height",
            bytesProvider.screenHeight
        )
        putEncodedParam(
            bundle,
            "scalefactor",
            bytesProvider.scaleFactor
        )
        putEncodedParam(
            bundle, "ad_type",
            bytesProvider.adType
        )

        putEncodedParam(
            bundle,
            "network_type",
            bytesProvider.networkType
        )

        putEncodedParam(
            bundle,
            "carrier",
            bytesProvider.carrier
        )

        // Booleans go through putBooleanParam and become 1 or 0. A null Boolean adds no key.
        putBooleanParam(bundle, "dnt", bytesProvider.doNotTrack)

        putBooleanParam(bundle, "gaid_reset", bytesProvider.gaidReset)

        putBooleanParam(bundle, "huawei_dnt", bytesProvider.huaweiDoNotTrack)

        putEncodedParam(
            bundle,
            "image_sizes",
            bytesProvider.imageSizes
        )
        putEncodedParam(
            bundle,
            "response_ad_format",
            bytesProvider.responseAdFormat
        )
        putEncodedParam(
            bundle,
            "debug_uid",
            bytesProvider.debugUid
        )

        putEncodedParam(
            bundle,
            "open_bidding_data",
            bytesProvider.openBiddingData
        )
        putEncodedParam(bundle, "session_random", bytesProvider.sessionRandom)
        putEncodedParam(
            bundle,
            "charset",
            bytesProvider.charset
        )

        // These keys are kept as Base64 text and decoded as UTF-8 when the request is built. After
        // decoding they are encoded like any other key, and the keep-colon check compares against
        // the decoded text.
        val charset: Charset = Charsets.UTF_8
        putEncodedParam(
            bundle,
            String(Base64.decode("ZGV2aWNlX3R5cGU=", 0), charset),
            bytesProvider.firstEncodedParam
        )

        putEncodedParam(
            bundle,
            String(Base64.decode("b3NfbmFtZQ==", 0), charset),
            bytesProvider.secondEncodedParam
        )

        putEncodedParam(
            bundle,
            String(Base64.decode("b3NfdmVyc2lvbg==", 0), charset),
            bytesProvider.thirdEncodedParam
        )

        putEncodedParam(
            bundle,
            String(Base64.decode("bWFudWZhY3R1cmVy", 0), charset),
            bytesProvider.fourthEncodedParam
        )

        putEncodedParam(
            bundle,
            String(Base64.decode("bW9kZWw=", 0), charset),
            bytesProvider.fifthEncodedParam
        )
        putBooleanParam(
            bundle,
            String(Base64.decode("aXNfcm9vdGVk", 0), charset),
            bytesProvider.encodedFlag
        )
        putEncodedParam(
            bundle,
            "locale",
            bytesProvider.locale
        )
        putEncodedParam(
            bundle,
            "content_language",
            bytesProvider.contentLanguage
        )
        // The languages are joined with ':', so a list of a and b gives "a:b". This key is not in
        // the keep-colon set, so Uri.encode turns it into "a%3Ab". A null list adds no key.
        putEncodedParam(
            bundle,
            "device_languages",
            bytesProvider.deviceLanguages?.joinToString(":")
        )
        putEncodedParam(
            bundle,
            "app_id",
            bytesProvider.appId
        )
        putEncodedParam(
            bundle,
            "app_version_code",
            bytesProvider.appVersionCode
        )
        putEncodedParam(
            bundle,
            "app_version_name",
            bytesProvider.appVersionName
        )
        putEncodedParam(
            bundle,
            "appmetrica_version",
            bytesProvider.appmetricaVersion
        )
        putEncodedParam(
            bundle,
            "screen_dpi",
            bytesProvider.screenDpi
        )
        putEncodedParam(
            bundle,
            "safe_area_inset_left",
            bytesProvider.safeAreaInsetLeft
        )
        putEncodedParam(
            bundle,
            "safe_area_inset_top",
            bytesProvider.safeAreaInsetTop
        )
        putEncodedParam(
            bundle,
            "safe_area_inset_right",
            bytesProvider.safeAreaInsetRight
        )
        putEncodedParam(
            bundle,
            "safe_area_inset_bottom",
            bytesProvider.safeAreaInsetBottom
        )
        putEncodedParam(
            bundle,
            "cutout_safe_area_inset_top",
            bytesProvider.cutoutSafeAreaInsetTop
        )
        putEncodedParam(
            bundle,
            "cutout_safe_area_inset_bottom",
            bytesProvider.cutoutSafeAreaInsetBottom
        )

        putBooleanParam(bundle, "user_consent", bytesProvider.userConsent)
        putEncodedParam(bundle, "gdpr", bytesProvider.gdpr)
        putEncodedParam(
            bundle,
            "gdpr_consent", bytesProvider.gdprConsent
        )
        // cmpPresent is a non-null Boolean converted inline, so cmp_present is always written as 1
        // or 0, unlike the putBooleanParam keys.
        putEncodedParam(
            bundle,
            "cmp_present", if (bytesProvider.cmpPresent) 1 else 0
        )
        putEncodedParam(
            bundle,
            "parsed_purpose_consents", bytesProvider.parsedPurposeConsents
        )
        putEncodedParam(
            bundle,
            "parsed_vendor_consents", bytesProvider.parsedVendorConsents
        )
        putEncodedParam(
            bundle,
            "addtl_consent", bytesProvider.addtlConsent
        )
        putEncodedParam(
            bundle,
            "bidding_data", bytesProvider.biddingData
        )
        putEncodedParam(
            bundle,
            "prefetched_mediation_data", bytesProvider.prefetchedMediationData
        )
        putEncodedParam(
            bundle,
            "connected_network_ids", bytesProvider.connectedNetworkIds
        )
        putEncodedParam(
            bundle,
            "sdk_version", bytesProvider.sdkVersion
        )
        putEncodedParam(
            bundle,
            "sdk_version_name", bytesProvider.sdkVersionName
        )
        // A fixed vendor value is added on every request built through this constructor.
        putEncodedParam(bundle, "sdk_vendor", "yandex")

        putEncodedParam(
            bundle,
            "preferred_theme", bytesProvider.preferredTheme
        )

        putEncodedParam(
            bundle,
            "device_theme", bytesProvider.deviceTheme
        )

        putBooleanParam(
            bundle,
            "age_restricted_user", bytesProvider.ageRestrictedUser
        )

        putEncodedParam(
            bundle,
            "view_size_info", bytesProvider.viewSizeInfo
        )

        putBooleanParam(
            bundle, "web_view_available", bytesProvider.webViewAvailable
        )

        putEncodedParam(
            bundle,
            "startup_version", bytesProvider.startupVersion
        )

        putEncodedParam(bundle, "session-data", bytesProvider.sessionData)
        putEncodedParam(
            bundle,
            "user-agent", bytesProvider.userAgent
        )

        putEncodedParam(bundle, "stub_reason", bytesProvider.stubReason)
        putBooleanParam(bundle, "gms_available", bytesProvider.gmsAvailable)
        putBooleanParam(bundle, "opt_out", bytesProvider.optOut)
        putEncodedParam(bundle, "ram", bytesProvider.ram)
        putEncodedParam(bundle, "cpu_cores", bytesProvider.cpuCores)
        putEncodedParam(bundle, "timezone", bytesProvider.timezone)
        putEncodedParam(bundle, "hour_format", bytesProvider.hourFormat)
        putEncodedParam(bundle, "disk_free", bytesProvider.diskFree)
        putEncodedParam(bundle, "disk_total", bytesProvider.diskTotal)
        putEncodedParam(bundle, "time_since_booted", bytesProvider.timeSinceBooted)
        putEncodedParam(bundle, "video_decoders", bytesProvider.videoDecoders)
        // Keys and values of both maps are cast to String, so a non-String entry throws
        // ClassCastException partway through building. Extra parameters are put before additional
        // ones.
        for (entry in bytesProvider.extraParams.entries) {
            putEncodedParam(bundle, entry.key as String, entry.value as String)
        }
        for (entry in bytesProvider.additionalParams.entries) {
            putEncodedParam(bundle, entry.key as String, entry.value as String)
        }

        // uuid is sent unless tracking is limited and uuidAllowed is false. For example,
        // limitedTracking true with uuidAllowed true still sends it.
        if (!bytesProvider.limitedTracking || bytesProvider.uuidAllowed) {
            putEncodedParam(bundle, "uuid", bytesProvider.uuid)
        }

        // The personal, advertising-id and network-cell parameters below are added only when
        // limitedTracking is false.
        if (!bytesProvider.limitedTracking) {
            putEncodedParam(bundle, "age", bytesProvider.age)
            putEncodedParam(bundle, "gender", bytesProvider.gender)
            putEncodedParam(bundle, "context_query", bytesProvider.contextQuery)
            putEncodedParam(bundle, "context_taglist", bytesProvider.contextTaglist)
            putEncodedParam(bundle, "google_aid", bytesProvider.googleAid)
            putEncodedParam(bundle, "app_set_id", bytesProvider.appSetId)
            putEncodedParam(bundle, "huawei_oaid", bytesProvider.huaweiOaid)
            putEncodedParam(bundle, "mauid", bytesProvider.mauid)
            putEncodedParam(
                bundle,
                String(Base64.decode("ZGV2aWNlLWlk", 0), Charsets.UTF_8),
                bytesProvider.encodedIdentifier
            )
            putEncodedParam(bundle, "mcc", bytesProvider.mcc)
            putEncodedParam(bundle, "mnc", bytesProvider.mnc)
            putEncodedParam(bundle, "cellid", bytesProvider.cellId)
            putEncodedParam(bundle, "lac", bytesProvider.lac)
            putEncodedParam(bundle, "wifi", bytesProvider.wifi)
            putEncodedParam(bundle, "battery_charge", bytesProvider.batteryCharge)

            putEncodedParam(bundle, "server_side_client_ip", bytesProvider.serverSideClientIp)

            putEncodedParam(bundle, "ipv6", bytesProvider.ipv6)
        }

        // Location is read only when it is not disabled. The snapshot's location is preferred,
        // with the direct location as the fallback.
        if (!bytesProvider.locationDisabled) {
            val location: Location? =
                bytesProvider.locationSnapshot?.location ?: bytesProvider.location
            if (location != null) {
                // Lazily created shared consent holder
                val consent: LocationConsent = LocationConsent.instance ?: synchronized(LocationConsent.LOCK) {
                    var created = LocationConsent.instance
                    if (created == null) {
                        created = LocationConsent()
                        LocationConsent.instance = created
                    }
                    created
                }
                // The flag is read under the same lock that guards the instance. Coordinates are
                // added only when it is true.
                val enabled = synchronized(LocationConsent.LOCK) { consent.enabled }
                if (enabled) {
                    putEncodedParam(bundle, "lat", location.latitude.toString())
                    putEncodedParam(bundle, "lon", location.longitude.toString())
                    putEncodedParam(bundle, "location_timestamp", location.time.toString())
                    // The Float accuracy is truncated toward zero before formatting, so 12.9
                    // becomes "12".
                    putEncodedParam(bundle, "precision", location.accuracy.toInt().toString())
                }
            }
        }

        // The built map is passed through MapSnapshots.copyOf and then stored, so later changes to
        // bundle do not reach secondValue through this path.
        secondValue = MapSnapshots.copyOf(bundle.build())

        val customBundle = DiagnosticsMap<String, Any?>()
        for (entry in bytesProvider.customParams.entries) {
            // Custom values keep their original type here. putEncodedParam converts them with
            // toString(), and a null value is skipped.
            putEncodedParam(customBundle, entry.key as String, entry.value)
        }
        thirdValue = MapSnapshots.copyOf(customBundle.build())

        // The builder's owner is set before the fence and before it is wrapped in LazyValues, so
        // the lazy value is computed from this fully built object on its first read.
        val queryBuilder = MergedQueryBuilder(8)
        queryBuilder.owner = this
        SafePublication.fence()
        fourthValue = LazyValues.create(queryBuilder)
    }

    /**
     * url, video_id and session_id are gathered first. The event is reported only when
     * getSizeFormat is non-null; otherwise Failures.illegalState is called and nothing is sent.
     */
    fun trackKeypointFullShown(keypointNum: String, isOpen: Boolean, currentURL: GURL?) {
        val bundle = DiagnosticsMap<String, Any?>()
        val pageUrl = getPageUrl(currentURL)
        bundle.put("url", pageUrl)
        val videoId = getVideoId()
        bundle.put("video_id", videoId)
        val sessionId = getSessionId()
        bundle.put("session_id", sessionId)
        val size_format = getSizeFormat()
        if (size_format != null) {
            bundle.put("format", size_format)
            bundle.put("keypoint_num", keypointNum)
            // The open flag is sent as the capitalised strings "True" or "False", not as 1 or 0.
            bundle.put("keypoint_open", if (isOpen) "True" else "False")
            Metrics.reportEvent("video summarization keypoint full keypoint shown", bundle.build())
            return
        } else {
            Failures.illegalState("Required value was null.")

        }

    }

    /**
     * This reads firstValue as the summary session. It returns "" when the session has no handle
     * or the handle has no UUID, and otherwise the UUID's string form.
     */
    fun getSessionId(): String {
        val session = firstValue as SummarySession
        val uuid: UUID? = session.handle?.uuid()
        val arg = uuid ?: return ""
        return arg.toString()
    }

    /**
     * The incognito check, on fourthValue, comes first, so incognito pages report "incognito" even
     * when currentURL is null. A null URL outside incognito calls SoftAsserts.fail and falls back
     * to EmptyUrls.EMPTY.
     */
    fun getPageUrl(currentURL: GURL?): String {
        if ((fourthValue as IncognitoState).isIncognito()) {
            return "incognito"
        }
        var pageUrl = currentURL
        if (pageUrl == null) {
            SoftAsserts.fail()
            pageUrl = EmptyUrls.EMPTY
        }
        return pageUrl.f()
    }

    /**
     * This is the property-delegate getter. The first call builds the PersistableMap from the
     * serializer, deserializer and file name slots, loads the file and caches the result in
     * fourthValue; later calls return the cached object.
     */
    override fun getValue(thisRef: Any?, property: PropertyRef): Any {
        var storage = fourthValue as com.yandex.passport.internal.util.storage.PersistableMap?
        if (storage == null) {
            val map = ConcurrentHashMap<Any, Any>()
            var fileName = thirdValue as String?
            if (fileName == null) {
                // Without an explicit name, the file name comes from the owner class and property.
                // For owner class a.B and property tokens it is "a.B.tokens.persistableMap". This
                // path requires thisRef to be non-null.
                fileName = thisRef!!.javaClass.name + '.' + property.name + ".persistableMap"
            }
            val serializer = firstValue as Function1<Any?, Any?>
            val deserializer = secondValue as Function1<Any?, Any?>
            storage = com.yandex.passport.internal.util.storage.PersistableMap()
            storage.map = map
            storage.serializer = serializer
            storage.deserializer = deserializer
            val filesDir = androidx.core.app.o.i().filesDir
            val file = File(filesDir, fileName)
            storage.file = file
            map.clear()
            // A missing file leaves the map empty. A read or parse failure also leaves it empty
            // and is logged only when the logger is enabled. In both cases the storage is still
            // cached.
            if (file.exists()) {
                try {
                    // The deserializer receives the whole file text and must return a Map; its
                    // entries are copied into the concurrent map.
                    map.putAll(deserializer.invoke(FileText.read(file)) as Map<Any, Any>)
                } catch (e1: Throwable) {
                    if (com.yandex.passport.common.logger.PassportLog.controller.isEnabled()) {
                        com.yandex.passport.common.logger.PassportLog.log(
                            com.yandex.passport.common.logger.LogLevel.ERROR,
                            null,
                            "Can't read from $file or parse data",
                            e1
                        )
                    }
                }
            }
            // Every field of storage is assigned before it is published to fourthValue, so other
            // readers of this slot do not see a half-set map.
            SafePublication.fence()
            fourthValue = storage
        }
        return storage
    }

    /**
     * The result is INVISIBLE if the overlay's shown state is true or the panel reports isShown,
     * and VISIBLE otherwise. The overlay is checked first, and a null overlay or null panel counts
     * as not shown.
     */
    fun updateVisibility() {
        val updatable = fourthValue as MutableStateHolder
        val previousResult = secondValue as OverlayController?
        val avatarsListState = previousResult?.shown
        val newState = when {
            avatarsListState != null && avatarsListState.current() as Boolean -> {
                Visibility.INVISIBLE
            }

            ((firstValue as Maybe).value as PanelController?)?.isShown() == true -> {
                Visibility.INVISIBLE
            }
            else -> {
                Visibility.VISIBLE
            }
        }

        val current = updatable.value
        // The write is skipped when the state already matches. compareAndSet is given the value
        // just read as the expected one.
        if (current == newState) return
        updatable.compareAndSet(current, newState)
    }

    /**
     * All four page actions are first removed and notified. Then only the actions that the current
     * position allows are added back, so stale actions do not remain. firstValue supplies the
     * forward command and secondValue the backward one.
     */
    fun updateAccessibilityActions() {
        val sceneState = secondValue as PageBackCommand
        val nextCommand = firstValue as MergedCommand
        val viewPager2 = fourthValue as ViewPager2
        AccessibilityActions.remove(android.R.id.accessibilityActionPageLeft, viewPager2)
        AccessibilityActions.notifyChanged(0, viewPager2)
        AccessibilityActions.remove(android.R.id.accessibilityActionPageRight, viewPager2)
        AccessibilityActions.notifyChanged(0, viewPager2)
        AccessibilityActions.remove(android.R.id.accessibilityActionPageUp, viewPager2)
        AccessibilityActions.notifyChanged(0, viewPager2)
        AccessibilityActions.remove(android.R.id.accessibilityActionPageDown, viewPager2)
        AccessibilityActions.notifyChanged(0, viewPager2)
        if (viewPager2.adapter != null) {
            val itemCount = viewPager2.adapter!!.x0()
            // With no adapter, or with zero items, the pager is left with no page actions.
            if (itemCount == 0) return
            if (viewPager2.r) {
                // Orientation 0 is ViewPager2's horizontal orientation. Any other value uses page
                // up and page down instead of left and right.
                if (viewPager2.orientation == 0) {
                    // A layout direction of 1 means right-to-left, which swaps the forward and
                    // backward actions between page left and page right.
                    val rtl = viewPager2.g.layoutDirection == 1
                    val forward = if (rtl) {
                        android.R.id.accessibilityActionPageLeft
                    } else {
                        android.R.id.accessibilityActionPageRight
                    }
                    val backward = if (rtl) {
                        android.R.id.accessibilityActionPageRight
                    } else {
                        android.R.id.accessibilityActionPageLeft
                    }
                    // With three items, d equal to 0 adds only the forward action, d equal to 2
                    // adds only the backward action, and d equal to 1 adds both.
                    if (viewPager2.d < itemCount - 1) {
                        AccessibilityActions.replace(
                            viewPager2,
                            AccessibilityActionInfo(forward, null as CharSequence?),
                            null,
                            nextCommand
                        )
                    }
                    if (viewPager2.d > 0) {
                        AccessibilityActions.replace(
                            viewPager2,
                            AccessibilityActionInfo(backward, null as CharSequence?),
                            null,
                            sceneState
                        )
                    }
                } else {
                    if (viewPager2.d < itemCount - 1) {
                        AccessibilityActions.replace(
                            viewPager2,
                            AccessibilityActionInfo(android.R.id.accessibilityActionPageDown, null as CharSequence?),
                            null,
                            nextCommand
                        )
                    }
                    if (viewPager2.d > 0) {
                        AccessibilityActions.replace(
                            viewPager2, AccessibilityActionInfo(
                                android.R.id.accessibilityActionPageUp,
                                null as CharSequence?
                            ), null, sceneState
                        )
                    }
                }
            }
        }
    }

    /**
     * The current video's kind is mapped as 1 to "video", 0 to "preview" and null to "". Any other
     * value calls SoftAsserts.fail and also gives "".
     */
    fun getContentType(): String {
        val arg: Int? = ((secondValue as Maybe).value as VideoPageTracker?)?.currentVideo()?.kind()
        val item: String
        val type = arg
        if (type != null && type == 1) {

            item = "video"

        } else {
            if (type != null && type == 0) {
                item = "preview"

            } else {
                item = if (type == null) {
                    ""

                } else {
                    SoftAsserts.fail()
                    ""
                }
            }
        }

        return item
    }

    /**
     * A null setting returns null here, which makes the trackKeypointFullShown and
     * trackFormatSelected events fail their required-value check. getArticleFormat instead maps
     * null to "short".
     */
    fun getSizeFormat(): String? {
        val item = ((thirdValue as Dependency).get() as SummarySettings).videoSummaryLength()
        when (item) {
            null -> return null
            SummaryLength.SHORT -> return "short"
            SummaryLength.LONG -> return "long"
            else -> {
                ErrorReporter3.noMatch()
                return null
            }
        }
    }

    /**
     * The work is handed to the retry component in secondValue as a block that carries this
     * controller and the request. The component's Result is returned as is.
     */
    suspend fun requestWithRetry(request: String): Result<Any?> {
        val retryComponent: RequestRetryComponent = secondValue as PushRetryComponent
        return retryComponent.invoke(MergedRequestBlock(this, request, null, 8))
    }

    /**
     * true is stored as 1 and false as 0, both through putEncodedParam, so they share its key and
     * value encoding. A null value adds nothing.
     */
    fun putBooleanParam(bundle: DiagnosticsMap<String, Any?>, key: String, value: Boolean?) {
        if (value != null) {
            putEncodedParam(bundle, key, if (value) 1 else 0)
        }
    }

    /**
     * Kind 17 builds a page summary controller and every other kind builds a video one. All four
     * slots are read, so fourthValue must already hold WebContents, for example from
     * setWebContents.
     */
    override fun build(): SummaryComponent {
        val primaryFlag = SummaryFeatures.primary
        when (kind.toInt()) {
            17 -> {
                val model = firstValue as PageSummaryModel
                val statusFlow = secondValue as SummaryStatusFlow
                val client = thirdValue as SummaryClient
                val webContents = fourthValue as WebContents
                val controller = PageSummaryController()
                // The feature flags are read once, at build time. A later change to a flag does
                // not reach a controller that was already built.
                controller.featureEnabled = primaryFlag.isEnabled()
                controller.model = model
                controller.statusFlow = statusFlow
                controller.client = client
                controller.webContents = webContents
                SafePublication.fence()
                return controller
            }
            else -> {
                val model = firstValue as VideoSummaryModel
                val renderer = secondValue as VideoSummaryRenderer
                val client = thirdValue as SummaryClient
                val webContents = fourthValue as WebContents
                val controller = VideoSummaryController()
                controller.featureEnabled = primaryFlag.isEnabled()
                // Only the video controller also receives the video feature flag.
                controller.videoFeatureEnabled = VideoFeatures.flag.isEnabled()
                controller.model = model
                controller.renderer = renderer
                controller.client = client
                controller.webContents = webContents
                SafePublication.fence()
                return controller
            }
        }
    }

    override fun onStyleChanged(style: WindowStyle) {
        // A style with statusBarColor 0 that is not explicit is replaced by the source's latest
        // default style. Any other style is applied as given.
        if (style.statusBarColor == 0 && !style.explicit) {
            applyStyle((firstValue as WindowStyleSource).defaults().latest() as WindowStyle)
            return
        }
        applyStyle(style)
    }

    /**
     * The version is stored only after subscribe returns normally. If subscribe throws, the method
     * returns early and the stored version is left unchanged.
     */
    override suspend fun execute() {
        val preferences = secondValue as com.yandex.passport.internal.storage.PassportPreferences
        try {
            val subscriber = firstValue as com.yandex.passport.internal.push.PushSubscriber
            val account = thirdValue as com.yandex.passport.api.PushAccount
            val token = fourthValue as String
            subscriber.subscribe(account, token)
        } catch (e: Exception) {
            return
        }
        try {
            val versionPreference = preferences.lastVersion
            val properties = com.yandex.passport.internal.storage.PassportPreferences.properties
            // The preference is written only when the stored value differs from the literal, which
            // avoids writing the same value again.
            if ("7.60.0" != versionPreference.getValue(preferences, properties[0]) as String?) {
                preferences.lastVersion.setValue(properties[0], preferences, "7.60.0")
            }
        } catch (e: Exception) {
            // Failures while storing the version are ignored
        }
    }

    /**
     * Keys and values are URI-encoded, and null values are skipped. For a key in the keep-colon
     * set, a value "a:b c" becomes "a:b%20c"; for any other key it becomes "a%3Ab%20c". The set
     * lookup uses the raw key, before encoding.
     */
    fun putEncodedParam(bundle: DiagnosticsMap<String, Any?>, key: String, value: Any?) {
        if (value != null) {
            bundle.put(
                Uri.encode(key),
                if (!((firstValue as MergedCommand).payload as Set<*>).contains(key)) {
                    Uri.encode(value.toString())
                } else {
                    Uri.encode(value.toString(), ":")
                }
            )
        }
    }

    /**
     * The window in thirdValue gets the status bar colour and dim amount, and fourthValue restyles
     * the bars. The contrast setting goes to the defaults' own window, and only on API 29 or
     * higher.
     */
    fun applyStyle(style: WindowStyle) {
        val window = thirdValue as Window
        window.setStatusBarColor(style.statusBarColor)
        window.setDimAmount(style.dimAmount)
        (fourthValue as BarStyler).update(style.barStyle)
        val defaults = (secondValue as Maybe).value
        if (defaults != null) {
            val contrastDefaults = defaults as ContrastDefaults
            val contrastEnforced = style.contrastEnforced
            val target = contrastDefaults.window
            // The style's own contrast value wins. When it is null, the default from
            // contrastDefaults is used.
            val enforce = contrastEnforced ?: contrastDefaults.enforced
            if (Build.VERSION.SDK_INT >= 29) {
                target.setStatusBarContrastEnforced(enforce)
            }
        }
    }

    /**
     * Unlike getSizeFormat, a null setting counts as "short" here, so a format is still reported
     * when the user has not chosen one.
     */
    fun getArticleFormat(): String? {
        val item = ((thirdValue as Dependency).get() as SummarySettings).articleSummaryLength()
        when (item) {
            null, SummaryLength.SHORT -> return "short"
            SummaryLength.LONG -> return "long"
            else -> {
                ErrorReporter3.noMatch()
                return null
            }
        }
    }

    fun finished(call: AsyncCall) {
        val running = fourthValue as ArrayDeque<Any?>
        synchronized(this) {
            // The call must be in the running deque held in fourthValue. If it is not there,
            // AssertionError is thrown while the lock is held.
            if (!running.remove(call)) {
                throw AssertionError("Call wasn't in-flight!")
            }
        }
        val list = ArrayList<Any?>()
        synchronized(this) {
            val iterator = (secondValue as ArrayDeque<Any?>).iterator()
            if (iterator.hasNext()) {
                if (iterator.next() != null) {
                    throw ClassCastException()
                }
                if ((thirdValue as ArrayDeque<Any?>).size < 64) {
                    throw NullPointerException()
                }
            }
            synchronized(this) {
                (thirdValue as ArrayDeque<Any?>).size
                (fourthValue as ArrayDeque<Any?>).size
            }
        }
        if (list.size <= 0) {
            return
        }
        if (list[0] == null) {
            synchronized(this) {
                if ((firstValue as ThreadPoolExecutor?) == null) {
                    // The executor is created lazily under the lock, only when firstValue is null.
                    // It has no core threads, an unbounded maximum, a 60-second keep-alive and a
                    // SynchronousQueue, so each task either reuses an idle thread or starts a new
                    // non-daemon one.
                    val unit = TimeUnit.SECONDS
                    val queue = SynchronousQueue<Runnable>()
                    val name = HttpUtil.clientName + " Dispatcher"
                    val threadFactory = MergedThreadFactory(1)
                    threadFactory.name = name
                    threadFactory.daemon = false
                    SafePublication.fence()
                    firstValue = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, unit, queue, threadFactory)
                }
            }
            throw NullPointerException()
        }
        Failures.fail()
    }

    /**
     * For either kind, the WebContents is stored in fourthValue, which build reads, and this is
     * returned so the call can be chained.
     */
    override fun setWebContents(webContents: WebContents): ControllerBuilder {
        when (kind.toInt()) {
            17 -> {
                fourthValue = webContents
                return this
            }
            else -> {
                fourthValue = webContents
                return this
            }
        }
    }

    /**
     * Kind 18 builds a page panel that takes a status flow from firstValue. Every other kind
     * builds a video panel that takes a model from firstValue. Both panels get the client and the
     * two providers from the remaining slots.
     */
    fun createPanel(): SummaryPanel {
        when (kind.toInt()) {
            18 -> {
                val statusFlow = firstValue as SummaryStatusFlow
                val client = secondValue as SummaryClient
                val primaryProvider = thirdValue as Injected
                val secondaryProvider = fourthValue as Injected
                val panel = PageSummaryPanel()
                panel.statusFlow = statusFlow
                panel.client = client
                panel.primaryProvider = primaryProvider
                panel.secondaryProvider = secondaryProvider
                SafePublication.fence()
                return panel
            }
            else -> {
                val model = firstValue as VideoSummaryModel
                val client = secondValue as SummaryClient
                val primaryProvider = thirdValue as Injected
                val secondaryProvider = fourthValue as Injected
                val panel = VideoSummaryPanel()
                panel.model = model
                panel.client = client
                panel.primaryProvider = primaryProvider
                panel.secondaryProvider = secondaryProvider
                SafePublication.fence()
                return panel
            }
        }
    }

    /**
     * The job runs in the scope held in thirdValue and receives this controller, the request, the
     * options and the callback. This method returns as soon as the job is launched.
     */
    fun launchRequest(request: String, options: RequestOptions, callback: Function1<Any?, Any?>) {
        Coroutines.launch(
            thirdValue as TaskScope,
            null,
            null,
            MergedRequestJob(this, request, options, callback, null, 23),
            3
        )
    }

    /**
     * The new kind-0 controller takes the given source and shares this instance's store, scope and
     * callbacks. Its content job is launched before the controller is returned.
     */
    fun withSource(source: ContentSource): SummaryController {
        val store = secondValue as ContentStore
        val scope = thirdValue as TaskScope
        val callbacks = fourthValue as ContentCallbacks
        val controller = SummaryController(0)
        controller.firstValue = source
        controller.secondValue = store
        controller.thirdValue = scope
        controller.fourthValue = callbacks
        Coroutines.launch(scope, null, null, MergedContentJob(controller, null, 3), 3)
        SafePublication.fence()
        return controller
    }

    /**
     * firstValue supplies the lifecycle the observer joins, and fourthValue is the activity passed
     * to the controller. The listener and observer are linked to the controller before they are
     * registered, so early callbacks can reach it.
     */
    fun createScreenController(host: ScreenHost, config: ScreenConfig): ScreenController {
        val lifecycleOwner: LifecycleOwner = firstValue as YandexBrowserMainActivity
        val services = secondValue as BrowserServices
        val dependency = thirdValue as Dependency
        val activity = fourthValue as YandexBrowserMainActivity
        val controller = ScreenController()
        controller.dependency = dependency
        controller.activity = activity
        controller.config = config
        controller.host = host
        val initializer = MergedInitializer(2)
        initializer.source = services
        SafePublication.fence()
        controller.lazyValue = LazyValues.create(initializer)
        controller.items = ArrayList<Any?>()
        controller.primaryHandler = MergedHandler(1)
        controller.secondaryAction = MergedAction(18)
        val callback = MergedCallback(3)
        callback.owner = controller
        SafePublication.fence()
        controller.callback = callback
        val listener = ScreenListener()
        listener.controller = controller
        SafePublication.fence()
        (host.listeners as ListenerRegistry).add(listener)
        val lifecycle: Lifecycle = lifecycleOwner.lifecycle
        val observer = ScreenLifecycleObserver()
        observer.controller = controller
        SafePublication.fence()
        lifecycle.a(observer)
        SafePublication.fence()
        return controller
    }

    /**
     * Incognito returns "incognito" first. Otherwise a missing tracker, video or URL produces
     * Maybe.EMPTY and the result is "".
     */
    fun getVideoId(): String {
        if ((fourthValue as IncognitoState).isIncognito()) {
            return "incognito"
        } else {
            val watchVideoAction = (secondValue as Maybe).value
            val item = (watchVideoAction as VideoPageTracker?)?.currentVideo()?.url()?.let { url -> Maybe(url) }
                ?: Maybe.EMPTY

            return (item.value as GURL?)?.f() ?: ""
        }
    }

    /**
     * A cache miss loads the stub on the IO dispatcher. putIfAbsent keeps the first value stored,
     * so when two callers race for the same type, both get that same instance.
     */
    suspend fun getStub(type: StubType): Any? {
        val cache = fourthValue as ConcurrentHashMap<Any, Any>
        val cached = cache[type]
        if (cached != null) {
            return cached
        }
        val created = Coroutines.withContext(IoDispatcher.instance, MergedSuspendBlock(this, type, null, 12)) as StubData
        return cache.putIfAbsent(type, created) ?: created
    }

    /**
     * All work happens while holding the lock in fourthValue. A stored instance of the requested
     * class is reused, and the factory may be told about it. Otherwise a new one is created with
     * the key added to the creation extras and stored under that key.
     */
    fun getOrCreateViewModel(modelClass: ClassRef, key: String): StoredViewModel? {
        var viewModel: StoredViewModel?
        synchronized(fourthValue as ViewModelLock) {
            viewModel = (firstValue as ViewModelStore).a.get(key) as StoredViewModel?
            if (modelClass.isInstance(viewModel)) {
                val factory = secondValue as ViewModelProvider.Factory
                if (factory is RequeryFactory) {
                    factory.onRequery(viewModel)
                }
            } else {
                val extras = ExtrasBuilder(thirdValue as CreationExtras)
                extras.set(ExtraKeys.viewModelKey, key)
                val factory = secondValue as ViewModelProvider.Factory
                // The three factory entry points are tried in order, each one only when the
                // previous one throws AbstractMethodError.
                viewModel = try {
                    factory.a(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.b(modelClass.jvmClass(), extras)
                    } catch (e1: AbstractMethodError) {
                        factory.c(modelClass.jvmClass())
                    }
                }
                // Storing the new model replaces any earlier model under the same key, and that
                // earlier model is cleared.
                val previous = (firstValue as ViewModelStore).a.put(key, viewModel) as StoredViewModel?
                previous?.`clear$lifecycle_viewmodel`()
            }
        }
        return viewModel
    }

    /**
     * The component is fetched on the UI dispatcher, and a raw resource is then chosen by the stub
     * type's ordinal. Ordinals 4 and 5 keep the starting resource. A successful parse becomes
     * StubData, and a failure is reported under a per-type tag and returns null.
     */
    suspend fun loadStub(type: StubType): Any? {
        val component = Coroutines.withContext(UiDispatcherLoader.dispatcher, MergedDivBlock(this, null, 23)) as DivComponent
        val parserHolder = component.parserHolder()
        var resourceId = 2132017191
        when (type.ordinal) {
            0 -> resourceId = 2132017319
            1 -> resourceId = 2132017320
            2 -> resourceId = 2132017189
            3 -> resourceId = 2132017297
            4, 5 -> {}
            6 -> resourceId = 2132017195
            7 -> resourceId = 2132017197
            8 -> resourceId = 2132017198
            9 -> resourceId = 2132017196
            10 -> resourceId = 2132017199
            11 -> resourceId = 2132017296
            else -> {
                ErrorReporter3.noMatch()
                return null
            }
        }
        // The resource is opened from the Application in firstValue and parsed with the standard
        // input format.
        val options = ParseOptions(6, "", null, null)
        val stream: InputStream = (firstValue as Application).resources.openRawResource(resourceId)
        val result = parserHolder.parser.configure(options, null, null).parse(InputFormats.standard, stream) as ParseResult?
        if (result != null) {
            if (result is ParseSuccess) {
                return StubData((result.value as DivData).data, null, false, 30)
            }
            if (result is ParseFailure) {
                // Ordinals 7, 8 and 9 share one error tag. The report goes through the reporter
                // that thirdValue supplies for that tag.
                val tag: StubErrorTag = when (type.ordinal) {
                    0 -> FirstStubTag
                    1 -> SecondStubTag
                    2 -> ThirdStubTag
                    3 -> FourthStubTag
                    4 -> FifthStubTag
                    5 -> SixthStubTag
                    6 -> SeventhStubTag
                    7, 8, 9 -> GroupedStubTag
                    10 -> EleventhStubTag
                    11 -> TwelfthStubTag
                    else -> {
                        ErrorReporter3.noMatch()
                        return null
                    }
                }
                ErrorReporting.report(
                    (thirdValue as ErrorReporters).reporterFor(tag),
                    "Div sovetnik stub details parsing error",
                    null,
                    result.error,
                    null,
                    10
                )
                return null
            }
        }
        // A null parse result, or a result that is neither success nor failure, reaches this point
        // and returns null after the no-match report.
        ErrorReporter3.noMatch()
        return null
    }

    /**
     * The process state lives in thirdValue. Only ordinal 0 moves to ENDED and reports the ended
     * event; ordinals 1 and 2 are ignored. No event is sent when the supplier returns no reporter.
     */
    fun onStarted() {
        when ((thirdValue as ProcessState).ordinal) {
            0 -> {
                thirdValue = ProcessState.ENDED
                val reporter = (secondValue as ReporterSupplier).invoke() as EventReporter?
                if (reporter != null) {
                    val events = fourthValue as ProcessEvents?
                    EventReporting.report(firstValue as EventSource, events?.endedEvent(), reporter)
                }
            }
            1, 2 -> {}
            else -> {
                ErrorReporter3.noMatch()
            }
        }
    }

    /**
     * From ordinal 0 the state moves to TERMINAL and the aborted event is reported; from ordinal 1
     * it moves to TERMINAL and the terminated event is reported. Both clear the stored events
     * afterwards. Ordinal 2 is ignored.
     */
    fun onStopped() {
        val owner = firstValue as EventSource
        val id = secondValue as ReporterSupplier
        when ((thirdValue as ProcessState).ordinal) {
            0 -> {
                thirdValue = ProcessState.TERMINAL
                val reporter = id.invoke() as EventReporter?
                if (reporter != null) {
                    val events = fourthValue as ProcessEvents?

                    EventReporting.report(owner, events?.abortedEvent(), reporter)
                }
                fourthValue = null
            }
            1 -> {
                thirdValue = ProcessState.TERMINAL
                val reporter = id.invoke() as EventReporter?
                if (reporter != null) {
                    val events = fourthValue as ProcessEvents?

                    EventReporting.report(owner, events?.terminatedEvent(), reporter)
                }
                fourthValue = null
            }
            2 -> {}
            else -> {
                ErrorReporter3.noMatch()
            }
        }
    }

    /**
     * From ordinal 1 or 2, the events are stored before the state changes to IN_PROCESS, so the
     * started event is read from the new events. Ordinal 0 is ignored.
     */
    fun onInProcess(networkResolveResult: ProcessEvents) {
        when ((thirdValue as ProcessState).ordinal) {
            0 -> {}
            1, 2 -> {
                fourthValue = networkResolveResult
                thirdValue = ProcessState.IN_PROCESS
                val reporter = (secondValue as ReporterSupplier).invoke() as EventReporter?
                if (reporter != null) {
                    val events = fourthValue as ProcessEvents?

                    EventReporting.report(firstValue as EventSource, events?.startedEvent(), reporter)
                }
            }
            else -> {
                ErrorReporter3.noMatch()
            }
        }
    }

    /**
     * Kind 11 prints the four slots as Longs, for example "1, 2, null, 4". Kind 22 returns the
     * lazy value built by the ad-request constructor.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            11 -> "${firstValue as Long?}, ${secondValue as Long?}, ${thirdValue as Long?}, ${fourthValue as Long?}"
            22 -> (fourthValue as LazyValue).value as String
            else -> super.toString()
        }
    }

    /**
     * Session, URL, summarization type and article format are always sent, and video summaries add
     * video_id. Article summaries also require a duration and a status; either one missing calls
     * Failures.illegalState and no event is sent.
     */
    fun trackCloseBottomSheet(
        summarizationType: SummarizationType,
        duration: Float?,
        bottomSheetStatus: SummaryStatus?,
        closeType: CloseType?,
        currentURL: GURL?
    ) {
        val bundle = DiagnosticsMap<String, Any?>()
        val sessionId = getSessionId()

        bundle.put("session_id", sessionId)
        val pageUrl = getPageUrl(currentURL)
        bundle.put("url", pageUrl)
        val summTypeString = SummarizationTypes.label(summarizationType)

        bundle.put("summarization type", summTypeString)
        val formatArticle = getArticleFormat()
        bundle.put("format_article", formatArticle)

        if (summarizationType == SummarizationType.VIDEO) {
            val videoId = getVideoId()

            bundle.put("video_id", videoId)
        }

        if (summarizationType == SummarizationType.ARTICLE) {
            if (duration == null) {
                Failures.illegalState("Required value was null.")

                return
            }

            bundle.put("duration", duration)
            // A null status becomes a missing value and then fails the required check below. An
            // unknown status reports no match and returns without an event.
            val item = when (bottomSheetStatus) {
                null -> null
                is AbortedStatus -> "abort"
                DoneStatus -> "done"
                InProgressStatus -> "in_progress"
                else -> {
                    ErrorReporter3.noMatch()
                    return
                }
            }
            if (item == null) {
                Failures.illegalState("Required value was null.")

                return
            }

            bundle.put("a_summarization_status", item)
            // Only an aborted status adds the server error code.
            if (bottomSheetStatus != null && bottomSheetStatus is AbortedStatus) {
                val code = bottomSheetStatus.errorCode()

                bundle.put("a_server_error", code)
            }

            // A missing close type is reported as "other" rather than rejected.
            val item2 = when (closeType) {
                null -> "other"

                CloseType.BACKGROUND -> "background"
                CloseType.PIP -> "pip"
                CloseType.PULL -> "pull"
                CloseType.OMNIBOX -> "omnibox"
                CloseType.OMNI_BUTTON -> "omni_button"
                CloseType.PAGE_REFRESH -> "page_refresh"
                CloseType.MENU -> "menu"
                else -> {
                    ErrorReporter3.noMatch()
                    return
                }
            }
            bundle.put("close_type", item2)

        }
        Metrics.reportEvent("summarization close bottom sheet", bundle.build())

    }

    /**
     * This sends the same base fields as trackCloseBottomSheet, with no article-only fields.
     * video_id is added only for video summaries.
     */
    fun trackCopyButtonTap(summarizationType: SummarizationType, currentURL: GURL?) {
        val bundle = DiagnosticsMap<String, Any?>()
        val sessionId = getSessionId()
        bundle.put("session_id", sessionId)
        val pageUrl = getPageUrl(currentURL)
        bundle.put("url", pageUrl)
        val summTypeString = SummarizationTypes.label(summarizationType)

        bundle.put("summarization type", summTypeString)
        val formatArticle = getArticleFormat()

        bundle.put("format_article", formatArticle)

        if (summarizationType == SummarizationType.VIDEO) {
            val videoId = getVideoId()

            bundle.put("video_id", videoId)
        }

        Metrics.reportEvent("summarization tap copy button", bundle.build())
    }

    /**
     * The fields match trackCopyButtonTap; only the event name differs.
     */
    fun trackShareButtonTap(summarizationType: SummarizationType, currentURL: GURL?) {
        val bundle = DiagnosticsMap<String, Any?>()

        val sessionId = getSessionId()

        bundle.put("session_id", sessionId)
        val pageUrl = getPageUrl(currentURL)

        bundle.put("url", pageUrl)
        val summTypeString = SummarizationTypes.label(summarizationType)

        bundle.put("summarization type", summTypeString)
        val formatArticle = getArticleFormat()

        bundle.put("format_article", formatArticle)

        if (summarizationType == SummarizationType.VIDEO) {
            val videoId = getVideoId()

            bundle.put("video_id", videoId)
        }

        Metrics.reportEvent("summarization tap share button", bundle.build())
    }

    /**
     * This uses the "main" event channel instead of Metrics. Unlike the keypoint and format
     * events, a null size format is passed on in the pairs rather than blocking the report.
     */
    fun trackResultsScroll(currentURL: GURL?) {
        val channel = EventChannels.get("main")
        val pairs = arrayOf<Pair<String, String?>>(
            "session_id" to this.getSessionId(),
            "url" to this.getPageUrl(currentURL),
            "video_id" to this.getVideoId(),
            "type" to this.getContentType(),
            "format" to this.getSizeFormat()
        )
        channel.report("video summarization results scroll", PairMaps.fromPairs(pairs))

    }

    /**
     * Content type is included here. As in trackKeypointFullShown, a null size format calls
     * Failures.illegalState and no event is sent.
     */
    fun trackFormatSelected(currentURL: GURL?) {
        val bundle = DiagnosticsMap<String, Any?>()
        val pageUrl = getPageUrl(currentURL)
        bundle.put("url", pageUrl)
        val videoId = getVideoId()
        bundle.put("video_id", videoId)
        val sessionId = getSessionId()
        bundle.put("session_id", sessionId)
        val type = getContentType()
        bundle.put("type", type)
        val sizeFormat = getSizeFormat()
        if (sizeFormat != null) {
            bundle.put("format", sizeFormat)
            val bundleBuild = bundle.build()
            Metrics.reportEvent("video summarization format selected", bundleBuild)
            return
        } else {
            Failures.illegalState("Required value was null.")

        }

    }

    /**
     * Each slot is a provider that is resolved on every call, so each call builds a new
     * ServiceManager. Its handler is bound to the main looper.
     */
    override fun provide(): Any {
        val context = (firstValue as LazyProvider).provide()
        val store = (secondValue as LazyProvider).provide() as ServiceStore
        val executor = (thirdValue as LazyProvider).provide() as ServiceExecutor
        val listener = (fourthValue as LazyProvider).provide() as ServiceListener
        val serviceContext = context as ServiceContext
        val manager = ServiceManager()
        val mainLooper = Looper.getMainLooper()
        manager.mainHandler = Handler(mainLooper)
        manager.serviceContext = serviceContext
        manager.store = store
        manager.executor = executor
        manager.listener = listener
        SafePublication.fence()
        return manager
    }

    companion object {
        /**
         * Result kinds 0 and 1 pass a value to the callback. Kinds 2 and 3 only log, using the
         * third argument as the message, and the callback is not called. Any other kind throws.
         */
        @JvmStatic
        fun deliverResult(result: OperationResult, value: Callback<Any?>, unused: String) {
            when (ResultKinds.kindOf(result)) {
                0 -> {
                    value.onResult((result as SuccessResult).value)
                }
                1 -> {
                    value.onResult((result as WrappedResult).payload.value)
                }
                2 -> {
                    Log.e("bna0", unused, (result as ErrorResult).error())
                }
                3 -> {
                    Log.e("bna0", unused, (result as FailureResult).cause())
                }
                else -> {
                    throw RuntimeException(null, null)
                }
            }
        }
    }
}
