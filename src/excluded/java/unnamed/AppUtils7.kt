/*
 * Small helpers used across several screens, grouped by concern. Compose helpers read values from
 * the composition: a remembered nested-scroll bridge, integer resources and dimensions converted
 * to dp. View and RecyclerView helpers cover view lookup, layout size, padding and animations.
 * Argument helpers keep a CharSequence key in a Bundle, an ArgumentStore or both, and all of them
 * pick the target from getArgumentType. Other helpers build the Room builder, push PendingIntents,
 * SSL error mapping, display sizes, and log text for player sync requests and popups.
 */
package unnamed

import android.app.Activity
import android.app.PendingIntent
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Point
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.annotation.IntegerRes
import androidx.annotation.LayoutRes
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalView
import androidx.recyclerview.widget.RecyclerView

import java.util.Date
import java.util.Locale

import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException

import ru.yandex.common.clid.AppEntryPoint
import ru.yandex.searchplugin.push.PushButtonClickBroadcastReceiver
import ru.yandex.searchplugin.push.PushHandlerActivity
import ru.yandex.video.m3.playback.features.DisplayInfo

/**
 * Remembers a NestedScrollInterop per composition slot and rebuilds it when the LocalView or the
 * scroll service changes, or on first composition when the slot still holds the empty sentinel.
 */
public fun rememberNestedScrollHelper(composer: Composer): NestedScrollInterop {
    val localView = (composer as ComposerState).readLocal(LocalView) as View
    val composerState = composer as ComposerState
    val scrollService = composerState.readLocal(UiLocals.scrollService) as ScrollService
    // Kotlin's Boolean or does not short-circuit, so both changed calls run on every composition
    // and each value is compared and recorded in its slot.
    val changed = composerState.changed(localView) or composerState.changed(scrollService)
    var remembered = composerState.rememberedValue()
    if (changed || remembered === ComposerValues.empty) {
        // The service is attached only when a new helper is built, not on every recomposition.
        scrollService.attach()
        val helper = NestedScrollInterop()
        remembered = helper
        helper.view = localView
        val childHelper = ScrollChildHelper(localView)
        childHelper.setNestedScrollingEnabled(true)
        helper.childHelper = childHelper
        // Two slots hold the consumed offsets for the x and y axes.
        helper.consumed = IntArray(2)
        localView.isNestedScrollingEnabled = true
        Logger6.mark()
        // Stores the new helper so the next composition returns it unless a key changes.
        composerState.updateRememberedValue(remembered)
    }
    return remembered as NestedScrollInterop
}

/**
 * Reads the Resources from the composition local, so the value follows the Resources of the
 * current composition.
 */
public fun getIntResource(composer: Composer, @IntegerRes id: Int): Int =
    ((composer as ComposerState).readLocal(LocalResources) as Resources).getInteger(id)

/**
 * Converts a dimension resource from pixels to dp by dividing by the density from the composition;
 * for example, 48 px at density 3 gives 16.
 */
public fun pxToDp(composer: Composer, @DimenRes resource: Int): Float {
    val composerState = composer as ComposerState
    val density = composerState.readLocal(UiLocals.density) as ScreenDensity
    return (composerState.readLocal(LocalResources) as Resources).getDimension(resource) / density.getDensity()
}

/**
 * Returns the view when found; otherwise reports an illegal state naming the resource id and
 * returns null.
 */
public fun findViewOrThrow(@IdRes id: Int, view: View): View? {
    val found = view.findViewById<View>(id)
    if (found != null) return found
    ErrorReporter3.illegalState(
        view.resources.getResourceName(id),
        "View with id [",
        "] doesn't exist",
    )
    return null
}

/**
 * Same lookup as the View overload, but it searches the activity's content hierarchy.
 */
public fun Activity.findViewOrThrow(@IdRes id: Int): View? {
    val view = findViewById<View>(id)
    if (view != null) return view
    ErrorReporter3.illegalState(
        resources.getResourceName(id),
        "View with id [",
        "] doesn't exist",
    )
    return null
}

/**
 * Only affects animators of type ChangeAwareItemAnimator; any other animator, or none, is left as
 * it is.
 */
public fun disableItemChangeAnimation(recyclerView: RecyclerView) {
    val itemAnimator = recyclerView.getItemAnimator()
    (itemAnimator as? ChangeAwareItemAnimator)?.supportsChangeAnimations = false
}

