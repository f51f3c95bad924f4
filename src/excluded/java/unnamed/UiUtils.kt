/*
 * Holds static helpers for the UI layer: resource setters for views, LiveData wrappers that feed a
 * source through a mediator, text-style resolution and interpolation, locale and preference
 * bookkeeping, process lookup and termination, and coroutine waits on view layout. The abstract
 * instance part turns a flat item position into an interval of a key index, then asks that
 * interval's factories for a content type and key using the position relative to the interval
 * start. The companion keeps volatile flags and delegate holders that any thread can read or
 * write. The LiveData wrappers and the locale update do part of their work later, in source
 * observers or queued tasks, rather than inside the call.
 */
package unnamed

import J.N

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.XmlResourceParser
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData

import com.google.android.gms.common.GoogleApiAvailability
import com.yandex.browser.reset.ResetService
import com.yandex.browser.yellowskin.VersionedYellowSkinParams

import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Locale

import kotlinx.coroutines.suspendCancellableCoroutine

import org.chromium.base.LocaleUtils
import org.xmlpull.v1.XmlPullParserException

/**
 * Subclasses supply the key index. Both instance methods look up the interval that covers a global
 * position and then work with that interval's local index.
 */
abstract class UiUtils {

    /**
     * Must map every position that callers pass in to an interval, because neither method below
     * checks bounds itself.
     */
    abstract val keyIndex: KeyIndex

    open fun getContentType(i: Int) : Any? {
        val interval = keyIndex.intervalFor(i)
        // The local index is the global position minus the interval start. For example, position
        // 12 in an interval starting at 10 asks the type factory for item 2.
        return interval.value.type.invoke(i - interval.startIndex)
    }

    /**
     * Returns the interval's own key when its key factory exists and yields a non-null value for
     * the local index. Otherwise it falls back to a key built from the position.
     */
    open fun getKey(i: Int) : Any? {
        val interval = keyIndex.intervalFor(i)
        val i1 = i - interval.startIndex
        val keyFactory = interval.value.key
        if (keyFactory != null) {
            val key = keyFactory.invoke(i1)
            if (key != null) {
                return key
            }
        }
        // The fallback is given the global position i, not the local index i1.
        return androidx.compose.foundation.lazy.layout.b.a(i)
    }

