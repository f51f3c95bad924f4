/*
 * Casts its three untyped slots to whatever types each method expects, so every method works only
 * on an instance whose slots were filled for that method's role. The secondary constructors fill
 * the slots for particular roles: kind 27 holds contexts and a flag store, kind 4 builds
 * polymorphic serializer registrations, kind 9 binds a scheduler, kind 14 keeps per-thread values
 * and kind 20 wires tab protection. Other roles are filled through the primary constructor. A
 * wrong slot type fails at the cast rather than earlier. The companion helpers build device
 * records and check image decode settings without touching any slot.
 */
package unnamed

import J.N
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.LruCache
import android.view.View
import android.view.ViewTreeObserver
import com.vk.push.common.AppInfo
import com.vk.push.common.clientid.ClientId
import com.vk.push.core.base.exception.HostIsNotMasterException
import com.vk.push.core.domain.model.CallingAppIds
import com.vk.push.core.domain.repository.PackagesRepository
import com.vk.push.core.domain.usecase.GetCallingAppInfoUseCase
import com.yandex.alice.voice.ui.VoiceInputButton
import com.yandex.browser.tabs.protect.TabProtectBridge
import com.yandex.suggest.model.FullSuggest
import com.yandex.suggest.model.SuggestHelper
import com.yandex.suggest.omnibox.attachments.OmniboxAttachmentState
import com.yandex.suggest.omnibox.modes.OmniboxModeConfiguration
import io.appmetrica.analytics.AppMetrica
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.KSerializer
import ru.yandex.searchplugin.navigation.suggest.SuggestView

