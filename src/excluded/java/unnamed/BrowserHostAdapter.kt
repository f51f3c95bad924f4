/*
 * Adapts one host object to many small interfaces: each constructor stores a different object in
 * `target`, and each interface method that needs state casts `target` to the one type it expects.
 * So an instance only works for the methods that match how it was built, and any other such call
 * fails at the cast. The methods span several concerns: image memory-cache lookup and key
 * building, master-password dialog callbacks, disk cache storage with logged failures, grid
 * metrics, bottom bar margins, locale overrides, push routing and feature flags. The companion
 * functions work only on their arguments, and the memory-cache helpers use the same `coil#` extras
 * that `memoryCacheKey` writes, so both sides must keep those names in step.
 */
package unnamed

import J.N
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import coil.memory.MemoryCache
import com.yandex.browser.YandexBrowserMainActivity
import com.yandex.browser.passman.MasterPassword
import com.yandex.browser.passman.MasterPasswordApplier
import com.yandex.browser.tabs.moderntranslator.TranslatorUIDelegate
import com.yandex.div.core.view2.Div2View
import io.appmetrica.analytics.push.provider.api.PushServiceController
import io.appmetrica.analytics.push.provider.api.PushServiceControllerProvider
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.Objects
import org.json.JSONException
import org.json.JSONObject
import ru.yandex.searchplugin.MainActivity