    companion object {
        /**
         * Read by getNativeDelegatesProvider, which reports a failure when this is still null at
         * read time.
         */
        @JvmField
        @Volatile
        var nativeDelegatesProvider: NativeDelegatesHolder? = null

        /**
         * These fields are volatile, so a write on one thread becomes visible to reads on other
         * threads without extra locking.
         */
        @JvmField
        @Volatile
        var isReady: Boolean = false

        @JvmField
        @Volatile
        var isStarted: Boolean = false

        @JvmField
        @Volatile
        var isRunning: Boolean = false

        @JvmField
        @Volatile
        var isFinished: Boolean = false

        @JvmField
        @Volatile
        var secondaryDelegatesProvider: NativeDelegatesHolder? = null

        @JvmStatic
        fun aliceShortcutName(context: Context): String {
            // The name comes from PackageStrings.build, called with the context, a fresh builder
            // and the fixed suffix, so each call yields a new string.
            return PackageStrings.build(context, StringBuilder(), ".aliceShortcut")
        }

        @JvmStatic
        fun mapLiveData(liveData: LiveData<*>, mapper: (Any?) -> Any?): ChannelHost {
            // Seed the result with the mapped current value when the source already holds one
            val mediatorLiveData = if (liveData.e != LiveData.k) {
                ChannelHost(mapper(liveData.d()))
            } else {
                ChannelHost()
            }

            // The mapping object carries the result holder and the mapper that the source observer
            // uses on later changes. Both fields are set before addSource, so the observer finds
            // them on its first callback.
            val mapping = LiveDataExt(4)
            mapping.resultData = mediatorLiveData
            mapping.argument = mapper
            Logger6.checkpoint()

            // Observe further changes of the original LiveData
            mediatorLiveData.addSource(liveData, SourceObserver(mapping, 8))

            return mediatorLiveData
        }

        @JvmStatic
        fun containsIgnoreCase(str: String, collection: ArrayList<*>): Boolean {
            // A blank query or an empty list returns false before the loop, so a query made only
            // of whitespace never matches, even if the list holds that same string.
            if (str.isBlank() || collection.isEmpty()) {
                return false
            }

            // Scans in list order and returns true at the first element for which the check
            // succeeds. Later elements are not visited.
            for (item in collection) {
                // A null element or a non-string element makes this cast throw.
                val stringItem = item as String

                if (kotlin.text.b.o(stringItem, str, true)) {
                    return true
                }
            }

            return false
        }

        @JvmStatic
        fun buildMap(records: RecordList, parser: ErrorSink): HashMap<Any?, ParsedRecord> {
            // Entries are keyed by each parsed record's key. A later record with the same key
            // replaces the earlier one.
            val map = HashMap<Any?, ParsedRecord>()

            // A single try wraps the whole loop. The first RecordParseException stops parsing and
            // is passed to the sink, and the map is returned holding only the records before the
            // failure.
            try {
                for (item in records.items as List<RecordEntry>) {
                    val k = JsonTypeResolver.resolve(item)

                    val parsed = ParsedRecord(k)
                    val obj = parsed.key

                    map[obj] = parsed

                }
            } catch (e: RecordParseException) {
                parser.onError(e)
            }

            return map
        }

        @JvmStatic
        fun getDimensionPixelSize3(i: Int, view: View): Int {
            // Resolves the dimension through the view's own resources, so the result follows that
            // view's configuration and density.
            return view.resources.getDimensionPixelSize(i)
        }

        @JvmStatic
        @JvmName("resolveTextStyle")
        fun MinSizeState.resolveTextStyle(direction: LayoutDirection): MinSizeState? {
            val span = this.spanStyle

            val spanForeground = span.textForeground
            // Only the unspecified marker is replaced. Any explicit foreground is kept as it is.
            val foreground = if (spanForeground == UnspecifiedForeground.INSTANCE) SpanStyleDefaults.DEFAULT_FOREGROUND else spanForeground
            // Zero type bits mark an unspecified text unit
            val fontSize = if ((span.fontSize and 0xff00000000L) == 0L) SpanStyleDefaults.DEFAULT_FONT_SIZE else span.fontSize
            val fontWeight = span.fontWeight ?: FontWeightValue.DEFAULT
            // A null style falls back to the raw value 0, and a null synthesis falls back to
            // 65535, before wrapping. Non-null values keep their own value.
            val fontStyle = FontStyleValue.of(span.fontStyle?.value ?: 0)
            val fontSynthesis = FontSynthesisValue.of(span.fontSynthesis?.value ?: 65535)
            val fontFamily = span.fontFamily ?: FontFamilyData.DEFAULT
            val fontFeatureSettings = span.fontFeatureSettings ?: ""
            val letterSpacing = if ((span.letterSpacing and 0xff00000000L) == 0L) SpanStyleDefaults.DEFAULT_LETTER_SPACING else span.letterSpacing
            val shift = span.baselineShift?.value ?: 0.0f
            // A NaN shift and a missing shift both end up as 0.0f, so the resolved style never
            // carries NaN here.
            val baselineShift = BaselineShiftValue.of(if (!shift.isNaN()) shift else 0.0f)
            val geometricTransform = span.textGeometricTransform ?: TextGeometricTransformData.NONE
            // Without an explicit locale list, the platform's current list is read at call time.
            // The result therefore depends on the device locale at the moment of resolution.
            val localeList = span.localeList ?: LocaleListProvider.platform.current()
            // 16 is the unspecified color value
            val background = if (span.background == 16L) SpanStyleDefaults.DEFAULT_BACKGROUND else span.background
            val decoration = span.textDecoration ?: TextDecorationData.NONE
            val shadow = span.shadow ?: ShadowData.NONE
            val drawStyle = span.drawStyle ?: FillStyle.INSTANCE
            val resolvedSpan = SpanStyleData(
                foreground,
                fontSize,
                fontWeight,
                fontStyle,
                fontSynthesis,
                fontFamily,
                fontFeatureSettings,
                letterSpacing,
                baselineShift,
                geometricTransform,
                localeList,
                background,
                decoration,
                shadow,
                span.platformStyle,
                drawStyle,
            )

            val paragraph = this.paragraphStyle
            // A text align of 0 becomes 5. Any other value passes through unchanged.
            val textAlign = if (paragraph.textAlign == 0) 5 else paragraph.textAlign

            // Only the values 3 and 0 depend on the layout. Value 3 maps to 4 or 5, and value 0
            // maps to 1 or 2, for layout ordinals 0 and 1. Every other value is kept. For example,
            // direction 0 with layout ordinal 1 resolves to 2.
            var textDirection = paragraph.textDirection
            if (textDirection == 3) {
                textDirection = when (direction.ordinal) {
                    0 -> 4
                    1 -> 5
                    else -> {
                        // An unexpected layout ordinal is reported, and the whole resolution
                        // returns null instead of a partly resolved style.
                        BranchErrors.noWhenBranchMatched()
                        return null
                    }
                }
            } else if (textDirection == 0) {
                textDirection = when (direction.ordinal) {
                    0 -> 1
                    1 -> 2
                    else -> {
                        BranchErrors.noWhenBranchMatched()
                        return null
                    }
                }
            }

            val lineHeight = if ((paragraph.lineHeight and 0xff00000000L) == 0L) ParagraphStyleDefaults.DEFAULT_LINE_HEIGHT else paragraph.lineHeight
            val textIndent = paragraph.textIndent ?: TextIndentData.NONE
            // Zero values for line break and hyphens are treated as unset. Hyphens default to 1,
            // and line break defaults to LineBreakValue.DEFAULT.
            val lineBreak = if (paragraph.lineBreak == 0) LineBreakValue.DEFAULT else paragraph.lineBreak
            val hyphens = if (paragraph.hyphens == 0) 1 else paragraph.hyphens
            val textMotion = paragraph.textMotion ?: TextMotionData.DEFAULT
            val resolvedParagraph = ParagraphStyleData(
                textAlign,
                textDirection,
                lineHeight,
                textIndent,
                paragraph.platformStyle,
                paragraph.lineHeightStyle,
                lineBreak,
                hyphens,
                textMotion,
            )

            // The result pairs the two resolved parts with this style's own platform style,
            // unchanged.
            return MinSizeState(resolvedSpan, resolvedParagraph, this.platformStyle)
        }

        @JvmStatic
        fun deleteSharedPrefs(context: Context, str: String) {
            // The name is inserted unchanged into a path relative to the files directory. For
            // example, the name settings targets ../shared_prefs/settings.xml next to that
            // directory.
            val file: File? =
                try {
                    File(context.getFilesDir(), "../shared_prefs/$str.xml")
                } catch (unused: Throwable) {
                    ErrorReporter4.report()
                    null
                }
            // A missing file is not an error. A report is sent only when an existing file cannot
            // be deleted.
            if (file != null && file.exists() && !file.delete()) {
                IOException("Failed to delete shared prefs file ".concat(str))
                ErrorReporter4.report()
            }
        }

        @JvmStatic
        fun skipToStartTag(xmlResourceParser: XmlResourceParser) {
            // Advances until event 2 (START_TAG) and returns with the parser positioned on it.
            // Reaching event 1 (END_DOCUMENT) first throws. Text, comments and other events before
            // the first tag are skipped.
            do {
                val next = xmlResourceParser.next()
                if (next == 2) {
                    return
                }
            } while (next != 1)
            throw XmlPullParserException("No start tag found")
        }

        @JvmStatic
        fun setBackgroundColorRes(i: Int, view: View) {
            // Resolves the color id through the view's own context before applying it.
            view.setBackgroundColor(ContextCompat.getColor(view.context, i))
        }

        @JvmStatic
        fun setBackgroundRes(view: View, num: Int?) {
            // A null id clears the background. A non-null id loads the drawable, which can itself
            // be null.
            view.background = num?.let { getDrawable2(it, view) }
        }

        @JvmStatic
        fun setBackgroundTintRes(i: Int, view: View) {
            // The single color is wrapped in a ColorStateList, so the tint is the same in every
            // view state.
            view.backgroundTintList = ColorStateList.valueOf(getColor(i, view))
        }

        @JvmStatic
        fun setCompoundDrawableTintRes(textView: TextView, i: Int) {
            // Same single-state tint as setBackgroundTintRes, applied to the compound drawables.
            textView.compoundDrawableTintList = ColorStateList.valueOf(getColor(i, textView))
        }

        @JvmStatic
        fun setContentDescriptionRes(i: Int, view: View) {
            view.contentDescription = view.getResources().getString(i)
        }

        @JvmStatic
        fun setImageRes(i: Int, imageView: ImageView) {
            imageView.setImageDrawable(getDrawable2(i, imageView))
        }

        @JvmStatic
        fun setImageTintRes(i: Int, imageView: ImageView) {
            // Same single-state tint as the background helper, applied to the image drawable.
            imageView.setImageTintList(ColorStateList.valueOf(getColor(i, imageView)))
        }

        @JvmStatic
        fun setTextColorRes(textView: TextView, i: Int) {
            textView.setTextColor(getColor(i, textView))
        }

        @JvmStatic
        fun setTextColorStateRes(textView: TextView, i: Int) {
            // Unlike setTextColorRes, the id is resolved as a full color state list, so any
            // state-specific colors in the resource are kept.
            textView.setTextColor(ContextCompat.getColorStateList(textView.context, i))
        }

        @JvmStatic
        fun updateLocaleIfChanged(notifier: LocaleChangeNotifier) {
            // Compares the configuration's locale string with the value stored under the locale
            // preference. When they are equal nothing else happens, so repeated calls with an
            // unchanged locale cost only a read.
            val systemLanguageTag = AppUtils3.appContext.resources.configuration.locale.toString()
            if (Prefs.getStringOrEmpty("locale") == systemLanguageTag) {
                return
            }
            // The new value is saved before the task is queued. A second call made while the
            // update is still pending therefore sees no change and queues nothing.
            Prefs.putStringPref("locale", systemLanguageTag)

            val eventsProvider = notifier.taskQueue
            val loggerBase = notifier.callback

            // The task carries the notifier's callback, no payload, zero delay and the notifier's
            // task kind.
            val mutableStateFlow = LocaleUpdateTask()
            mutableStateFlow.callback = loggerBase
            mutableStateFlow.payload = null
            mutableStateFlow.delayMs = 0L
            mutableStateFlow.kind = LocaleChangeNotifier.TASK_KIND
            Logger6.checkpoint()

            val unfilteredEvents = eventsProvider.pending as LinkedList<Any?>
            // The task is appended at the tail. The queue is polled from the head, so tasks run
            // first in, first out.
            unfilteredEvents.add(mutableStateFlow)

            // Start the next queued task when none is running
            if ((eventsProvider.current as QueuedTask?) == null) {
                // When nothing is current, the head of the queue becomes current. That head can be
                // an older task rather than the one just added. It receives the queue's listener
                // and is started.
                val pollEvent = unfilteredEvents.poll() as QueuedTask?
                eventsProvider.current = pollEvent
                pollEvent?.let {
                    it.listener = eventsProvider.listener as RequestBuilder3
                    it.start()
                }
            }

            // Runs after the queue handling whether or not a task was started, and passes the
            // default locale list string.
            N.VO(0, LocaleUtils.getDefaultLocaleListString())
        }

        @JvmStatic
        fun createWeakRef(obj: Any?): ViewDelegate {
            // The holder keeps only a weak reference, so it does not keep obj alive. A null obj
            // leaves the delegate null instead of wrapping null.
            val holder = ViewDelegate()
            if (obj != null) {
                holder.delegate = WeakReference<Any>(obj)
            } else {
                holder.delegate = null
            }
            return holder
        }

        @JvmStatic
        fun toLocaleTag(locale: Locale): String {
            // Joins the script with '-' and the country with '_', skipping empty parts. For
            // example, language sr with script Latn and country RS gives sr-Latn_RS, and language
            // en with country US gives en_US. The language is always written, even when it is
            // empty.
            val language = locale.language
            val country = locale.country

            val tag = java.lang.StringBuilder(language)
            val script = locale.script
            val hasScript: Boolean = script != null && script.length != 0
            if (hasScript) {
                tag.append('-')
                tag.append(script)
            }
            if (country != null && country.length != 0) {
                tag.append('_')
                tag.append(country)
            }

            return tag.toString()
        }

        @JvmStatic
        fun determinant(fs: FloatArray): Float {
            // Arrays shorter than six elements give 0. Only the first six values are read.
            if (fs.size < 6) {
                return 0.0f
            }

            val a1 = fs[0]
            val b1 = fs[1]
            val c1 = fs[2]
            val d1 = fs[3]
            val e1 = fs[4]
            val f1 = fs[5]

            val det = (a1 * d1) + (b1 * e1) + (c1 * f1) - (d1 * e1) - (b1 * c1)

            // The combined value is passed to computeArea together with the first and sixth values
            // and the factor 0.5. The sign of that result is then dropped.
            return TextUtils2.computeArea(a1, f1, det, 0.5f).let {
                if (it >= 0.0f) it else -it
            }

        }

        @JvmStatic
        suspend fun awaitLayout(view: View) {
            // Returns at once when the view is laid out and has no pending layout request.
            // Otherwise it suspends until the layout listener resumes the continuation.
            if (view.isLaidOut && !view.isLayoutRequested) {
                return
            }
            suspendCancellableCoroutine<Unit> { continuation ->
                val listener = LayoutWaitListener(view, continuation)
                view.addOnLayoutChangeListener(listener)
                // On cancellation, the view and the listener are handed to ListenerRemover.
                continuation.invokeOnCancellation(ListenerRemover(view, listener, 19))
            }
        }

        @JvmStatic
        suspend fun awaitShown(view: View) {
            // isShown checks the view and all its ancestors for visibility. When the view is
            // already shown there is no wait, and otherwise the wait is tied to global layout
            // passes of the view tree.
            if (view.isShown) {
                return
            }
            suspendCancellableCoroutine<Unit> { continuation ->
                val listener = GlobalLayoutWaitListener(view, continuation, 4)
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                continuation.invokeOnCancellation(ListenerRemover(view, listener, 20))
            }
        }

        @JvmStatic
        fun clampFloat(f: Float, f2: Float, f3: Float): Float {
            // The lower bound is tested first. If f2 is greater than f3, values below f2 return f2
            // and all others return f3: for example, clampFloat(5f, 0f, 3f) gives 3f. A NaN input
            // fails both tests and is returned unchanged.
            return if (f < f2) f2 else if (f > f3) f3 else f
        }

        @JvmStatic
        fun clampInt(i: Int, i2: Int, i3: Int): Int {
            // Same ordering as clampFloat. For example, clampInt(-2, 0, 10) returns 0 and
            // clampInt(12, 0, 10) returns 10.
            return if (i < i2) i2 else if (i > i3) i3 else i
        }

        @JvmStatic
        fun getColor(
            i: Int,
            view: View,
        ): Int {
            return ContextCompat.getColor(view.context, i)
        }

        @JvmStatic
        fun copyLiveData(value: LiveData<out Any>): ChannelHost {
            // Records whether the mediator still waits for its first value. It starts as true and
            // is cleared below when the source already holds a value that seeds the result.
            val onceEventObserver = ActionState(0).apply {
                awaitingFirstValue = true
            }

            val mediatorLiveData = if (value.e != LiveData.k) {
                onceEventObserver.awaitingFirstValue = false
                ChannelHost(value.d())
            } else {
                ChannelHost()
            }

            // Unlike mapLiveData, the mapping carries this state object instead of a mapper
            // function.
            val mapping = LiveDataExt(5)
            mapping.resultData = mediatorLiveData
            mapping.argument = onceEventObserver
            Logger6.checkpoint()

            mediatorLiveData.addSource(value, SourceObserver(mapping, 8))
            return mediatorLiveData
        }

        @JvmStatic
        fun getDrawable2(
            i: Int,
            view: View,
        ): Drawable? {
            // Context.getDrawable applies the context's theme. An id that does not name a drawable
            // makes it throw Resources.NotFoundException.
            return view.context.getDrawable(i)
        }

        @JvmStatic
        fun resetAnimationState(ef: TextStyleBuilder) {
            // Sets bit value 8 while keeping all other flag bits. For example, flags of 3 become
            // 11. Scale returns to 1, and offset becomes NaN.
            ef.flags = ef.flags or 8
            ef.scale = 1.0f
            ef.offset = Float.NaN
        }

        @JvmStatic
        fun getNativeDelegatesProvider(): NativeDelegatesProvider? {
            // Returns the holder when it is set. Otherwise it passes a message to Logger3.fail
            // and, if that call returns, returns null, so callers must handle null.
            return if (nativeDelegatesProvider != null) {
                nativeDelegatesProvider
            } else {
                Logger3.fail("NativeDelegatesProvider is not set")
                null
            }
        }

        @JvmStatic
        fun getProcessId(resetService: ResetService): Int {
            // Looks for the process whose name equals the package name, which is the default name
            // of an app's main process. It returns -1 when no process matches or when reading the
            // list raises a SecurityException.
            val packageName = resetService.applicationContext.packageName
            try {
                val runningAppProcesses: List<ActivityManager.RunningAppProcessInfo> =
                    ResultUtils.activityManager(resetService).runningAppProcesses
                for (runningAppProcessInfo in runningAppProcesses) {
                    if (runningAppProcessInfo.processName == packageName) {
                        return runningAppProcessInfo.pid
                    }
                }
            } catch (securityException: SecurityException) {
            }
            return -1
        }

        @JvmStatic
        fun getRuStorePushToken(): String {
            var token: PushTask
            return try {
                // Initialization is checked first, so calling this before the client's init always
                // ends in the catch branch.
                if (!PushClientState.initialized) {
                    throw IllegalStateException("RuStorePushClient.init() must be called before accessing its methods.")
                }
                if (PushSdkClient.instance != null) {
                    val client = PushSdkClient.instance
                    if (client == null) {
                        throw IllegalStateException("Client SDK is not initialized, did you call init method in your Application class?")
                    }
                    token = client.getToken()
                } else {
                    // Without a client instance, a task built by ContentBinder.failedTask from the
                    // error is awaited instead, so both paths end in the same await call.
                    token = ContentBinder.failedTask(
                        IllegalStateException("Client SDK is not initialized, did you call init method in your Application class?")
                    )
                }
                // Waits on the task with the argument 30. Any exception from this or an earlier
                // step is logged under the main tag, and an empty result is returned instead of
                // throwing.
                token.await(30L) as String
            } catch (e: Exception) {
                LogRegistry.forTag("main").error("Failed to get rustore push token in passport", e)
                ""
            }
        }

        @JvmStatic
        fun getTabType(tab: TabScope): String {
            // The checks run in order. A tab with its own type is described first, whatever its
            // class. Then come the known tab classes, and anything else gives UNDEFINED.
            return when {
                tab.hasOwnType() -> {
                    RequestParser.describe(tab)
                }
                tab is TranslateTab -> {
                    "TRANSLATE"
                }
                tab is TabController -> {
                    val controller = tab as TabController
                    val key = controller.currentKey()
                    // A controller counts as YELLOW_SKIN only if skin parameters exist for its
                    // current key. Otherwise it is reported as BROWSER.
                    if ((controller.yellowSkinParams.get(key) as VersionedYellowSkinParams?) != null) "YELLOW_SKIN" else "BROWSER"
                }
                tab is PdfViewerFragment -> {
                    "PDF_VIEWER"
                }
                tab is RestoreErrorTab -> {
                    "RESTORE_ERROR"
                }
                else -> {
                    "UNDEFINED"
                }
            }
        }

        @JvmStatic
        fun hide(view: View) {
            // GONE also removes the view from layout, unlike INVISIBLE, which keeps its space.
            view.visibility = View.GONE
        }

        @JvmStatic
        fun isGooglePlayServicesAvailable(context: Context): Boolean {
            // 0 is ConnectionResult.SUCCESS. Any other status, including one that needs an update,
            // counts as unavailable.
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0
        }

        @JvmStatic
        fun isShareIntent(helper: PlatformHelper): Boolean {
            // Only SEND actions can qualify. Among them, the result is true when the target
            // component has the share activity class named here, or when the assistant check
            // accepts the intent.
            if (helper.getIntentAction() == "android.intent.action.SEND") {
                val a: Intent? = helper.target as Intent?
                val largeBase64Icon: ComponentName? = a?.component
                // A null target or component gives a null class name. That never equals the
                // constant, so the result then depends only on the assistant check.
                val shortcutIconResName = largeBase64Icon?.className
                if (shortcutIconResName != "com.yandex.browser.ShareFileAliceChatActivity" && !SearchWidgetUtils.isAssistantIntent(
                        helper
                    )
                ) {
                    return false
                }
                return true
            }
            return false
        }

        @JvmStatic
        @JvmName("isReasoningEnabled")
        fun isReasoningEnabled(): Boolean {
            // True only when the feature flag is on, the stored reasoning_enable setting reads as
            // NONE, and the account is available. Any other setting value gives false.
            if (ReasoningFeature.flag.isEnabled()) {
                val modes = ReasoningMode.values()
                val setting = ReasoningSettings.setting
                val none = ReasoningMode.NONE
                // NONE is also the default passed for reading, so a missing setting behaves like
                // NONE.
                val reasoningAccessSettings = EnumSettings.read(setting, "reasoning_enable", none, modes) as ReasoningMode
                if (reasoningAccessSettings == none && AccountState.isAvailable()) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        @JvmName("isFeatureEnabled")
        fun isFeatureEnabled(): Boolean {
            // All four conditions must hold, and the chain stops at the first false one. It needs
            // the reasoning setting itself to be off, which ties it to isReasoningEnabled.
            return PrimaryFeature.flag.isEnabled() &&
                    !ReasoningSettings.setting.isEnabled() &&
                    !DeviceState.isRestricted() &&
                    ExperimentConfig.current.isEnabled()
        }

        @JvmStatic
        fun killAppProcesses(
            context: Context,
            z: Boolean,
        ) {
            var pidToKill: Int
            // Kills every other running process whose package list contains this package. When z
            // is true it then kills the calling process too.
            val packageName = context.applicationContext.packageName
            try {
                val runningAppProcesses: List<ActivityManager.RunningAppProcessInfo> =
                    ResultUtils.activityManager(context).runningAppProcesses
                for (runningAppProcessInfo in runningAppProcesses) {
                    // The own pid is skipped inside the loop so that the current process survives
                    // until all the others have been signalled.
                    if (runningAppProcessInfo.pkgList.any { it == packageName } &&
                            runningAppProcessInfo.pid != android.os.Process.myPid()) {
                        pidToKill = runningAppProcessInfo.pid
                        android.os.Process.killProcess(pidToKill)
                    }
                }
                // Self-termination comes last because killing the own pid ends execution, so no
                // code after it would run. A SecurityException stops the loop silently, and
                // processes killed before it stay killed.
                if (z) {
                    android.os.Process.killProcess(android.os.Process.myPid())
                }
            } catch (securityException: SecurityException) {
            }
        }

        @JvmStatic
        fun lerpTextStyle(ref: MinSizeState, ref2: MinSizeState, f: Float): MinSizeState {
            val a = ref.spanStyle
            val a2 = ref2.spanStyle

            val foreground = TextForegroundLerp.lerp(a.textForeground, a2.textForeground, f)
            val fontFamily = SpanStyleDefaults.lerpDiscrete(f, a.fontFamily, a2.fontFamily) as FontFamilyData?
            val fontSize = SpanStyleDefaults.lerpTextUnit(f, a.fontSize, a2.fontSize)
            val fontWeight = FontWeightLerp.lerp(
                a.fontWeight ?: FontWeightValue.DEFAULT,
                a2.fontWeight ?: FontWeightValue.DEFAULT,
                f,
            )
            val fontStyle = SpanStyleDefaults.lerpDiscrete(f, a.fontStyle, a2.fontStyle) as FontStyleValue?
            val fontSynthesis = SpanStyleDefaults.lerpDiscrete(f, a.fontSynthesis, a2.fontSynthesis) as FontSynthesisValue?
            val fontFeatureSettings = SpanStyleDefaults.lerpDiscrete(f, a.fontFeatureSettings, a2.fontFeatureSettings) as String?
            val letterSpacing = SpanStyleDefaults.lerpTextUnit(f, a.letterSpacing, a2.letterSpacing)
            val baselineShift = MathLerp.lerp(
                a.baselineShift?.value ?: 0.0f,
                a2.baselineShift?.value ?: 0.0f,
                f,
            )
            val geometricTransform = TextGeometricTransformLerp.lerp(
                a.textGeometricTransform ?: TextGeometricTransformData.NONE,
                a2.textGeometricTransform ?: TextGeometricTransformData.NONE,
                f,
            )
            val localeList = SpanStyleDefaults.lerpDiscrete(f, a.localeList, a2.localeList) as LocaleListData?
            val background = ColorLerp.lerp(f, a.background, a2.background)
            val decoration = SpanStyleDefaults.lerpDiscrete(f, a.textDecoration, a2.textDecoration) as TextDecorationData?

            // A missing shadow fades from or to a transparent copy of the other one
            val startShadow = a.shadow
            val stopShadow = a2.shadow
            val shadow = if (startShadow == null) {
                if (stopShadow == null) {
                    null
                } else {
                    // The copy keeps the blur and offset of the present shadow, so the two ends
                    // differ only in alpha.
                    val transparent = ShadowData(
                        stopShadow.blurRadius,
                        ColorValues.withAlpha(0.0f, stopShadow.color),
                        stopShadow.offset,
                    )
                    ShadowLerp.lerp(transparent, stopShadow, f)
                }
            } else if (stopShadow == null) {
                val transparent = ShadowData(
                    startShadow.blurRadius,
                    ColorValues.withAlpha(0.0f, startShadow.color),
                    startShadow.offset,
                )
                ShadowLerp.lerp(startShadow, transparent, f)
            } else {
                ShadowLerp.lerp(startShadow, stopShadow, f)
            }

            // Null only when neither side has a platform span style. Otherwise the start side's
            // style is used, or its default when only the end side has one.
            val platformSpan = if (a.platformStyle == null && a2.platformStyle == null) {
                null
            } else {
                a.platformStyle ?: PlatformSpanStyleData.DEFAULT
            }
            val drawStyle = SpanStyleDefaults.lerpDiscrete(f, a.drawStyle, a2.drawStyle) as DrawStyleData?

            val span = SpanStyleData(
                foreground,
                fontSize,
                fontWeight,
                fontStyle,
                fontSynthesis,
                fontFamily,
                fontFeatureSettings,
                letterSpacing,
                BaselineShiftValue.of(baselineShift),
                geometricTransform,
                localeList,
                background,
                decoration,
                shadow,
                platformSpan,
                drawStyle,
            )

            val b1 = ref.paragraphStyle
            val b2 = ref2.paragraphStyle

            // Raw ints are wrapped in value types for the discrete choice and unwrapped
            // afterwards. Direction, line break and hyphens below follow the same pattern.
            val textAlign = (SpanStyleDefaults.lerpDiscrete(
                f,
                TextAlignValue.of(b1.textAlign),
                TextAlignValue.of(b2.textAlign),
            ) as TextAlignValue).value

            val startDirection = TextDirectionValue()
            startDirection.value = b1.textDirection
            Logger6.checkpoint()
            val stopDirection = TextDirectionValue()
            stopDirection.value = b2.textDirection
            Logger6.checkpoint()
            val textDirection = (SpanStyleDefaults.lerpDiscrete(f, startDirection, stopDirection) as TextDirectionValue).value

            val lineHeight = SpanStyleDefaults.lerpTextUnit(f, b1.lineHeight, b2.lineHeight)
            val textIndent = TextIndentLerp.lerp(
                b1.textIndent ?: TextIndentData.NONE,
                b2.textIndent ?: TextIndentData.NONE,
                f,
            )

            val platformParagraph = if (b1.platformStyle == null && b2.platformStyle == null) {
                null
            } else {
                val startPlatform = b1.platformStyle ?: PlatformParagraphStyleData.DEFAULT
                val stopPlatform = b2.platformStyle ?: PlatformParagraphStyleData.DEFAULT
                val startPadding = startPlatform.includeFontPadding
                val stopPadding = stopPlatform.includeFontPadding
                // The platform paragraph style is rebuilt only when the padding flags differ. With
                // equal flags the start style is kept as it is, including its emoji setting.
                if (startPadding != stopPadding) {
                    val emojiSupport = (SpanStyleDefaults.lerpDiscrete(
                        f,
                        EmojiSupportValue.of(startPlatform.emojiSupportMatch),
                        EmojiSupportValue.of(stopPlatform.emojiSupportMatch),
                    ) as EmojiSupportValue).value
                    val includePadding = SpanStyleDefaults.lerpDiscrete(f, startPadding, stopPadding) as Boolean
                    PlatformParagraphStyleData(emojiSupport, includePadding)
                } else {
                    startPlatform
                }
            }

            val lineHeightStyle = SpanStyleDefaults.lerpDiscrete(f, b1.lineHeightStyle, b2.lineHeightStyle) as LineHeightStyleData?

            val startLineBreak = LineBreakValue()
            startLineBreak.value = b1.lineBreak
            Logger6.checkpoint()
            val stopLineBreak = LineBreakValue()
            stopLineBreak.value = b2.lineBreak
            Logger6.checkpoint()
            val lineBreak = (SpanStyleDefaults.lerpDiscrete(f, startLineBreak, stopLineBreak) as LineBreakValue).value

            val startHyphens = HyphensValue()
            startHyphens.value = b1.hyphens
            Logger6.checkpoint()
            val stopHyphens = HyphensValue()
            stopHyphens.value = b2.hyphens
            Logger6.checkpoint()
            val hyphens = (SpanStyleDefaults.lerpDiscrete(f, startHyphens, stopHyphens) as HyphensValue).value

            val textMotion = SpanStyleDefaults.lerpDiscrete(f, b1.textMotion, b2.textMotion) as TextMotionData?

            val paragraph = ParagraphStyleData(
                textAlign,
                textDirection,
                lineHeight,
                textIndent,
                platformParagraph,
                lineHeightStyle,
                lineBreak,
                hyphens,
                textMotion,
            )
            // No platform style is passed here, whereas resolveTextStyle carries over the input's
            // own platform style.
            return MinSizeState(span, paragraph)
        }

    }

}