public fun inflateView(parent: ViewGroup, @LayoutRes layout: Int): View =
    JsonListReader.inflate(parent, layout, parent, false)

/**
 * Configures a Room builder; a null dbName takes the unnamed builder path, and the executor name
 * then uses "memory".
 */
public fun createRoomDatabase(
    klass: Class<*>,
    appContext: Context,
    dbName: String?,
    adapter: DatabaseAdapter,
    logger: DatabaseLogger,
    hasDebugExtensions: Boolean,
    extraMigration: MigrationStep,
): DatabaseBuilder {
    val builder: DatabaseBuilder
    if (dbName != null) {
        builder = SearchUrlUtils.buildDatabase(appContext, klass, dbName)
    } else {
        builder = DatabaseBuilder(appContext, klass, null)
    }
    builder.journalMode = DbJournalMode.WRITE_AHEAD_LOGGING
    // Migrations are passed in this list order, and the caller's extraMigration always comes last.
    val allMigrations = ArrayFactory2.toArrayList(arrayOf<MigrationStep>(
        TaggedMigration(1),
        TaggedMigration(3),
        LoggingMigration().also {
            // The logging migration gets the caller's logger before it goes into the list.
            it.logger = logger
            Logger6.mark()
        },
        TaggedMigration(2),
        TaggedMigration(0),
        extraMigration,
    ))
    builder.setup = DatabaseSetup().also {
        it.adapter = adapter
        it.migrations = allMigrations
        Logger6.mark()
    }
    // Queries run on the shared IO pool, while transactions get their own executor named after the
    // database.
    builder.queryExecutor = VoiceReaderSupport.asExecutor(IoThreads.pool)
    builder.transactionExecutor = NamedExecutors.create("Music:RoomTransaction-${dbName ?: "memory"}").executor
    // All three debug switches are turned on together, and only when debug extensions are
    // requested.
    if (hasDebugExtensions) {
        builder.debugChecksEnabled = true
        builder.debugLoggingEnabled = true
        builder.debugTracingEnabled = true
    }
    return builder
}

/**
 * Linear search that returns the index of the first locale whose key matches, or -1 when none does
 * or the list is empty.
 */
public fun indexOfKey(key: String, list: ArrayList<KeyboardLocale>): Int {
    list.forEachIndexed<KeyboardLocale> { index, item ->
        if (item.key() == key) {
            // Because forEachIndexed is inline, this return leaves indexOfKey itself and not just
            // the lambda.
            return index
        }
    }
    return -1
}

/**
 * Both null gives true through the identity check; exactly one null gives false.
 */
public fun objectsEqual(first: Any?, second: Any?): Boolean =
    first === second || first != null && first == second

/**
 * Puts span on [start, end) and first removes same-class spans with exactly that range and the
 * exclusive-exclusive flag, so reapplying does not stack duplicates.
 */