class BrowserHostAdapter :
    BottomInsetController,
    CacheStorage,
    GridMetrics,
    AuthResultListener,
    LocaleOverride,
    PushServiceControllerProvider,
    VersionedComponent,
    ReportParamsContributor,
    TabStateObserver,
    LocaleSource {
    /**
     * Holds whatever object the chosen constructor supplied, and most methods cast it on each
     * call. It is a public mutable field, so it can be replaced from outside after construction;
     * the `variant` constructor leaves it null until that happens.
     */
    @JvmField
    var target: Any? = null

    /**
     * Wires the adapter to a feature registry, so `isFeatureOn` reads from it. It also starts a
     * background coroutine that receives the update source and this adapter.
     */
    constructor(
        registry: FeatureRegistry,
        scope: CoroutineScopeHandle,
        source: UpdateSource,
        dispatchers: DispatcherProvider
    ) {
        // The registry is stored before the coroutine is launched, so the block already sees a
        // populated `target` if it calls back into the adapter.
        this.target = registry
        val dispatcher: TaskDispatcher = dispatchers.background()
        CoroutineLaunch.launch(scope, dispatcher.limited(1, null), null, SuspendBlock(source, this, null, 28.toByte()), 2)
    }

    /**
     * Builds border styling data and keeps it as `target`; none of the interface methods cast to
     * `BorderData`, so it is only reachable through the field.
     */
    constructor() {
        ThemeState.isDark()
        // The drawable resource is chosen by the current theme, so a border built in dark mode
        // keeps the dark drawable even if the theme later changes.
        val drawable: Int = if (ThemeState.isDark()) {
            2131236030
        } else {
            2131236029
        }
        val layoutSpec = LayoutSpec()
        // Vertical spacing of 4 above and below, with the border drawn at 30% opacity and without
        // tint.
        layoutSpec.top = 4
        layoutSpec.bottom = 4
        ThreadChecks.verify()
        val borderData = BorderData()
        borderData.drawableRes = drawable
        borderData.alpha = 0.3f
        borderData.tinted = false
        borderData.spec = layoutSpec
        borderData.extra = null
        ThreadChecks.verify()
        this.target = borderData
    }

    /**
     * Wires the adapter to an account observer registry and registers an observer that points back
     * here.
     */
    constructor(
        activity: YandexBrowserMainActivity,
        executor: ExecutorHandle,
        registry: AccountObserverRegistry,
        config: UiConfig
    ) {
        LazyFactory.create(Initializer(5.toByte()))
        this.target = registry
        StyledHelper(activity, 2132084529, 1.toByte())
        StyledHelper(activity, 2132084530, 1.toByte())
        StyledHelper(activity, 2132084531, 1.toByte())
        StyledHelper(activity, 2132084528, 1.toByte())
        StyledHelper(activity, 2131233276, 0.toByte())
        StyledHelper(activity, 2131233277, 0.toByte())
        val observer = StateObserver()
        // The observer gets its owner before it is registered, so it can already reach this
        // adapter when its first callback arrives.
        observer.owner = this
        ThreadChecks.verify()
        registry.observers.addObserver(observer)
    }

    /**
     * Leaves `target` null, so every method that casts it fails until the field is assigned from
     * outside.
     */
    constructor(variant: Int)

    companion object {
        // Turns a memory-cache hit into a success result with the memory cache as its source. The
        // extras written when the entry was stored are read back here.
        @JvmStatic
        fun newSuccessResult(
            chain: InterceptChain?,
            request: PictureRequest,
            key: MemoryCache.Key,
            cached: CachedBitmap
        ): LoadSuccess {
            val bitmap: Bitmap = cached.bitmap()
            val resources: Resources = request.context().resources
            val drawable = BitmapDrawable(resources, bitmap)
            val source: LoadSource = LoadSource.MEMORY_CACHE
            val diskKey: Any? = cached.extras()["coil#disk_cache_key"]
            // The disk cache key is passed on only when the extra is a String; a missing or
            // differently typed value becomes null.
            val diskCacheKey: String? = if (diskKey is String) diskKey else null
            val sampledValue: Any? = cached.extras()["coil#is_sampled"]
            var sampled: Boolean? = null
            if (sampledValue is Boolean) {
                sampled = sampledValue
            }
            // A missing or non-Boolean sampled flag counts as not sampled.
            val isSampled: Boolean = sampled ?: false
            // With no chain, the placeholder is reported as not cached.
            val placeholderCached: Boolean = chain != null && chain.isPlaceholderCached()
            return LoadSuccess(drawable, request, source, key, diskCacheKey, isSampled, placeholderCached)
        }

        // Views that handle shadows themselves get the whole call; for any other view only its
        // elevation is set.
        @JvmStatic
        fun applyShadow(shadow: ShadowConfig?, resolver: ValueResolver, view: View, divView: Div2View) {
            if (view is ShadowAwareView) {
                view.applyShadow(shadow, resolver, view, divView)
                return
            }
            // Elevation is applied only if a shadow exists, is not disabled, its `enabled`
            // expression evaluates to true, and it has no custom shadow. Any other case resets the
            // elevation to 0, which also clears a shadow set by an earlier call. The `as Boolean`
            // cast throws if the expression yields something else.
            view.elevation = if (shadow != null && !ShadowChecks.isDisabled(shadow) &&
                (shadow.enabled.evaluate(resolver) as Boolean) && shadow.custom == null
            ) {
                view.resources.getDimension(2131166895)
            } else {
                0.0f
            }
        }
    }

    /**
     * Switches the dialog to the fallback auth type 1. If no view exists for type 1, it returns
     * before reporting or changing anything.
     */
    override fun onFallbackRequested() {
        val controller: ModalController = this.target as ModalController
        val view: AuthView = controller.viewFor(1) ?: return
        (controller.metrics.get() as AuthMetrics).reportFallback(controller.authType)
        controller.authType = 1
        // Without a container, only the auth type changes and nothing is shown; the stored type
        // still affects later metrics and the flag passed to listeners in `onCancelled`.
        if (controller.container != null) {
            val previous: AuthViewBase? = controller.activeView
            if (previous != null) {
                // The old view is disposed and cleared before the new one is installed, so two
                // views never stay attached to the container at once.
                previous.dispose()
                controller.activeView = null
            }
            controller.activeView = view
            val container: FrameLayout = controller.container
            val listener: BrowserHostAdapter = controller.listener
            val applier: MasterPasswordApplier? = controller.applier
            // -1 stands for "no applier" and is passed in place of a mode.
            view.show(container, listener, if (applier == null) -1 else applier.mode())
        }
    }

    /**
     * Column count, item spacing and total offset are all derived from the same grid layout spec.
     */
    override fun columnCount(): Int {
        return SpanMath.columns((this.target as GridLayoutState).layoutSpec())
    }

    /**
     * Returns the memory-cached bitmap for `key` only if it can serve a request of this size and
     * scale; otherwise returns null so the caller loads it afresh. It also returns null when cache
     * reads are off, no cache exists, or the bitmap's config is rejected.
     */
    fun cachedValue(
        request: PictureRequest,
        key: MemoryCache.Key,
        size: TargetSize,
        scale: ScaleMode
    ): CachedBitmap? {
        if (request.memoryPolicy().readEnabled) {
            val cache = (this.target as ImageLoaderState).memoryCache.value as BitmapMemoryCache?
            val cached: CachedBitmap? = if (cache != null) {
                cache.get(key)
            } else {
                null
            }
            if (cached != null) {
                val configAllowed: Boolean = RequestParser.isConfigValid(request, AppUtils.safeConfig(cached.bitmap()))
                var valid = false
                if (configAllowed) {
                    val sampledValue: Any? = cached.extras()["coil#is_sampled"]
                    var sampled: Boolean? = null
                    if (sampledValue is Boolean) {
                        sampled = sampledValue
                    }
                    val isSampled: Boolean = sampled ?: false
                    // A request for the original size accepts only bitmaps that were not
                    // downsampled on decode.
                    if (SizeUtils.isOriginal(size)) {
                        if (!isSampled) {
                            valid = true
                        }
                    } else {
                        val transformationSize: String? = key.extras["coil#transformation_size"]
                        // When the key recorded a transformation size, that string must equal the
                        // requested size exactly. `memoryCacheKey` writes the same string, so
                        // transformed bitmaps are reused only at the size they were built for.
                        if (transformationSize != null) {
                            valid = transformationSize == size.toString()
                        } else {
                            val width: Int = cached.bitmap().width
                            val height: Int = cached.bitmap().height
                            val widthDimension: SizeDimension = size.width()
                            // A non-pixel dimension becomes Int.MAX_VALUE, which the exact check
                            // below treats as "any size fits" on that axis.
                            val targetWidth: Int = if (widthDimension is PixelDimension) {
                                widthDimension.px
                            } else {
                                Int.MAX_VALUE
                            }
                            val heightDimension: SizeDimension = size.height()
                            val targetHeight: Int = if (heightDimension is PixelDimension) {
                                heightDimension.px
                            } else {
                                Int.MAX_VALUE
                            }
                            val multiplier: Double = DecodeMath.sizeMultiplier(width, height, targetWidth, targetHeight, scale)
                            val inexact: Boolean = FullSuggestHelper.allowsInexactSize(request)
                            var matched = false
                            if (inexact) {
                                // The multiplier is capped at 1.0, so the expected size never
                                // exceeds the cached bitmap. Example: a cached width of 400 with a
                                // multiplier of 0.5 expects 200, so a target width of 199 to 201
                                // matches. Only one axis has to match.
                                val capped: Double = if (multiplier > 1.0) 1.0 else multiplier
                                if (Math.abs(targetWidth - width * capped) <= 1.0 ||
                                    Math.abs(targetHeight - capped * height) <= 1.0
                                ) {
                                    matched = true
                                }
                            } else if ((targetWidth == Int.MIN_VALUE || targetWidth == Int.MAX_VALUE ||
                                    Math.abs(targetWidth - width) <= 1) &&
                                (targetHeight == Int.MIN_VALUE || targetHeight == Int.MAX_VALUE ||
                                    Math.abs(targetHeight - height) <= 1)
                            ) {
                                matched = true
                            }
                            if (matched) {
                                valid = true
                            } else if ((multiplier == 1.0 || inexact) && (!(multiplier > 1.0) || !isSampled)) {
                                valid = true
                            }
                        }
                    }
                }
                if (valid) {
                    return cached
                }
            }
        }
        return null
    }

    /**
     * Gives the active translator's language from the native side, or an empty string when the tab
     * has no translator or it is inactive.
     */
    fun translatorLanguage(): String {
        val translator: TranslatorUIDelegate? = (this.target as IntentHolder).tab.translator
        if (translator != null && translator.isActive()) {
            return N.OJO(11, translator.nativeHandle, translator) as String
        }
        return ""
    }

    /**
     * Builds the memory-cache key for a request. An explicit key on the request wins outright;
     * otherwise the base comes from the first registered keyer whose class accepts the data's
     * runtime type. Returns null when no keyer matches, so nothing is cached in memory.
     */
    fun memoryCacheKey(
        request: PictureRequest,
        data: Any,
        options: RequestOptions,
        listener: LoadListener
    ): MemoryCache.Key? {
        val key: MemoryCache.Key? = request.memoryKey()
        if (key != null) {
            return key
        }
        val keyers: List<*> = (this.target as ImageLoaderState).components.keyers
        val size: Int = keyers.size
        var base: String? = null
        for (index in 0 until size) {
            val pair = keyers[index] as Pair<*, *>
            val keyer = pair.first as CacheKeyer
            if ((pair.second as Class<*>).isAssignableFrom(data.javaClass)) {
                // Keyer kind 0 casts the data to a File and every other kind to a Uri, so a keyer
                // registered for a mismatching class throws here.
                base = when (keyer.kind) {
                    0 -> {
                        val file = data as File
                        // Including the modification time makes an edited file get a new key.
                        // Example: "/cache/a.png:42".
                        file.path + ":" + file.lastModified()
                    }
                    else -> {
                        val uri = data as Uri
                        if (uri.scheme == "android.resource") {
                            val configuration: Configuration = options.context().resources.configuration
                            // Masking uiMode with 0x30 keeps only the night-mode bits, so a
                            // resource URI cached in light and dark mode gets two separate keys,
                            // e.g. "...-16" and "...-32".
                            uri.toString() + "-" + (configuration.uiMode and 0x30)
                        } else {
                            uri.toString()
                        }
                    }
                }
                // Both branches always produce a string, so the loop stops at the first matching
                // keyer.
                if (base != null) {
                    break
                }
            }
        }
        if (base == null) {
            return null
        }
        val transformations: List<*> = request.transformations()
        val cacheKeys: Map<String, String> = request.parameters().cacheKeys()
        // With no transformations and no parameter cache keys, the key is just the base string.
        if (transformations.isEmpty() && cacheKeys.isEmpty()) {
            return MemoryCache.Key(base)
        }
        // Parameter cache keys are copied first, and transformation entries added after them. The
        // map is insertion-ordered, so the extras keep that order.
        val extras: MutableMap<String, String> = LinkedHashMap(cacheKeys)
        if (transformations.isNotEmpty()) {
            val list: List<*> = request.transformations()
            val count: Int = list.size
            for (index in 0 until count) {
                val transformation = list[index] as BitmapTransformation
                // Each transformation's key is stored under its list index, so the same
                // transformations in a different order give a different key.
                extras[Helpers.prefixed(index, "coil#transformation_")] = transformation.cacheKey()
            }
            // The size is added only when transformations exist; `cachedValue` relies on it to
            // reject transformed bitmaps at other sizes.
            extras["coil#transformation_size"] = options.size().toString()
        }
        return MemoryCache.Key(base, extras)
    }

    /**
     * Applies the margin to whichever bottom bar view is visible: the primary one if its
     * visibility is VISIBLE (0), otherwise the fallback.
     */
    override fun setBottomMargin(bottomMargin: Int) {
        val views = (this.target as ViewsProvider).get() as BottomBarViews
        var view: View = views.primary
        if (view.visibility != 0) {
            view = views.fallback
        }
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = bottomMargin
        // The params are assigned back so the view requests a new layout with the new margin.
        view.layoutParams = layoutParams
    }

    /**
     * Hides each view in the group (8 is GONE), removes the views by id, drops the group and
     * cancels any pending job for it. Unknown keys are a no-op, including the job lookup.
     */
    fun releaseGroup(key: PoolKey) {
        val pool: ViewPool = this.target as ViewPool
        val views: LinkedHashMap<Any?, Any?> = pool.views
        val groups: LinkedHashMap<Any?, Any?> = pool.groups
        val group = groups[key] as Set<*>?
        if (group != null) {
            @Suppress("UNCHECKED_CAST")
            for (entry in group as Set<PoolEntry>) {
                entry.holder().changeVisibility(8)
                views.remove(entry.id())
            }
            groups.remove(key)
            @Suppress("UNCHECKED_CAST")
            val job: CancellableTask? = (pool.jobs.map as LinkedHashMap<Any?, Any?>).remove(key) as PoolJob?
            job?.cancel(null)
        }
    }

    /**
     * Reports a launch event with the URL, its source name and the first-start flag. A "reason"
     * entry is added only when a rejection is given, so accepted launches carry just the three
     * base fields.
     */
    fun reportStartup(event: String, request: LaunchRequest, rejection: LaunchRejection?) {
        val pairs = arrayOfNulls<Pair<String, Any?>>(3)
        pairs[0] = Pair("url", request.uri().toString())
        pairs[1] = Pair("source", LaunchNames.sourceName(request.origin()))
        pairs[2] = Pair("is_first_start", (this.target as ServiceRegistry).isFirstStart())
        val map: HashMap<String, Any?> = MapUtils.fromPairs(pairs)
        if (rejection != null) {
            map["reason"] = LaunchNames.reasonName(rejection)
        }
        LoggerFactory.forName("main").reportEvent(event, map)
    }

    /**
     * Reports the cancellation, then tells every listener the attempt failed before closing the
     * dialog.
     */
    override fun onCancelled() {
        val controller: ModalController = this.target as ModalController
        val authType: Int = controller.authType
        (controller.metrics.get() as AuthMetrics).reportCancel(authType)
        // Listeners get 1 if the cancelled attempt was on the fallback auth type (1) and 0 for any
        // other type.
        var wasFallback = 1
        if (authType != 1) {
            wasFallback = 0
        }
        val listeners: ObserverList = controller.listeners
        val iterator: ItemIterator = StringFormat.iterate(listeners, listeners)
        while (iterator.hasNext()) {
            (iterator.next() as MasterPasswordListener).onFailed(wasFallback)
        }
        // The dialog is finished and the attempt count reset only after all listeners ran, so a
        // listener still sees the unfinished state.
        controller.finish()
        controller.attempts.count = 0
    }

    /**
     * Picks the view by the same visibility rule as `setBottomMargin`, so it reads back what was
     * set as long as the visibility has not changed in between.
     */
    override fun getBottomMargin(): Int {
        val views = (this.target as ViewsProvider).get() as BottomBarViews
        val primary: View = views.primary
        return ((if (primary.visibility != 0) views.fallback else primary).layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
    }

    override fun hasFixedSize(): Boolean {
        return false
    }

    override fun clear() {
        ((this.target as DiskStore).clearAction as ClearAction).invoke()
    }

    /**
     * Offset is padding plus one span per preceding index. Example: padding 16, index 3, span 100
     * → 316.
     */
    override fun totalOffset(): Int {
        val state: GridLayoutState = this.target as GridLayoutState
        val span: Int = SpanMath.spanSize(state.layoutSpec())
        val offset: Int = state.index() * span
        return state.padding() + offset
    }

    override fun maxItems(): Int? {
        return null
    }

    override fun getPushServiceController(): PushServiceController {
        return this.target as AppPushController
    }

    /**
     * Opens the cached file for `key`, or returns null on any failure. IOException is caught ahead
     * of the general Throwable so it gets its own log message. Both paths log at DEBUG and never
     * rethrow.
     */
    override fun openStream(key: String): InputStream? {
        val store: DiskStore = this.target as DiskStore
        var lineInfo = "No line info"
        var fileInfo = "No file info"
        val logger = store.logger as StorageLogger
        var location: LogLocation = LogLocation.UNKNOWN
        try {
            return ((store.fileFactory as FileFactory).invoke(StorageKeys.of(key)) as StorageFile).inputStream()
        } catch (e: IOException) {
            val error: StorageError = DiskStore.storageError(key, e)
            val attributes: NoAttributes = NoAttributes.instance
            logger.config().minLevel
            // caller location lookup is switched off
            if (false) {
                val element = Helpers.callerFrame(0) as StackTraceElement?
                if (element != null) {
                    val fileName: String? = element.fileName
                    if (fileName != null) {
                        fileInfo = fileName
                    }
                    val methodName: String = element.methodName
                    val lineNumber: Int = element.lineNumber
                    var number: Int? = lineNumber
                    if (lineNumber <= 0) {
                        number = null
                    }
                    if (number != null) {
                        lineInfo = number.toString()
                    }
                    location = LogLocation(fileInfo, methodName, lineInfo)
                }
            }
            logger.log(
                LogLevel.DEBUG,
                "Failed to find correct cache file or open stream",
                error,
                attributes,
                location.file,
                location.method,
                location.line
            )
        } catch (e: Throwable) {
            val error: StorageError = DiskStore.storageError(key, e)
            val attributes: NoAttributes = NoAttributes.instance
            logger.config().minLevel
            // caller location lookup is switched off
            if (false) {
                val element = Helpers.callerFrame(0) as StackTraceElement?
                if (element != null) {
                    val fileName: String? = element.fileName
                    if (fileName != null) {
                        fileInfo = fileName
                    }
                    val methodName: String = element.methodName
                    val lineNumber: Int = element.lineNumber
                    var number: Int? = lineNumber
                    if (lineNumber <= 0) {
                        number = null
                    }
                    if (number != null) {
                        lineInfo = number.toString()
                    }
                    location = LogLocation(fileInfo, methodName, lineInfo)
                }
            }
            logger.log(
                LogLevel.DEBUG,
                "An error occurred while obtaining stream from storage",
                error,
                attributes,
                location.file,
                location.method,
                location.line
            )
        }
        return null
    }

    /**
     * Reads the whole stream into memory first, and `use` closes it even if reading fails.
     * Failures in reading or in resolving the file happen outside the try and propagate to the
     * caller.
     */
    @Throws(IOException::class)
    override fun save(stream: InputStream, key: String) {
        val store: DiskStore = this.target as DiskStore
        val bytes: ByteArray = stream.use { StreamBytes.read(it) }
        var lineInfo = "No line info"
        var fileInfo = "No file info"
        val logger = store.logger as StorageLogger
        var location: LogLocation = LogLocation.UNKNOWN
        val file = (store.fileFactory as FileFactory).invoke(StorageKeys.of(key)) as StorageFile
        var number: Int? = null
        // Write failures are logged at DEBUG and swallowed, so the caller cannot tell whether the
        // data was saved.
        try {
            file.write(bytes)
            return
        } catch (e: PathSaveException) {
            val error: StorageError = DiskStore.storageError(key, e)
            val attributes: NoAttributes = NoAttributes.instance
            logger.config().minLevel
            // caller location lookup is switched off
            if (false) {
                val element = Helpers.callerFrame(0) as StackTraceElement?
                if (element != null) {
                    val fileName: String? = element.fileName
                    if (fileName != null) {
                        fileInfo = fileName
                    }
                    val methodName: String = element.methodName
                    val lineNumber: Int = element.lineNumber
                    if (lineNumber > 0) {
                        number = lineNumber
                    }
                    if (number != null) {
                        lineInfo = number.toString()
                    }
                    location = LogLocation(fileInfo, methodName, lineInfo)
                }
            }
            logger.log(
                LogLevel.DEBUG,
                "Failed to save a path to cache file",
                error,
                attributes,
                location.file,
                location.method,
                location.line
            )
        } catch (e: IOException) {
            val error: StorageError = DiskStore.storageError(key, e)
            val attributes: NoAttributes = NoAttributes.instance
            logger.config().minLevel
            // caller location lookup is switched off
            if (false) {
                val element = Helpers.callerFrame(0) as StackTraceElement?
                if (element != null) {
                    val fileName: String? = element.fileName
                    if (fileName != null) {
                        fileInfo = fileName
                    }
                    val methodName: String = element.methodName
                    val lineNumber: Int = element.lineNumber
                    if (lineNumber > 0) {
                        number = lineNumber
                    }
                    if (number != null) {
                        lineInfo = number.toString()
                    }
                    location = LogLocation(fileInfo, methodName, lineInfo)
                }
            }
            logger.log(
                LogLevel.DEBUG,
                "Failed to save data to cache in storage",
                error,
                attributes,
                location.file,
                location.method,
                location.line
            )
        } catch (e: Throwable) {
            val error: StorageError = DiskStore.storageError(key, e)
            val attributes: NoAttributes = NoAttributes.instance
            logger.config().minLevel
            // caller location lookup is switched off
            if (false) {
                val element = Helpers.callerFrame(0) as StackTraceElement?
                if (element != null) {
                    val fileName: String? = element.fileName
                    if (fileName != null) {
                        fileInfo = fileName
                    }
                    val methodName: String = element.methodName
                    val lineNumber: Int = element.lineNumber
                    if (lineNumber > 0) {
                        number = lineNumber
                    }
                    if (number != null) {
                        lineInfo = number.toString()
                    }
                    location = LogLocation(fileInfo, methodName, lineInfo)
                }
            }
            logger.log(
                LogLevel.DEBUG,
                "An error occurred while saving instance to DataStorage",
                error,
                attributes,
                location.file,
                location.method,
                location.line
            )
        }
    }

    /**
     * Deletes the file behind `key`. Any failure is logged and swallowed, and nothing is returned,
     * so a caller cannot tell whether the file is gone.
     */
    override fun remove(key: String) {
        val store: DiskStore = this.target as DiskStore
        try {
            (((store.fileFactory as FileFactory).invoke(StorageKeys.of(key)) as StorageFile).handle as FileHandle).delete()
            return
        } catch (e: Throwable) {
            val logger = store.logger as StorageLogger
            val error: StorageError = DiskStore.storageError(key, e)
            val attributes: NoAttributes = NoAttributes.instance
            logger.config().minLevel
            val resolveLocation = false
            var location: LogLocation = LogLocation.UNKNOWN
            if (resolveLocation) {
                val element = Helpers.callerFrame(0) as StackTraceElement?
                if (element != null) {
                    var fileName: String? = element.fileName
                    if (fileName == null) {
                        fileName = "No file info"
                    }
                    val methodName: String = element.methodName
                    val lineNumber: Int = element.lineNumber
                    var number: Int? = lineNumber
                    if (lineNumber <= 0) {
                        number = null
                    }
                    val lineInfo: String = number?.toString() ?: "No line info"
                    location = LogLocation(fileName, methodName, lineInfo)
                }
            }
            logger.log(
                LogLevel.DEBUG,
                "An error occurred while removing instance from DataStorage",
                error,
                attributes,
                location.file,
                location.method,
                location.line
            )
            return
        }
    }

    /**
     * Ignores which event occurred. Whenever a tab is active, it collapses an expanded panel and
     * hides the toolbar; with no active tab nothing happens.
     */
    override fun onTabStateChanged(event: TabEvent, state: TabState) {
        val controller: PanelController = this.target as PanelController
        if (controller.session().activeTab != null) {
            if (controller.presenter().currentState() == ExpandedPanelState.INSTANCE) {
                controller.presenter().dismiss()
            }
            val toolbar: ToolbarHost? = controller.toolbar
            if (toolbar != null) {
                toolbar.setVisible(false)
            }
        }
    }

    override fun locale(): Locale {
        return this.target as Locale
    }

    /**
     * Install and update times are divided by 1000, turning milliseconds into whole seconds and
     * truncating. Example: 1,500,999 ms → "1500".
     */
    override fun addInstallParams(params: ParamsBuilder) {
        val dates: InstallDates = (this.target as InstallInfo).dates
        params.put("first_install_date", (dates.firstInstall / 1000L).toString())
        params.put("last_install_date", (dates.lastInstall / 1000L).toString())
        params.put("first_update_date", (dates.firstUpdate / 1000L).toString())
        params.put("last_update_date", (dates.lastUpdate / 1000L).toString())
    }

    /**
     * Only reports the error with the current auth type; listeners are not notified and the dialog
     * stays open for another attempt.
     */
    override fun onError() {
        val controller: ModalController = this.target as ModalController
        (controller.metrics.get() as AuthMetrics).reportError(controller.authType)
    }

    /**
     * Reads the current password once and hands the same instance to every listener, then finishes
     * the dialog and resets the attempt count, as in `onCancelled`.
     */
    override fun onSuccess() {
        val controller: ModalController = this.target as ModalController
        (controller.metrics.get() as AuthMetrics).reportSuccess(controller.authType)
        val password: MasterPassword = (controller.passwordStore.get() as PasswordStore).current()
        val listeners: ObserverList = controller.listeners
        val iterator: ItemIterator = StringFormat.iterate(listeners, listeners)
        while (iterator.hasNext()) {
            (iterator.next() as MasterPasswordListener).onPassword(password)
        }
        controller.finish()
        controller.attempts.count = 0
    }

    override fun defaultLocale(): Locale {
        return this.target as Locale
    }

    /**
     * Compares languages only, falling back to the JVM default when the configuration has no
     * primary locale. Returns the stored locale when languages differ and null otherwise. Example:
     * configuration en-US with stored en-GB → null; configuration de with stored en → en.
     */
    override fun localeOverride(configuration: Configuration): Locale? {
        val locale: Locale = this.target as Locale
        val current: Locale? = ConfigLocales.primary(configuration)
        if ((current ?: Locale.getDefault()).language != locale.language) {
            return locale
        }
        return null
    }

    override fun version(): ApiVersion {
        return ApiVersion.v1
    }

    override fun itemSpacing(): Int {
        return SpanMath.spacing((this.target as GridLayoutState).layoutSpec())
    }

    /**
     * Enabled and forced states count as on, while disabled states and unknown names count as off.
     * Any other state type triggers `Failures.unexpectedBranch` and is then treated as off, if
     * that call returns.
     */
    fun isFeatureOn(name: String): Boolean {
        val state = ((this.target as FeatureRegistry).states.value as Map<*, *>)[name] as FeatureState?
        if (state != null) {
            if (state is EnabledState || state is ForcedState) {
                return true
            }
            if (state !is DisabledState) {
                Failures.unexpectedBranch()
                return false
            }
        }
        return false
    }

    /**
     * Routes a push action to an activity and returns true if the action is known. `getString`
     * throws JSONException when "push_url" is missing.
     */
    @Throws(JSONException::class)
    fun handlePush(action: String, payload: JSONObject): Boolean {
        val context: Context = this.target as MainActivity
        when (action) {
            "defaultview" -> {
                val intent: Intent = IntentHelper.forUrl(context, payload.getString("push_url"))
                intent.putExtra("from_push_handler", true)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Objects.toString(intent.data)
                }
                return true
            }
            "url" -> {
                val intent: Intent = IntentHelper.forUrl(context, payload.getString("push_url"))
                intent.putExtra("ybma_intent_source", "MetricaPushIntentHandler")
                // For "url" the intent is pinned to the main browser activity and marked with its
                // source. A failure to start is not caught here.
                intent.setClass(context, YandexBrowserMainActivity::class.java)
                intent.putExtra("from_push_handler", true)
                context.startActivity(intent)
                return true
            }
            "settings" -> {
                NotificationSettings.open(context)
                return true
            }
            else -> return false
        }
    }

    /**
     * Returns whether the selection changed: adding an already selected item or removing an absent
     * one gives false. Matching relies on the item's equals and hashCode.
     */
    fun setChecked(item: SelectionItem, checked: Boolean): Boolean {
        @Suppress("UNCHECKED_CAST")
        val selected = this.target as HashSet<Any?>
        if (checked) {
            return selected.add(item)
        }
        return selected.remove(item)
    }
}