// Shared implementation of several small components; [kind] selects which role an instance plays
// and what the three untyped slots hold.
class ServiceHub(
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
    @JvmField var tertiary: Any?,
    @JvmField val kind: Byte
) : ObservableSource, CallHandler, ComponentHolder, ComponentHolderFactory, ValueSource, MapStore, VoiceListener,
    StartStatusListener {

    /**
     * Fills kind 27: primary gets a new FlagStore, while secondary and tertiary each get their own
     * ContextHolder. Each holder keeps the application context, or the given context when
     * applicationContext is null. loadResult later reads tertiary as a ContextHolder to request
     * startup parameters.
     */
    constructor(context: Context) : this(null, null, null, 27) {
        val flagStore = FlagStore(context)
        val holder = ContextHolder()
        val applicationContext = context.applicationContext
        holder.context = if (applicationContext == null) context else applicationContext
        InitBarrier.mark()
        primary = flagStore
        secondary = holder
        val holder1 = ContextHolder()
        val applicationContext1 = context.applicationContext
        holder1.context = if (applicationContext1 != null) applicationContext1 else context
        InitBarrier.mark()
        tertiary = holder1
    }

    /**
     * Kind 4: primary is the base class and secondary the optional default serializer. tertiary
     * starts as an empty list that subclass() appends (subclass, serializer) pairs to and
     * buildTo() reads back in insertion order.
     */
    constructor(baseClass: BaseClassRef, baseSerializer: KSerializer<*>?) : this(null, null, null, 4) {
        primary = baseClass
        secondary = baseSerializer
        tertiary = ArrayList<Any?>()
    }

    /**
     * Kind 9 also sets the shared static StrictChecks.enabled to false. Building one instance
     * therefore changes that flag for every reader, not just this object.
     */
    constructor(scheduler: Scheduler, callback: SchedulerCallback, executor: ExecutorService) : this(null, null, null, 9) {
        secondary = callback
        primary = scheduler
        StrictChecks.enabled = false
        tertiary = executor
    }

    /**
     * Leaves all three slots null; the caller must assign whatever the chosen kind's methods will
     * cast.
     */
    constructor(kind: Byte) : this(null, null, null, kind)

    /**
     * Kind 14 backs get()/set(): primary holds the per-thread map, starting at ThreadMaps.EMPTY.
     * secondary is a plain object used only as the lock in set(). tertiary holds the main thread's
     * value directly.
     */
    constructor() : this(null, null, null, 14) {
        primary = AtomicReference<ThreadMap>(ThreadMaps.EMPTY)
        secondary = Any()
    }

    /**
     * Kind 20: secondary is a bridge with a fresh observer list, tertiary a TabCallback owned by
     * this instance and primary the host. The TabListener is added to the model's observers only
     * after all three slots are set.
     */
    constructor(host: TabHost, model: TabModel) : this(null, null, null, 20) {
        val bridge = TabProtectBridge()
        bridge.observers = ObserverList()
        InitBarrier.mark()
        secondary = bridge
        val callback = TabCallback(2)
        callback.owner = this
        InitBarrier.mark()
        tertiary = callback
        primary = host
        val listener = TabListener(1)
        listener.owner = this
        InitBarrier.mark()
        model.observers.add(listener)
    }

    companion object {
        @JvmStatic
        fun fromSnapshot(state: ScreenState): BasicDeviceRecord {
            // The casts require the snapshot fields to hold exactly these types; a nullable extra
            // is the only optional part.
            val key = state.key as DeviceKey
            val text = state.text as String
            val code = state.code
            val extra = state.extra as StatusInfo?
            val info: DeviceInfo?
            if (extra != null) {
                // Builds info only from the extra's value, with empty strings and no tags. The
                // record itself gets an empty third argument.
                info = DeviceInfo(code, extra.value, "", "", emptyList<Any?>())
            } else {
                info = null
            }
            return BasicDeviceRecord(key, text, "", code, info)
        }

        @JvmStatic
        fun createRecord(
            key: DeviceKey,
            deviceId: String,
            name: String,
            status: Int,
            sessionId: UUID?,
            version: Long,
            info: DeviceInfo?,
            counter: Int?
        ): DeviceRecord {
            // A tracked record needs both a session id and a counter. With a session id but a null
            // counter the result is a BasicDeviceRecord, and the version, session id and counter
            // are dropped.
            if (sessionId != null && counter != null) {
                return TrackedDeviceRecord(key, deviceId, name, status, info, sessionId, version, counter)
            }
            return BasicDeviceRecord(key, deviceId, name, status, info)
        }

        @JvmStatic
        fun fromData(data: DeviceRecordData): DeviceRecord {
            val key = data.key
            val deviceId = data.deviceId
            val name = data.name
            val status = data.status
            val sessionId = data.sessionId
            val version = data.version
            val infoData = data.info
            val info: DeviceInfo?
            if (infoData != null) {
                // Copies the nested info field by field into a DeviceInfo, then leaves the choice
                // of tracked or basic record to createRecord.
                info = DeviceInfo(infoData.status, infoData.revision, infoData.deviceId, infoData.label, infoData.tags)
            } else {
                info = null
            }
            return createRecord(key, deviceId, name, status, sessionId, version, info, data.counter)
        }

        @JvmStatic
        fun isHardwareConfigAllowed(request: ImageLoadRequest, config: Bitmap.Config): Boolean {
            // Non-hardware configs are always accepted. A hardware config is refused when the
            // request forbids hardware. It is also refused when the target is a view that is
            // attached to a window but not hardware accelerated, since such a view draws in
            // software.
            if (BitmapConfigs.isHardware(config)) {
                if (request.allowHardware()) {
                    val target = request.target()
                    if (target !is ViewBackedTarget) {
                        return true
                    }
                    val view: View = target.view()
                    if (!view.isAttachedToWindow || view.isHardwareAccelerated) {
                        return true
                    }
                }
                return false
            }
            return true
        }
    }

    // Maps any unexpected failure of loadResult() to a ServiceException with an UNKNOWN code.
    suspend fun loadResultSafely(): Result<Any?> {
        return try {
            loadResult()
        } catch (e: ServiceException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(ServiceException(ErrorCode.UNKNOWN))
        }
    }

    @Throws(ResponseException::class)
    override fun openBody(): ResponseBody {
        // Only kind 3 has a cached response in tertiary. Every other kind answers with
        // EmptyBody(1), and headers() and request() branch the same way.
        return when (kind.toInt()) {
            3 -> (tertiary as CachedResponse).body()
            else -> EmptyBody(1)
        }
    }

    fun buildTo(registry: ModuleRegistry) {
        val baseClass = primary as BaseClassRef
        val baseSerializer = secondary as KSerializer<*>?
        if (baseSerializer != null) {
            // Registers the default serializer under the base class itself, before the subclasses,
            // and only when one was given.
            registry.registerPolymorphic(baseClass, baseClass, baseSerializer, false)
        }
        val subclasses = tertiary as ArrayList<*>
        val size = subclasses.size
        var i = 0
        while (i < size) {
            val entry = subclasses[i]
            i++
            val pair = entry as Pair<*, *>
            // Each list entry must be a Pair of SubclassRef and KSerializer as added by
            // subclass(); any other entry fails at the cast.
            registry.registerPolymorphic(baseClass, pair.first as SubclassRef, pair.second as KSerializer<*>, false)
        }
    }

    fun prepareUpdate(record: DeviceRecord): DeviceUpdate? {
        val settings = secondary as DeviceSettings
        val length = record.getDeviceId().length
        val deviceId: String?
        if (length == 0 && settings.storedDeviceId() != null) {
            deviceId = settings.storedDeviceId()
        } else if (record.getDeviceId().length > 0) {
            val info = record.info()
            if (info != null) {
                val infoDeviceId = info.deviceId
                if (infoDeviceId != null && infoDeviceId.length == 0) {
                    deviceId = record.getDeviceId()
                } else {
                    deviceId = null
                }
            } else {
                deviceId = null
            }
        } else {
            deviceId = null
        }
        val status: Int?
        if (record.status() == 0) {
            status = 6
        } else if (record.info() != null) {
            val info = record.info()
            if (info == null || info.status != 0) {
                status = null
            } else {
                status = record.status()
            }
        } else {
            status = record.status()
        }
        var info = buildInfo(
            record.getId(), deviceId ?: record.getDeviceId(), status ?: record.status(),
            record.info()
        )
        // Uses equals, so rebuilt info that matches the existing one counts as no change and is
        // not sent.
        if (info == null || info == record.info()) {
            info = null
        }
        val sessionId: UUID?
        if (record !is TrackedDeviceRecord) {
            val key = record.getId()
            // Only untracked records with a generated or imported key get a fresh random session
            // id. Other untracked keys get none.
            sessionId = if (key is GeneratedDeviceKey) UUID.randomUUID() else if (key is ImportedDeviceKey) UUID.randomUUID() else null
        } else {
            sessionId = null
        }
        // Returns null when no field changed. Example: deviceId "", stored id "abc", status 0, no
        // info and a self key give deviceId "abc", status 6 and info (6, -1, "abc", label, []), so
        // an update is built.
        if (deviceId == null && status == null && info == null && sessionId == null) {
            return null
        }
        val key = record.getId()
        val tracked = DeviceRecords.asTracked(record)
        // Only a tracked record gets the next version, its current version plus 1; otherwise the
        // version is null.
        val nextVersion = if (tracked != null) tracked.version + 1L else null
        val hasInfo = info != null
        val label = if (info != null) info.label else null
        val tags = if (info != null) info.tags else null
        val revision = if (info != null) info.revision else null
        return DeviceUpdate(key, null, deviceId, status, label, sessionId, nextVersion, tags, revision, hasInfo, null, 2)
    }

    fun newBasicRecord(key: DeviceKey, deviceId: String): BasicDeviceRecord {
        val storedId = (secondary as DeviceSettings).storedDeviceId()
        // New records always start at status 6. The stored device id, or an empty string when none
        // is stored, goes in as the third argument.
        return BasicDeviceRecord(key, deviceId, storedId ?: "", 6, null)
    }

    fun buildAnalyticsParams(text: String?, action: String?): LinkedHashMap<String, Any?> {
        val params = LinkedHashMap<String, Any?>()
        // In incognito both text and url are replaced by a placeholder, so neither the typed text
        // nor the page address reaches the report. The LinkedHashMap keeps the order text, url,
        // then action.
        if ((secondary as IncognitoState).isIncognito) {
            params["text"] = "incognito"
            params["url"] = "incognito"
        } else {
            params["text"] = text
            params["url"] = (primary as PageState).getUrl().asString()
        }
        // The action key is omitted rather than stored as null when no action is given.
        if (action != null) {
            params["action"] = action
        }
        return params
    }

    fun buildInfo(key: DeviceKey, deviceId: String, status: Int, info: DeviceInfo?): DeviceInfo? {
        // Info with status 0 is rebuilt with the given status and deviceId, keeping revision,
        // label and tags. Info with any other status is returned unchanged.
        if (info != null && info.status == 0) {
            return DeviceInfo(status, info.revision, deviceId, info.label, info.tags)
        }
        if (info != null && info.status != 0) {
            return info
        }
        // Without info, only the self key gets new info: revision -1, the app identity's label and
        // no tags. Any other key yields null.
        if (key.isSelf()) {
            val label = (tertiary as AppIdentity).label
            return DeviceInfo(status, -1, deviceId, label, emptyList<Any?>())
        }
        return null
    }

    suspend fun removeMatching(filter: KeyFilter) {
        val cache = secondary as LruCache<CacheKey, Any>
        val lock = tertiary as AsyncLock
        // The lock is taken before the try, so unlock in finally runs only once the lock is held,
        // including on exception or cancellation.
        lock.lock()
        try {
            // Iterates LruCache.snapshot(), a copy, so removing from the cache inside the loop
            // does not disturb the iteration.
            for (key in cache.snapshot().keys as Set<CacheKey>) {
                if (filter.invoke(key) as Boolean) {
                    cache.remove(key)
                }
            }
        } finally {
            lock.unlock(null)
        }
    }

    suspend fun removeIfSame(key: CacheKey, entry: CacheEntry) {
        val cache = secondary as LruCache<CacheKey, Any>
        val lock = tertiary as AsyncLock
        lock.lock()
        try {
            // Compares by identity, so an entry replaced under the same key since the caller read
            // it is kept.
            if (cache.get(key) === entry) {
                cache.remove(key)
            }
        } finally {
            lock.unlock(null)
        }
    }

    fun get(): Any? {
        val threadId = ThreadIds.current()
        // The main thread reads tertiary directly. Other threads search the current map without
        // taking the lock and get null when they never stored a value.
        if (threadId == MainThread.id) {
            return tertiary
        }
        val map = (primary as AtomicReference<ThreadMap>).get()
        val index = map.find(threadId)
        if (index >= 0) {
            return map.values[index]
        }
        return null
    }

    fun resolveHintRes(suggest: FullSuggest?): Int {
        val attachmentState = (secondary as ValueRef).value as OmniboxAttachmentState?
        if (attachmentState != null) {
            val data = attachmentState.b()
            if (data != null) {
                val attachments = data.value as LinkedHashMap<*, *>?
                if (attachments != null && !attachments.isEmpty()) {
                    return 2132090996
                }
            }
        }
        val aiMode: Boolean
        // A given suggest decides AI mode by itself, and the current mode state is read only when
        // no suggest is passed.
        if (suggest != null) {
            aiMode = SuggestModes.isAiSuggest(suggest)
        } else {
            val modeState = (tertiary as ValueRef).value as OmniboxModeState?
            val modes = modeState?.configuration
            val configuration = modes?.value as OmniboxModeConfiguration?
            val modeId: String? = configuration?.a
            aiMode = modeId == "ai_mode"
        }
        if (aiMode) {
            return 2132092642
        }
        if (suggest != null && SuggestHelper.e(suggest)) {
            return 2132090999
        }
        return 2132090997
    }

    suspend fun getOrCreate(key: CacheKey, factory: EntryFactory): Any? {
        val cache = secondary as LruCache<CacheKey, Any>
        val lock = tertiary as AsyncLock
        lock.lock()
        val created: PendingEntry = try {
            // Everything runs under the lock, including the factory call. Concurrent callers for
            // the same key therefore wait and then find the new entry instead of creating a second
            // one.
            val existing = cache.get(key) as TimedEntry?
            if (existing != null) {
                val expiresAt = (existing.getValue() as ExpiringValue).expiresAt()
                // The check is strict: an entry expiring exactly now is treated as expired,
                // removed and replaced.
                if (expiresAt > System.currentTimeMillis()) {
                    // Returning here still runs the finally block, so the lock is released on the
                    // cache-hit path too.
                    return existing
                }
                cache.remove(key)
            }
            val entry = factory.invoke() as PendingEntry
            cache.put(key, entry)
            entry
        } finally {
            lock.unlock(null)
        }
        return created
    }

    fun protectionState(): Int {
        val bridge = secondary as TabProtectBridge
        val nativePtr = bridge.nativePtr
        // A zero native pointer returns 2 directly without calling into native code.
        if (nativePtr == 0L) {
            return 2
        }
        return N.IJO(10, nativePtr, bridge)
    }

    fun handleIntent(intent: Intent) {
        val controller = secondary as AssistantController
        val router = (primary as RouterProvider).router()
        if (AppUtils.isAssistantIntent(intent)) {
            // The intent is kept unless its fake-intent extra is true; a missing extra counts as
            // false.
            if (!intent.getBooleanExtra("com.yandex.browser.speech.alice.wrapper.alicelib.EXTRA_FAKE_INTENT", false)) {
                (tertiary as IntentHolder).intent = intent
            }
            // Both checks run before branching, and the shortcut launch wins when both match. When
            // neither matches, the assistant controller is started.
            val shortcut = ImageSearchIntents.isShortcut(intent)
            val reactivate = ImageSearchReactivation.instance.parse(intent) != null
            if (shortcut) {
                controller.launcher.launch(LaunchSource.IMAGE_SEARCH_SHORTCUT, null)
                return
            }
            if (reactivate) {
                controller.launcher.launch(LaunchSource.IMAGE_SEARCH_REACTIVATE, null)
                return
            }
            controller.start()
            return
        }
        // Only non-assistant intents reach the router.
        router.dispatch(intent)
    }

    fun updateViewport(keyboardHeight: Int) {
        val screen = tertiary as SuggestScreen
        val state = screen.state
        val view: View = state.getView() as SuggestView
        val insets = ViewportMetrics.measure(view, null)
        // Viewport height is the measured inset height, or the root view's height when there is
        // none, minus the keyboard. Example: 2000 - 800 = 1200 is applied, while a keyboard of
        // 2100 gives -100 and is skipped.
        val height = (if (insets != null) insets.height else view.rootView.height) - keyboardHeight
        if (height > 0) {
            (state.getView() as SuggestView).setViewportHeight(height)
        }
        // Refreshes the controller even when the height was not applied.
        screen.controller.refresh()
    }

    fun createOptions(request: ImageLoadRequest, size: TargetSize): DecodeOptions {
        val config: Bitmap.Config
        // Requests with transformations fall back to ARGB_8888 unless their config is in the
        // supported set. A hardware config that isHardwareConfigAllowed rejects also falls back to
        // ARGB_8888. Any other config is used as requested.
        if (request.transformations().isEmpty() || TransformConfigs.SUPPORTED.contains(request.bitmapConfig())) {
            if (BitmapConfigs.isHardware(request.bitmapConfig())) {
                if (!isHardwareConfigAllowed(request, request.bitmapConfig())) {
                    config = Bitmap.Config.ARGB_8888
                } else {
                    config = request.bitmapConfig()
                }
            } else {
                config = request.bitmapConfig()
            }
        } else {
            config = Bitmap.Config.ARGB_8888
        }
        val width = size.width()
        val original = OriginalDimension.INSTANCE
        // If either dimension is the original-size marker, scaling is fixed to FIT; only a fully
        // sized target uses the request's scale.
        val scale = if (width != original && size.height() != original) request.scale() else ScaleMode.FIT
        // RGB_565 is allowed only when the request permits it, there are no transformations and
        // the chosen config is not ALPHA_8.
        val allowRgb565 = request.allowRgb565() && request.transformations().isEmpty() && config != Bitmap.Config.ALPHA_8
        return DecodeOptions(
            request.context(), config, null, size, scale, InexactSize.isAllowed(request), allowRgb565,
            request.premultipliedAlpha(), request.diskCacheKey(), request.headers(), request.tags(),
            request.parameters(), request.memoryCachePolicy(), request.diskCachePolicy(), request.networkCachePolicy()
        )
    }

    fun detachLayoutCallback() {
        // Returns early once the callback is cleared, so repeated calls do nothing.
        if ((secondary as LayoutCallback?) == null) {
            return
        }
        // Removing a listener from a ViewTreeObserver that is no longer alive throws, so removal
        // is skipped for a dead observer. Both slots are still cleared afterwards.
        val observer = primary as ViewTreeObserver?
        if (observer != null && observer.isAlive) {
            (primary as ViewTreeObserver).removeOnGlobalLayoutListener(secondary as LayoutCallback)
        }
        primary = null
        secondary = null
    }

    fun set(value: Any?) {
        val threadId = ThreadIds.current()
        // The main thread writes tertiary without locking, matching the fast path in get().
        if (threadId == MainThread.id) {
            tertiary = value
            return
        }
        // Other threads serialize on the lock object in secondary. An existing slot is overwritten
        // in place; otherwise the reference is switched to the map returned by newWith.
        synchronized(secondary!!) {
            val map = (primary as AtomicReference<ThreadMap>).get()
            val index = map.find(threadId)
            if (index >= 0) {
                map.values[index] = value
                return
            }
            (primary as AtomicReference<ThreadMap>).set(map.newWith(threadId, value))
        }
    }

    fun subclass(type: BaseClassRef, serializer: KSerializer<*>) {
        (tertiary as ArrayList<Any?>).add(Pair(type, serializer))
    }

    fun adjustOptions(options: DecodeOptions): DecodeOptions {
        val config = options.config()
        var policy = options.accessPolicy()
        var changed = false
        // The budget is updated and read under its own monitor, so the update and the read happen
        // together. A refusal switches the policy to DISABLED.
        if (options.accessPolicy().enabled) {
            val budget = secondary as HardwareBitmapBudget
            val allowed = synchronized(budget) {
                budget.update()
                budget.hardwareAllowed
            }
            if (!allowed) {
                policy = AccessPolicy.DISABLED
                changed = true
            }
        }
        // An unchanged request returns the same options instance; only a disabled policy produces
        // a copy.
        if (changed) {
            return DecodeOptions.copyOf(options, config, policy)
        }
        return options
    }

    override fun entries(): List<*> {
        // primary must hold an ArrayList for this role.
        return primary as ArrayList<*>
    }

    /**
     * Status, hint, info, debug, trace and extra texts are ignored; they have empty bodies.
     */
    override fun onStatusText(text: String) {}

    override fun headers(): ResponseHeaders? {
        return when (kind.toInt()) {
            3 -> secondary as ResponseHeaders
            else -> null
        }
    }

    override fun component(): Component {
        return secondary as DefaultComponent
    }

    override fun onVoicePower(power: Float) {
        // A power update is dropped when the controller has no input button.
        val button: VoiceInputButton? = (tertiary as VoiceController).inputButton
        if (button != null) {
            button.setVoicePower(power)
        }
    }

    override fun request(): RequestInfo {
        return when (kind.toInt()) {
            3 -> (tertiary as CachedResponse).request as RequestInfo
            else -> tertiary as SimpleRequest
        }
    }

    override fun onHintText(text: String) {}

    override fun getUrl(): Uri {
        return primary as Uri
    }

    override fun getValue(): Any? {
        // Lazily caches the flag: cached state 0 means not yet computed, so the source is asked
        // once and its answer stored. Any state other than 1 reads as true; for example, a
        // computed 2 returns true.
        val flag = (tertiary as FlagStore).flag as CachedFlag
        var state = flag.cachedState
        if (state == 0) {
            state = flag.source.compute()
            flag.cachedState = state
        }
        return state != 1
    }

    override fun onStartStatus(status: StartStatus) {
        val current = primary as StartStatus
        val values = current.values
        // Merges the new values into the current status and reports a copy with the filtered keys
        // removed. The HashMap copy keeps the removal from touching the merged values. It then
        // reports the full current status and unregisters the observer.
        values.putAll(status.values)
        val reporter = Reporters.get("metrica_only")
        val filtered = HashMap(Collections.unmodifiableMap(values))
        filtered.keys.removeAll(StartStatusManager.FILTERED_KEYS)
        reporter.report("start status", filtered)
        Reporters.get("metrica_only").reportValue("start status full", current)
        (tertiary as StartStatusManager).listeners.remove(secondary as StartStatusObserver?)
    }

    override fun onInfoText(text: String) {}

    override fun onPartialText(text: String) {
        // Appends the recognized phrase (trimmed, without a trailing period) to the text typed before.
        val voiceText = (secondary as String) + text.trim().toString().removeSuffix(".")
        val omnibox = primary as VoiceOmnibox
        omnibox.setVoiceText(voiceText)
        omnibox.refreshVoiceState()
    }

    override fun onSingleTapText(text: String) {
        (tertiary as Reporter).report("single tap text", buildAnalyticsParams(text, null))
    }

    override fun subscribe(observer: SourceObserver): Subscription {
        val observers = primary as ObserverArray
        var items = observers.items as Array<Any?>
        // When the array is full, it grows to twice its size with a minimum of 2. Example:
        // capacity 0 becomes 2, and a full 2 becomes 4. Existing observers are copied over before
        // appending.
        if (observers.size == items.size) {
            items = arrayOfNulls<Any>(Math.max(2, items.size * 2))
            System.arraycopy(observers.items as Array<Any?>, 0, items, 0, observers.size)
            observers.items = items
        }
        items[observers.size++] = observer
        return ObserverSubscription(this, observer)
    }

    @Throws(FileNotFoundException::class)
    override fun load(): Any? {
        // A source that cannot be opened yields null rather than an empty map.
        val stream: BufferedInputStream = (tertiary as FileSource).openInput() ?: return null
        return MapCodec.read(secondary as CodecConfig, primary as ValueAdapter, stream)
    }

    override fun onVoiceStart() {
        val omnibox = primary as VoiceOmnibox
        val controller = tertiary as VoiceController
        // Registers the stop callback on the omnibox before each recognition.
        omnibox.setupStopVoiceSearchCallback(StopVoiceCallback(14, controller))
        val omniText = omnibox.getOmniText()
        // Keeps the text already typed plus a space as the prefix for partial results, or an empty
        // prefix when the omnibox is blank.
        secondary = if (!omniText.isBlank()) omniText + " " else ""
    }

    @Throws(IOException::class)
    override fun save(values: Map<*, *>?) {
        val source = tertiary as FileSource
        // A null map deletes the stored file instead of writing an empty one.
        if (values == null) {
            (source.file as StoredFile).delete()
            return
        }
        // Encodes the whole map into memory first, so an encoding error is thrown before the
        // source's write is called.
        val stream = ByteArrayOutputStream()
        MapCodec.write(secondary as CodecConfig, primary as ValueAdapter, values, stream)
        source.write(stream.toByteArray())
    }

    override fun onSingleTapCompleted(text: String) {
        (tertiary as Reporter).report("single tap text completed", buildAnalyticsParams(text, "cancel"))
    }

    override fun onDebugText(text: String) {}

    override fun onTraceText(text: String) {}

    override fun create(context: Context): ComponentHolder {
        // Returns this same instance whatever context is passed.
        return this
    }

    override fun handle(call: Call, info: CallInfo) {
        val id = info.id()
        // Uses the first route whose key equals the call's id. When none matches, the dispatcher
        // still gets the call, with a null route.
        val route = (secondary as Set<*>).firstOrNull { (it as CallRoute).key() == id } as CallRoute?
        (tertiary as CallDispatcher).dispatch(call, route)
    }

    override fun onExtraText(text: String) {}

    override fun onOpenAssistant(text: String) {
        (tertiary as Reporter).report("single tap text", buildAnalyticsParams(text, "open alice"))
    }

    suspend fun loadResult(): Result<Any?> {
        return when (kind.toInt()) {
            // Kind 26 runs HostTask on the IO dispatcher and unwraps its result.
            26 -> (AppUtils.runOn(AppDispatchers.io, HostTask(this, null, 1)) as TaskOutcome).result
            else -> suspendCancellableCoroutine<Result<Any?>> { continuation ->
                val callback = ContinuationCallback(22, false)
                callback.continuation = continuation
                InitBarrier.mark()
                val holder = tertiary as ContextHolder
                val identifiers = StartupIdentifiers.ALL
                val adapter = CallbackAdapter(21)
                adapter.delegate = callback
                InitBarrier.mark()
                val context = holder.context
                val listener = StartupParamsListener()
                listener.identifiers = identifiers
                listener.callback = adapter
                InitBarrier.mark()
                AppMetrica.requestStartupParams(context, listener, identifiers)
            }
        }
    }

    suspend fun verifyCallingHost(callingAppIds: CallingAppIds): Result<Unit> {
        val savedHost: AppInfo
        try {
            // Any failure to read the saved host is returned as a failed Result.
            savedHost = (tertiary as HostAppStore).savedHost() as AppInfo
        } catch (e: Throwable) {
            return Result.failure(e)
        }
        try {
            val callerResult = (primary as GetCallingAppInfoUseCase).invoke(callingAppIds)
            callerResult.onSuccess { caller ->
                if (savedHost.packageName != caller.packageName) {
                    val message = "Package names mismatch! Saved host: " + savedHost.packageName + ", caller: " +
                        caller.packageName
                    throw HostIsNotMasterException(message)
                }
                if ((secondary as PackagesRepository).getPackageName() != caller.packageName &&
                    !savedHost.pubKey.equals(caller.pubKey, ignoreCase = true)
                ) {
                    val message = "Saved host public key differs from caller public key. Expected: " +
                        savedHost.pubKey + ", actual: " + caller.pubKey
                    throw IllegalStateException(message)
                }
            }
            // A failed caller lookup is wrapped in an IllegalStateException naming the ids.
            // Exceptions thrown inside onSuccess propagate to the catch below and also become
            // failures.
            val error = callerResult.exceptionOrNull()
            if (error != null) {
                throw IllegalStateException("Could not get calling host app info: " + callingAppIds, error)
            }
            return Result.success(Unit)
        } catch (e: Throwable) {
            return Result.failure(e)
        }
    }

    suspend fun fetchByKey(key: String): Result<Any?> {
        // Runs the keyed task on the IO dispatcher and returns its result cast to a Result.
        return AppUtils.runOn(AppDispatchers.io, KeyedTask(this, key, null, 22)) as Result<Any?>
    }

    suspend fun fetchForClient(key: String, clientId: ClientId): Result<Any?> {
        // Same as fetchByKey, with the client id passed to the task as well.
        return AppUtils.runOn(AppDispatchers.io, ClientTask(this, key, clientId, null, 17)) as Result<Any?>
    }

    fun resolveAdHost(): String {
        val metadata = primary as MetaConfig
        // A host set in the metadata is used directly, with no probing or fallback.
        var host = metadata.read("com.yandex.mobile.ads.AD_HOST") as String?
        if (host == null) {
            val selector = secondary as HostSelector
            val settings = selector.settings as HostSettings
            val provider = settings.provider as SdkConfigProvider
            val primaryHost = (provider as SdkConfigSource).config().adHost
            val candidates: List<String?>
            // With no primary host configured the candidate list is empty, and the default host
            // below is used.
            if (primaryHost == null) {
                candidates = emptyList()
            } else {
                // Fallbacks come from the comma-separated metadata value with blank items dropped,
                // not trimmed. Example: "h1,,h2" gives [h1, h2]. A value with only blank items
                // falls through to the built-in list.
                val fallbackRaw = (settings.metadata as MetaConfig).read("com.yandex.mobile.ads.FALLBACK_HOSTS") as String?
                var fallback: List<String?>?
                if (fallbackRaw != null) {
                    val nonBlank = ArrayList<String?>()
                    fallback = nonBlank
                    for (item in fallbackRaw.split(",")) {
                        if (!item.isBlank()) {
                            nonBlank.add(item)
                        }
                    }
                    if (nonBlank.isEmpty()) {
                        fallback = null
                    }
                } else {
                    fallback = null
                }
                if (fallback == null) {
                    val configured = (provider as SdkConfigSource).config().fallbackHosts
                    val parts = "yandex.com.tr/ads".split(",")
                    val normalized = ArrayList<String>(IterableSizes.sizeOrDefault(parts, 10))
                    for (part in parts) {
                        HostLists.addNormalized(part, normalized)
                    }
                    val nonBlank = ArrayList<String>()
                    val size = normalized.size
                    var i = 0
                    while (i < size) {
                        val item = normalized[i]
                        i++
                        if (!item.isBlank()) {
                            nonBlank.add(item)
                        }
                    }
                    // The built-in list is merged with the configured fallbacks, and duplicates
                    // are removed keeping first occurrence.
                    fallback = (nonBlank + configured).distinct()
                }
                // The primary host is always the final candidate.
                candidates = fallback + Collections.singletonList(primaryHost)
            }
            if (candidates.size > 1) {
                // Picks the first reachable host in random order, falling back to the last candidate.
                var reachable: String? = null
                for (candidate in candidates.shuffled()) {
                    val hostName = UrlHosts.hostOf(candidate)
                    val isReachable: Boolean
                    if (hostName != null && !hostName.isBlank()) {
                        isReachable = (selector.checker as HostChecker).isReachable(1000, hostName)
                    } else {
                        isReachable = false
                    }
                    if (isReachable) {
                        reachable = candidate
                        break
                    }
                }
                host = reachable
                if (host == null) {
                    // last() reads the unshuffled list, so when no host is reachable the primary
                    // host is used.
                    host = candidates.last()
                }
            } else {
                // A single candidate is taken without probing.
                host = candidates.firstOrNull()
            }
            if (host == null) {
                host = "yandex.com/ads"
            }
        }
        // Every result, including a metadata host, is prefixed with the https scheme.
        return "https://" + host
    }
}