public fun setUniqueSpan(
    spannableStringBuilder: SpannableStringBuilder,
    span: Any,
    start: Int,
    end: Int,
) {
    // getSpans also returns spans that only overlap the range, so the exact start, end and flag
    // checks below narrow them to true duplicates.
    for (span2 in spannableStringBuilder.getSpans(start, end, span.javaClass)) {
        if (spannableStringBuilder.getSpanStart(span2) == start &&
            spannableStringBuilder.getSpanEnd(span2) == end &&
            spannableStringBuilder.getSpanFlags(span2) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        ) {
            spannableStringBuilder.removeSpan(span2)
        }
    }
    spannableStringBuilder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Looks up a named capture group through the underlying java.util.regex Matcher; any other
 * collection type is reported as unsupported and gives null.
 */
public fun getNamedGroup(
    collection: RegexMatchGroups?,
    str: String,
): MatchGroup? {
    val matchGroups = collection as? RegexMatchGroups
    if (matchGroups != null) {
        val matcher = matchGroups.matchResult.matcher
        // Matcher.start returns -1 when the named group did not take part in the match, which the
        // return below turns into null.
        val start = matcher.start(str)
        // Matcher.end is exclusive while IntRange is inclusive, so a group covering characters 2
        // to 4 has end 5 and gives 2..4.
        val range = IntRange(start, matcher.end(str) - 1)
        return if (start >= 0) MatchGroup(matcher.group(str), range) else null
    }
    ErrorReporter3.unsupported("Retrieving groups by name is not supported on this platform.")
    return null
}

public fun negateRounded(value: Float): Int = -DimensionUtils.roundToPx(value)

public fun AuthFlowHelper.dispatchAppEntry(
    uid: Uri,
    source: AppEntryPoint,
    msgId: String?,
) {
    // Wraps uid, source and msgId into a request, then an action, and hands the action to
    // withChecker on this helper.
    val intent = AppEntryRequest(uid, source, msgId)
    val checker = AppEntryAction(intent)
    withChecker(checker)
}

/**
 * velocity packs two floats into one Long, x in the high 32 bits and y in the low 32 bits, and the
 * result uses the same packing.
 */
public fun clampScrollOffset(
    axisFlags: Int,
    prevAxisFlags: Int,
    consumedScroll: IntArray,
    velocity: Long,
): Long {
    val invert = -1.0f
    val availableX = Float.fromBits((velocity shr 32).toInt())
    val availableY = Float.fromBits((velocity and 0xFFFFFFFFL).toInt())
    // An axis with nothing consumed contributes zero here.
    val vXRaw = if (Math.abs(consumedScroll[0]) == 0) 0.0f else availableX - axisFlags * invert
    val vYRaw = if (Math.abs(consumedScroll[1]) == 0) 0.0f else availableY - prevAxisFlags * invert
    // Each axis is clamped so it never goes past the available offset in its direction
    var resultX = consumedScroll[0] * invert + vXRaw
    if (availableX >= 0.0f) {
        if (resultX > availableX) resultX = availableX
    } else {
        if (resultX < availableX) resultX = availableX
    }
    var resultY = consumedScroll[1] * invert + vYRaw
    if (availableY >= 0.0f) {
        if (resultY > availableY) resultY = availableY
    } else {
        if (resultY < availableY) resultY = availableY
    }
    // Y's raw bits are masked to 32 bits so sign extension from toLong cannot overwrite x in the
    // high half.
    return (resultX.toRawBits().toLong() shl 32) or (resultY.toRawBits().toLong() and 0xFFFFFFFFL)
}

/**
 * Sends an "appwidget popup shown" event under the "main" module logger, carrying the popup type.
 */
public fun logPopupShown(type: String) {
    val logger = LoggerFactory.forModule("main")
    val record = BrowserComponentHub.create(logger, "appwidget popup shown")
    record.putStringValue("type", type)
    record.pushMetricaIds()
}

/**
 * Maps element codes 0 to 3 to their names and any other value to "other" before sending the click
 * event.
 */
public fun logPopupClick(elementType: Int) {
    val logger = LoggerFactory.forModule("main")
    val record = BrowserComponentHub.create(logger, "appwidget popup clicked")
    record.putStringValue(
        "element",
        when (elementType) {
            0 -> "close"
            1 -> "back"
            2 -> "button"
            3 -> "outbound"
            else -> "other"
        },
    )
    record.pushMetricaIds()
}

/**
 * A value in the primary namespace of the store wins over the bundle; the bundle is read only as a
 * fallback and is used when the store is null or lacks that namespace.
 */
public fun getCharSequenceValue(
    key: String,
    bundle: Bundle?,
    argumentsModifier: ArgumentStore?,
): Any? {
    var fromModifier: Any? = null
    if (argumentsModifier != null) {
        val namespaces = argumentsModifier.namespaces
        val namespace = ArgumentNamespace.primary
        if (namespaces.containsKey(namespace)) {
            fromModifier = namespaces[namespace]?.get(key)
        }
    }
    val fromBundle = bundle?.getCharSequence(key)
    return fromModifier ?: fromBundle
}

// 2: key is stored only in the arguments store, 3: in both places, 1: only in the bundle
public fun getArgumentType(key: String): Int {
    val pair = ArgumentStore.keySets[ArgumentNamespace.primary]
    val stringsMap = pair?.first
    val arraysMap = pair?.second
    // The strings set is checked first, so a key in both sets returns 2.
    return when {
        stringsMap?.contains(key) == true -> 2

        arraysMap?.contains(key) == true -> 3

        else -> 1
    }
}

/**
 * Calls addSuppressed reflectively and ignores any failure, so a missing method or a failed invoke
 * leaves this throwable unchanged.
 */
public fun Throwable.withSuppressed(other: Throwable?) {
    try {
        Throwable::class.java.getDeclaredMethod("addSuppressed", Throwable::class.java).invoke(this, other)
    } catch (e: Exception) {
        /* ignore */
    }
}

/**
 * The message embeds both the throwable's toString and its full stack trace text.
 */
public fun toFailureResult(e: Throwable): PollingException {
    val str = Log.getStackTraceString(e)
    return PollingException("Failure from Throwable: $e\nUnderlying stack trace: $str", null)
}

/**
 * Writes the value to the bundle, to the store's primary namespace, or to both, depending on the
 * branch chosen from getArgumentType for this key.
 */
public fun putCharSequenceValue(
    key: String,
    value: String,
    bundle: Bundle,
    argumentsModifier: ArgumentStore,
) {
    when (ValueSupport.ordinalOf(getArgumentType(key))) {
        0 -> bundle.putCharSequence(key, value)
        1 -> argumentsModifier.put(ArgumentNamespace.primary, key, value)
        2 -> {
            argumentsModifier.put(ArgumentNamespace.primary, key, value)
            bundle.putCharSequence(key, value)
        }
    }
}

/**
 * Builds one text block from every sub-update present in the request and writes it through
 * LogWriter under the "YnisonLogger" tag.
 */
public fun logRequest(request: PlayerSyncRequest) {
    val builder = StringBuilder("<<<- Request\n")
    if (request.hasUpdateFullState()) {
        builder.append("updateFullState \n" + describePlayerState(request.updateFullState().playerState()))
    }
    if (request.hasSyncStateFromEov()) {
        builder.append("syncStateFromEov = " + request.syncStateFromEov().state())
    }
    if (request.hasUpdateVolumeInfo()) {
        builder.append("updateVolumeInfo = " + request.updateVolumeInfo().volumeInfo().volume())
    }
    if (request.hasUpdatePlayingStatus()) {
        builder.append("updatePlayingStatus \n" + describePlayingState(request.updatePlayingStatus().playingStatus()))
    }
    if (request.hasUpdatePlayerState()) {
        builder.append("updatePlayerState \n" + describePlayerState(request.updatePlayerState().playerState()))
    }
    if (request.hasUpdateVolume()) {
        builder.append("updateVolume = " + request.updateVolume().volume())
    }
    if (request.hasUpdateActiveDevice()) {
        builder.append("updateActiveDevice = " + request.updateActiveDevice().activeDevice().deviceId())
    }
    if (request.hasUpdatePlayerQueueInject()) {
        builder.append(
            "updatePlayerQueueInject \n" +
                describePlayingState(request.updatePlayerQueueInject().injection().playingStatus()),
        )
    }
    if (request.hasUpdateSessionParams()) {
        builder.append("updateSessionParams = " + request.updateSessionParams())
    }
    LogWriter.log(2, "YnisonLogger", null, builder.toString())
}

/**
 * A null status gives an empty string; otherwise it gives four lines: playing, progress, source
 * device and timestamp.
 */
public fun describePlayingState(status: PlayingStatus?): String {
    if (status == null) {
        return ""
    }
    val builder = StringBuilder(ValueSupport.concat("playing = ", !status.isPaused())).append('\n')
        .append("progress = " + status.progress()).append('\n')
        .append("from device = " + status.sourceInfo().deviceId()).append('\n')
    val timestamp = status.sourceInfo().timestamp()
    // The timestamp appears both raw and as a java.util.Date, which reads it as milliseconds since
    // the epoch.
    return builder.append("timestamp = " + "$timestamp  -  ${Date(timestamp)}").toString()
}

public fun describePlayerState(playerState: PlayerState): String {
    val builder = StringBuilder(describePlayingState(playerState.playingStatus())).append('\n')
    val queue = playerState.queue()
    val tracks = queue.tracks()
    // getOrNull turns an out-of-range current index into null, which prints as "current = null".
    val current = if (tracks != null) tracks.getOrNull(queue.currentIndex()) else null
    builder.append(
        "current = " + (if (current != null) TextJoin.join(current.trackId(), " - ", current.albumId()) else null),
    ).append('\n')
    val queueId = playerState.queue().queueFlags()
    // Each queue flag that is set adds its name and a trailing space, so no flags give an empty
    // queue line.
    val queueSb = StringBuilder().apply {
        if (queueId.hasWaveQueue()) append("hasWaveQueue ")
        if (queueId.hasGenerativeQueue()) append("hasGenerativeQueue ")
        if (queueId.hasFmRadioQueue()) append("hasFmRadioQueue ")
        if (queueId.hasVideoWaveQueue()) append("hasVideoWaveQueue ")
        if (queueId.hasLocalTracksQueue()) append("hasLocalTracksQueue ")
    }.toString()
    builder.append("queue = $queueSb").append('\n')
    val queueFiltered = playerState.queue().tracks().joinToString(transform = TrackTransform(9))
    builder.append("tracks = $queueFiltered").append('\n')
    return builder.toString()
}

/**
 * Parses the raw initial track id into a TrackMarker; when the id, its raw value or the parse
 * result is null, it returns the shared NoTrackMarker instance.
 */
public fun RadioRequest.toCompositeTrackId(): Marker20 {
    val d = initialTrackId?.rawId?.let { id ->
        TrackIdParser.parseTrackId(id)
    }
    return when {
        d != null -> {
            val marker = TrackMarker().apply {
                this.trackId = d
            }
            Logger6.mark()
            marker
        }

        else -> NoTrackMarker.instance
    }
}

/**
 * Uses the default playback source, and falls back to FilterInput.newActionId() when
 * playbackActionId is null.
 */
public fun RadioRequest.toPlaybackRequest(isRestore: Boolean): WavePlaybackRequest =
    WavePlaybackRequest(
        waveSeeds,
        PlaybackEnvironment(
            FromId(fromId),
            NavigationPlaybackKey(PlaybackSources.defaultSource(), playbackActionId ?: FilterInput.newActionId()),
        ),
        isRestore,
    )

/**
 * Reads the extras that buildPushPendingIntent stores and reports a click only when a button id is
 * present; a missing net-icon flag counts as false.
 */
public fun handlePushButtonClick(bundle: Bundle?) {
    if (bundle != null) {
        val pushId = bundle.getString("EXTRA_PUSH_ID")
        val pushType = bundle.getString("EXTRA_PUSH_TYPE")
        val pushButtonId = bundle.getString("EXTRA_PUSH_BUTTON_ID")
        val z = bundle.getBoolean("EXTRA_NET_ICON", false)
        pushButtonId?.let {
            AppContext2.get()
                .reportPushButtonClick(
                    pushId,
                    pushType,
                    pushButtonId,
                    z,
                )
        }
    }
}

/**
 * Writes -1 for a null list, so a reader can tell it apart from an empty list (0); otherwise it
 * writes the size and then each element, which may be null.
 */
public fun writeParcelableList(list: List<*>?, dest: Parcel) {
    if (list == null) {
        dest.writeInt(-1)
        return
    }
    val size = list.size
    dest.writeInt(size)
    for (i in 0 until size) {
        dest.writeTypedObject(list[i] as Parcelable?, 1)
    }
}

/**
 * Classifies by exception type and lower-cased message in a fixed order: handshake, then
 * certificate, then protocol, then a generic SSL error.
 */
public fun toSslError(throwable: SSLException): NetworkError {
    val message = throwable.message
    // Locale.ROOT keeps lower-casing independent of the device language, so keyword matching
    // behaves the same everywhere.
    val lowercaseException = message?.lowercase(Locale.ROOT) ?: ""
    val isHandshake: Boolean = throwable is SSLHandshakeException
    val error =
        if (isHandshake || lowercaseException.contains("handshake", false)) {
            "ssl_handshake"
        } else {
            // Example: an SSLException with message "Certificate expired" is not a handshake
            // exception, so it becomes "ssl_certificate" and keeps its original message.
            if (lowercaseException.contains("certificate", false)) {
                "ssl_certificate"
            } else {
                if (lowercaseException.contains("protocol", false)) {
                    "ssl_protocol"
                } else {
                    "ssl_error"
                }
            }
        }
    // These texts are used only when the exception has no message.
    val errorMsg: String =
        when (error) {
            "ssl_handshake" -> "SSL handshake error"
            "ssl_certificate" -> "SSL certificate error"
            "ssl_protocol" -> "SSL protocol error"
            else -> "SSL error"
        }
    return NetworkError(ErrorKind.SSL, error, message ?: errorMsg, null)
}

/**
 * Collects one DisplayInfo per display in the order DisplayManager reports them, and returns null
 * instead of an empty set.
 */
public fun getDisplayInfos(context: Context): LinkedHashSet<DisplayInfo>? {
    val set = LinkedHashSet<DisplayInfo>()
    for (display in (context.getSystemService("display") as DisplayManager).displays) {
        val displayId = display.displayId
        val point = run sizeLookup@{
            // The size override applies only to display id 0 on a device whose UI mode is
            // television.
            if (displayId == 0) {
                val manager = context.applicationContext.getSystemService("uimode") as? UiModeManager
                // Mode type 4 is a television
                if (manager != null && manager.currentModeType == 4) {
                    val displaySize = SystemPropertyReader.read("vendor.display-size") ?: ""
                    if (displaySize.length > 0) {
                        try {
                            // A value such as "1920x1080" gives Point(1920, 1080); a zero, a
                            // negative number or text that does not parse falls through to the
                            // next check.
                            val parts = displaySize.trim().split("x")
                            if (parts.size == 2) {
                                val w = Integer.parseInt(parts[0])
                                val h = Integer.parseInt(parts[1])
                                if (w > 0 && h > 0) {
                                    return@sizeLookup Point(w, h)
                                }
                            }
                        } catch (e: Throwable) {
                            // malformed size, fall back to the display mode
                        }
                    }
                    // A manufacturer, model prefix and system feature match forces a fixed 3840 by
                    // 2160 size.
                    if ("Sony" == Build.MANUFACTURER &&
                        kotlin.text.b.s(Build.MODEL, "BRAVIA", false) &&
                        context.packageManager.hasSystemFeature("com.sony.dtv.hardware.panel.qfhd")
                    ) {
                        return@sizeLookup Point(3840, 2160)
                    }
                }
            }
            // Default path: the physical size of the display's current mode.
            val mode = display.mode
            Point(mode.physicalWidth, mode.physicalHeight)
        }
        // The two booleans come from bits 1 and 2 of the display flags.
        set += DisplayInfo(
            point,
            (display.flags and 1) == 1,
            (display.flags and 2) == 2,
            null,
        )
    }
    return if (set.isEmpty()) null else set
}

/**
 * Bit 1 is set when |x| >= 0.5 and bit 2 when |y| >= 0.5; for example, x = 0.3 and y = -2 give 2.
 */
public fun getAxisFlags(velocity: Long): Int {
    val flags = if (Math.abs(Float.fromBits((velocity shr 32).toInt())) >= 0.5f) 1 else 0
    if (Math.abs(Float.fromBits((velocity and 0xFFFFFFFFL).toInt())) >= 0.5f) {
        return flags or 2
    }
    return flags
}

/**
 * Two placeholders always match; two content items are compared by the new item's keys and
 * highlight state; any other pairing falls back to equals.
 */
public fun areSameItem(old: ListItem, new: ListItem): Boolean =
    when {
        old is PlaceholderItem && new is PlaceholderItem -> true
        old is ContentItem && new is ContentItem ->
            ItemComparisons.isSame(
                old,
                ItemComparisons.primaryKey(new),
                ItemComparisons.secondaryKey(new),
                new is HighlightedItem,
            )
        else -> old == new
    }

public fun joinLines(list: List<Any>): String =
    if (list.isNotEmpty()) list.joinToString("\n", transform = LineTransform(10)) else ""

/**
 * Like putCharSequenceValue, but it creates a missing Bundle or ArgumentStore only when the chosen
 * branch needs it, so callers must use the returned pair rather than their inputs.
 */
public fun putCharSequenceAndGetPair(
    key: String,
    value: String,
    bundle: Bundle?,
    argumentsModifier: ArgumentStore?,
): Pair<Bundle?, ArgumentStore?> {
    var resultBundle = bundle
    var resultStore = argumentsModifier
    when (ValueSupport.ordinalOf(getArgumentType(key))) {
        0 -> {
            if (resultBundle == null) resultBundle = Bundle()
            resultBundle.putCharSequence(key, value)
        }

        1 -> {
            if (resultStore == null) resultStore = ArgumentStore()
            resultStore.put(ArgumentNamespace.primary, key, value)
        }

        2 -> {
            if (resultStore == null) resultStore = ArgumentStore()
            if (resultBundle == null) resultBundle = Bundle()
            resultStore.put(ArgumentNamespace.primary, key, value)
            resultBundle.putCharSequence(key, value)
        }
    }
    return resultBundle to resultStore
}

/**
 * Does nothing when the view has no layout params yet; reassigning the params makes the view pick
 * up the new height.
 */
public fun setViewHeight(height: Int, view: View) {
    val layoutParams = view.getLayoutParams() ?: return
    layoutParams.height = height
    view.setLayoutParams(layoutParams)
}

public fun setViewWidth(width: Int, view: View) {
    val layoutParams = view.getLayoutParams() ?: return
    layoutParams.width = width
    view.setLayoutParams(layoutParams)
}

/**
 * Mask bits choose the sides to overwrite: 2 left, 8 top, 4 right and 1 bottom; for example, mask
 * 10 sets left and top and keeps the other two sides.
 */
public fun setPaddingFromDimen(
    view: View,
    @DimenRes dimenId: Int,
    sideMask: Int,
) {
    val dimenSize = view.getResources().getDimensionPixelSize(dimenId)
    view.setPadding(
        if ((sideMask and 2) != 0) dimenSize else view.paddingLeft,
        if ((sideMask and 8) != 0) dimenSize else view.paddingTop,
        if ((sideMask and 4) != 0) dimenSize else view.paddingRight,
        if ((sideMask and 1) != 0) dimenSize else view.paddingBottom,
    )
}

/**
 * Hides both the text and the icon first, then shows only the one the state calls for; HiddenState
 * leaves both hidden.
 */
public fun bindPlaybackState(binding: AiCongratulateBinding, state: ComposeHelpers) {
    val timeView = binding.statusText as TextView
    UiUtils.hide(timeView)
    val playerComponent = binding.statusIcon as ImageView
    UiUtils.hide(playerComponent)
    when {
        state is CounterState -> {
            timeView.setVisibility(View.VISIBLE)
            timeView.setText(binding.rootView.context.getString(R.string.music_wizard_playing, state.count))
        }

        state is IconState -> playerComponent.setVisibility(View.VISIBLE)

        state is HiddenState -> return
        else -> ErrorReporter3.noWhenBranchMatched()
    }
}

public fun buildPushPendingIntent(
    context: Context,
    notification: PushMessage,
    button: PushButton,
    requestCode: Int,
    pushType: String?,
    serviceParam: Boolean,
): PendingIntent {
    val uri = button.uri
    val buttonId = button.id
    if (uri == null) {
        // Putting the notification tag in the intent data keeps intents for different
        // notifications distinct when the system matches PendingIntents.
        val intent = Intent(
            PushButtonClickBroadcastReceiver.actionFor(context),
            Uri.Builder().scheme("push").authority(notification.tag).build(),
            context,
            PushButtonClickBroadcastReceiver::class.java,
        )
        val extras = intent.extras ?: Bundle()
        extras.putString("EXTRA_PUSH_ID", notification.pushId)
        extras.putString("EXTRA_PUSH_TYPE", pushType)
        extras.putString("EXTRA_PUSH_BUTTON_ID", buttonId)
        extras.putBoolean("EXTRA_NET_ICON", serviceParam)
        intent.putExtras(extras)
        return Checks.broadcastIntent(context, requestCode, intent, 268435456)
    }

    // Copies the original message but replaces its type with "uri" and its payload with the button
    // URI string, and clears several fields to null.
    val uriMessage = PushMessage(
        notification.pushId,
        "uri",
        uri.toString(),
        null,
        null,
        null,
        notification.headerData,
        notification.tag,
        null,
        null,
        notification.trackingData,
        notification.displayData,
        notification.deliveryData,
        notification.styleData,
        notification.actionData,
        notification.extraData,
        notification.serviceData,
    )
    // Uses the same extra keys as the broadcast path, so handlePushButtonClick can read the result
    // of either path.
    val bundle = Bundle()
    bundle.putString("EXTRA_PUSH_ID", notification.pushId)
    bundle.putString("EXTRA_PUSH_TYPE", pushType)
    bundle.putString("EXTRA_PUSH_BUTTON_ID", buttonId)
    bundle.putBoolean("EXTRA_NET_ICON", serviceParam)
    bundle.putString(
        "u",
        PushJson.moshi.adapter(PushMessage::class.java).toJson(uriMessage),
    )
    return Checks.activityIntent(
        context,
        requestCode,
        PushHandlerActivity.createIntent(context, bundle, notification.tag),
        268435456,
    )
}
