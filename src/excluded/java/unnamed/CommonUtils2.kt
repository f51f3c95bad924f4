/*
 * Holds unrelated static helpers in the companion of an abstract class. They cover
 * overflow-checked long and int arithmetic, parsing of 32-bit MPEG audio frame headers, executor
 * wrappers that log submission failures instead of throwing them, HTTP response caching, DRM
 * security-level parsing, and Jetpack Compose UI functions that drive the composer by hand. No
 * function writes companion state: the attribute-id arrays, bitrate tables and factory objects are
 * only read. Each UI function opens a restart group, pairs every start group or node call with an
 * end call in the same branch, and then registers a restarter that re-invokes it with the same
 * arguments. Both MPEG helpers decode the same header bit fields and return -1 when any field is
 * invalid.
 */
package unnamed
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.text.Charsets

import org.chromium.content_public.browser.WebContents

import ru.rustore.sdk.activitylauncher.CallbackResultReceiver
import ru.rustore.sdk.activitylauncher.RuStoreActivityLauncher

/**
 * Instances carry only the kind tag and its toString; everything else is reached through the
 * companion and needs no instance.
 */
public abstract class CommonUtils2 {

    /**
     * Declared as a non-open val set to 10, so the when in toString takes its first branch for
     * every instance.
     */
    public val kind: Byte = 10

    public companion object {

        public var defaultMask: Int = 16777214
        /**
         * Each array lists platform attribute ids; when one is passed to obtainStyledAttributes,
         * the position of an id in the array is the index used to read its value back from the
         * TypedArray.
         */
        public val drawableAttrs: IntArray = intArrayOf(android.R.attr.drawable)
        public val nameAnimationAttrs: IntArray = intArrayOf(android.R.attr.name, android.R.attr.animation)
        public val animatorAttrs: IntArray = intArrayOf(
            android.R.attr.interpolator,
            android.R.attr.duration,
            android.R.attr.startOffset,
            android.R.attr.repeatCount,
            android.R.attr.repeatMode,
            android.R.attr.valueFrom,
            android.R.attr.valueTo,
            android.R.attr.valueType
        )
        public val orderingAttrs: IntArray = intArrayOf(android.R.attr.ordering)
        public val valueTypeAttrs: IntArray = intArrayOf(
            android.R.attr.valueFrom,
            android.R.attr.valueTo,
            android.R.attr.valueType,
            android.R.attr.propertyName
        )
        public val valueFractionAttrs: IntArray = intArrayOf(
            android.R.attr.value,
            android.R.attr.interpolator,
            android.R.attr.valueType,
            android.R.attr.fraction
        )
        public val propertyAttrs: IntArray = intArrayOf(
            android.R.attr.propertyName,
            android.R.attr.pathData,
            android.R.attr.propertyXName,
            android.R.attr.propertyYName
        )
        public val tensionAttrs: IntArray = intArrayOf(android.R.attr.tension, android.R.attr.extraTension)
        public val factorAttrs: IntArray = intArrayOf(android.R.attr.factor)
        /**
         * Holds the same single id as factorAttrs, but as its own array instance.
         */
        public val factorAttrs2: IntArray = intArrayOf(android.R.attr.factor)
        public val cyclesAttrs: IntArray = intArrayOf(android.R.attr.cycles)
        public val tensionOnlyAttrs: IntArray = intArrayOf(android.R.attr.tension)
        public val pathDataAttrs: IntArray = intArrayOf(
            android.R.attr.controlX1,
            android.R.attr.controlY1,
            android.R.attr.controlX2,
            android.R.attr.controlY2,
            android.R.attr.pathData
        )
        public val defaultMemoizer: CacheKey4 = CacheKey4(895483814, SwitchFunction2(26.toByte()), false)
        public val defaultKeyFactory: TemplateType = TemplateType(23.toByte())
        public val defaultInsParams: FactoryHolder = FactoryHolder(3.toByte())
        /**
         * A shared zero-length array, so callers that need an empty stack trace don't allocate a
         * new one each time.
         */
        public val emptyStackTrace: Array<StackTraceElement> = arrayOf<StackTraceElement>()
        public val mpegMimeTypes: Array<String> = arrayOf("audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg")
        /**
         * Indexed by the 2-bit sampling-rate field of an MPEG header; index 3 is reserved and is
         * rejected before lookup. These are the MPEG-1 rates, which computeMp3FrameSize halves or
         * quarters for the other versions.
         */
        public val sampleRates: IntArray = intArrayOf(44100, 48000, 32000)

        // Bitrate tables for MPEG-1 Layer I, MPEG-2 Layer I, MPEG-1 Layer II, MPEG-1 Layer III and MPEG-2 Layer II/III
        public val bitratesV1L1: IntArray = intArrayOf(
            32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000,
            416000, 448000
        )
        /**
         * Each table has 14 entries and is indexed with bitrateIndex - 1, because header indexes 0
         * and 15 are rejected first; index 1 maps to entry 0 and index 14 to entry 13.
         */
        public val bitratesV2L1: IntArray = intArrayOf(
            32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000,
            256000
        )
        public val bitratesV1L2: IntArray = intArrayOf(
            32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000,
            384000
        )
        public val bitratesV1L3: IntArray = intArrayOf(
            32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000,
            320000
        )
        public val bitratesV2: IntArray = intArrayOf(
            8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000,
            160000
        )

        public fun touchDefaultBot() {
            val defaultBot = BotConfig.DEFAULT
        }

        public fun getModeI(): ModeValue {
            return ModeValue.I
        }

        public fun getModeK(): ModeValue {
            return ModeValue.K
        }

        public fun getModeE(): ModeValue {
            return ModeValue.E
        }

        /**
         * size() packs two 32-bit values into one Long. A vertical orientation takes the low half
         * through toInt(); any other orientation shifts the high half down. For example, a packed
         * value of (5 shl 32) or 9 gives 9 when vertical and 5 otherwise.
         */
        public fun getMainAxisSize(measureState: MeasureState): Int {
            return if (measureState.orientation == LayoutOrientation.Vertical) measureState.size().toInt() else (measureState.size() shr 32).toInt()
        }

        public fun getModeG(): ModeValue {
            return ModeValue.G
        }

        /**
         * A null tab or a tab with no WebContents is a no-op; otherwise the contents are handed to
         * MediaTypeParser.release.
         */
        public fun releaseWebContents(tab: TabScope?) {
            val webContents: WebContents? = tab?.getWebContents()
            if (webContents != null) {
                MediaTypeParser.release(webContents)
            }
        }

        /**
         * Encodes str as US-ASCII, where characters it cannot map become '?', and compares it byte
         * by byte with text starting at offset. It compares only up to the shorter of the two
         * lengths, then returns true only if the lengths are equal. With str "abc", "abc" at
         * offset and length 3 gives true; length 4 compares three equal bytes and still returns
         * false. Requires offset + min(size, length) to be within text.
         */
        public fun regionMatchesAscii(str: String, text: ByteArray, offset: Int, length: Int): Boolean {
            val bytes = str.toByteArray(StandardCharsets.US_ASCII)
            val size = bytes.size
            val count = minOf(size, length)
            for (i in 0 until count) {
                if (bytes[i] != text[offset + i]) {
                    return false
                }
            }
            return size == length
        }

        /**
         * Returns whether the style state counts as complete. A StyleHolder answers by reading its
         * source as a Boolean inside a replace group, while StyleHolderA and StyleHolderB always
         * answer true. Any other SizeData throws the Throwable built by Messages.unexpectedBranch.
         */
        public fun isComplete(state: SizeData, composer: Composer): Boolean {
            if (state is StyleHolder) {
                val composerImpl = composer as AppComposer
                composerImpl.startReplaceGroup(1103613020)
                val source = state.value.source
                val result: Boolean?
                if (source == null) {
                    composerImpl.startReplaceGroup(-147716736)
                    composerImpl.end(false)
                    result = null
                } else {
                    composerImpl.startReplaceGroup(1103613601)
                    result = StateReaders.read(source, ClassRef.of(Boolean::class.javaObjectType), composerImpl, 0) as Boolean
                    composerImpl.end(false)
                }
                // A null or false read collapses to false here, so only an explicit true marks the
                // state complete.
                val isTrue = result == true
                // Closes the outer replace group opened at the start of this branch; it must run
                // on both inner paths so that starts and ends balance.
                composerImpl.end(false)
                return isTrue
            }
            // This is the only other accepted branch; it records an empty group so the composer's
            // structure matches across recompositions.
            if (state !is StyleHolderA && state !is StyleHolderB) {
                throw Messages.unexpectedBranch(1103611711, composer as AppComposer, false)
            }
            val composerImpl = composer as AppComposer
            composerImpl.startReplaceGroup(-147644423)
            composerImpl.end(false)
            return true
        }

        /**
         * Passes the pair's second component before its first, so the order of the arguments to
         * Dimens.resolve is the reverse of the pair's order.
         */
        public fun getSpacing(lengthPair: LengthPair, composer: Composer): Float {
            return Dimens.resolve(lengthPair.second, lengthPair.first, composer)
        }

        /**
         * Wraps onPointerInput in a CallbackNodeElement and appends it with then, so the new
         * element comes after every modifier already in the chain.
         */
        public fun withPointerCallback(
            modifier: Modifier,
            onPointerInput: (Any) -> Unit
        ): Modifier {
            val element = CallbackNodeElement()
            element.callback = onPointerInput
            Logger6.onCreated()
            return modifier.then(element)
        }

        /**
         * Routes intent through the launcher activity of the imported activity-launcher SDK so
         * that the result reaches callback through a ResultReceiver.
         */
        public fun launchForResult(
            context: Context,
            intent: Intent,
            callback: ResultCallback
        ) {
            val launcherState = RuStoreActivityLauncher.c
            val receiver = CallbackResultReceiver(null)
            receiver.a = callback
            Logger6.onCreated()
            val ruStoreIntent = Intent(context, RuStoreActivityLauncher::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a
            // non-Activity context, such as an application or service context; without it,
            // startActivity throws.
            if (context !is Activity) {
                ruStoreIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            ruStoreIntent.putExtra("RESULT_RECEIVER", receiver)
            // The target intent travels as a PendingIntent. FLAG_ONE_SHOT lets it be sent once and
            // FLAG_IMMUTABLE stops the receiver from filling in extras. Because the request code
            // is always 0, intents that are equal under filterEquals resolve to the same
            // PendingIntent token.
            ruStoreIntent.putExtra(
                "CONFIRMATION_PENDING_INTENT",
                PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
            )
            context.startActivity(ruStoreIntent)
        }

        /**
         * Does not throw by itself. For a null value it passes the message with " must not be
         * null" appended to Logger2.reportNull, so "name" becomes "name must not be null"; whether
         * execution continues after that depends on reportNull.
         */
        public fun checkNotNull(value: Any?, message: String) {
            if (value != null) {
                return
            }
            Logger2.reportNull(message + " must not be null")
        }

        /**
         * Overflow happens only when x and y share a sign and the sum's sign differs from x. For
         * example, Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE: x xor r is negative and x xor y is
         * non-negative, so it throws. Operands of opposite sign can never overflow, and the second
         * test lets them through.
         */
        public fun addLongExact(x: Long, y: Long): Long {
            val r = x + y
            if ((x xor r) < 0L && (x xor y) >= 0L) {
                throw ArithmeticException("Addition overflows a long: $x + $y")
            }
            return r
        }

        /**
         * Returns the exact product of an int and a long, or throws ArithmeticException when it
         * does not fit in a long.
         */
        public fun multiplyIntExact(x: Int, y: Long): Long {
            // Handles -1, 0 and 1 directly. This avoids the division check for them and catches
            // the one case that check misses: -Long.MIN_VALUE wraps back to Long.MIN_VALUE.
            when (x) {
                -1 -> {
                    if (y == Long.MIN_VALUE) {
                        throw ArithmeticException("Multiplication overflows a long: $y * $x")
                    }
                    return -y
                }
                0 -> {
                    return 0L
                }
                1 -> {
                    return y
                }
            }
            // Checks by dividing back: a wrapped product does not return y. For x = 2 and y =
            // Long.MAX_VALUE, r wraps to -2, and -2 / 2 = -1 is not y, so it throws. x is never 0
            // here, so the division is safe.
            val r = y * x
            if (r / x != y) {
                throw ArithmeticException("Multiplication overflows a long: $y * $x")
            }
            return r
        }

        /**
         * Returns the exact product of two longs, or throws ArithmeticException on overflow;
         * operands of 1 or 0 return early without multiplying.
         */
        public fun multiplyLongExact(x: Long, y: Long): Long {
            if (y == 1L) {
                return x
            }
            if (x == 1L) {
                return y
            }
            if (x == 0L || y == 0L) {
                return 0L
            }
            val r = x * y
            // Long.MIN_VALUE * -1 wraps to Long.MIN_VALUE, and Long.MIN_VALUE / -1 also gives
            // Long.MIN_VALUE, so the division check alone would pass it; c1 flags that pair
            // explicitly. c2 flags the mirrored pair.
            val c1 = (x == Long.MIN_VALUE && y == -1L)
            val c2 = (y == Long.MIN_VALUE && x == -1L)
            if (r / y != x || c1 || c2) {
                throw ArithmeticException("Multiplication overflows a long: $x * $y")
            }
            return r
        }

        /**
         * Subtracting 1 can overflow only when x is negative and the result turns non-negative,
         * which happens only for Int.MIN_VALUE (wrapping to Int.MAX_VALUE). That case is handed to
         * OverflowErrors.raise, and 0 is returned if raise returns normally.
         */
        public fun decrementExact(x: Int): Int {
            val r = x - 1
            if ((x xor r) < 0 && (x xor 1) < 0) {
                OverflowErrors.raise("Subtraction overflows an int: $x - 1")
                return 0
            }
            return r
        }

        /**
         * Subtraction overflows only when x and y have opposite signs and the result's sign
         * differs from x. For example, Long.MIN_VALUE - 1 wraps to Long.MAX_VALUE and throws;
         * same-sign operands are never flagged.
         */
        public fun subtractLongExact(x: Long, y: Long): Long {
            val r = x - y
            if ((x xor r) < 0L && (x xor y) < 0L) {
                throw ArithmeticException("Subtraction overflows a long: $x - $y")
            }
            return r
        }

        /**
         * Accepts exactly the Int range; any other value goes to OverflowErrors.raise, with 0
         * returned if that call returns. 2147483648L, for instance, is rejected.
         */
        public fun toIntExact(value: Long): Int {
            if (value <= 2147483647L && value >= -2147483648L) {
                return value.toInt()
            }
            OverflowErrors.raise("Calculation overflows an int: $value")
            return 0
        }

        /**
         * Submits command, wrapped in an ActionRunnable, for repeated runs with a fixed delay
         * between the end of one run and the start of the next. Any Throwable thrown while
         * scheduling, such as a rejection from a shut-down executor, is caught.
         */
        public fun scheduleWithFixedDelaySafely(
            scheduleExecutorService: ScheduledExecutorService,
            command: Runnable,
            initialDelay: Long,
            delay: Long,
            unit: TimeUnit
        ): ScheduledFuture<*>? {
            // Either the ScheduledFuture or a failure value built by ResultUtils.createFailure
            // ends up in result, so one code path handles both outcomes afterwards.
            val result: Any = try {
                val runnable = ActionRunnable(2.toByte())
                runnable.action = command
                Logger6.onCreated()
                scheduleExecutorService.scheduleWithFixedDelay(runnable, initialDelay, delay, unit)
            } catch (e: Throwable) {
                ResultUtils.createFailure(e)
            }
            val throwable = ResultHolder.exceptionOrNull(result)
            if (throwable != null) {
                Log.e(null, "Exception occurred in scheduleAtFixedRateSafely", throwable)
            }
            // A failure value, recognised as ResultCallback23, becomes null, so callers see null
            // instead of an exception when scheduling failed.
            return if (result is ResultCallback23) null else result as ScheduledFuture<*>
        }

        /**
         * Schedules a single run after delay, always in milliseconds. Scheduling failures are
         * logged and turned into a null return, the same way as in scheduleWithFixedDelaySafely.
         */
        public fun scheduleSafely(
            scheduleExecutorService: ScheduledExecutorService,
            command: Runnable,
            delay: Long
        ): ScheduledFuture<*>? {
            val result: Any = try {
                scheduleExecutorService.schedule(command, delay, TimeUnit.MILLISECONDS)
            } catch (e: Throwable) {
                ResultUtils.createFailure(e)
            }
            val throwable = ResultHolder.exceptionOrNull(result)
            if (throwable != null) {
                Log.e(null, "Exception occurred in submitSafely", throwable)
            }
            return if (result is ResultCallback23) null else result as ScheduledFuture<*>
        }

        /**
         * Returns true only on API level 28 (Android P) and only when Build.MODEL starts with one
         * of the entries of the plugin_affected_devices string array. Every other API level
         * returns false without reading resources.
         */
        public fun isAffectedDevice(context: Context): Boolean {
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.P) {
                return false
            }
            val model = Build.MODEL
            if (model != null) {
                // Matching is a prefix test, so an entry "ABC" matches models "ABC" and "ABC-1".
                // An empty array makes any return false.
                return context.resources.getStringArray(R.array.plugin_affected_devices).any { modify ->
                    model.startsWith(
                        modify
                    )
                }
            }
            return false
        }

        /**
         * Suspends while it drains the whole response body into memory, then builds an
         * HttpRequestHolder from the body and the response metadata. It stores the holder in
         * storage under the request URL and returns the same object.
         */
        public suspend fun fetchResponseData(
            storage: ResponseCacheStore,
            response: ResponseSource,
            varyKeys: Map<*, *>
        ): HttpRequestHolder {
            val requestUrl = response.call().request.getUrl()
            // The body must be fully read before ResponseCompleter.complete runs; the calls after
            // that point only read metadata from the response and its call.
            val packet = ChannelReader.readRemaining(response.body())
            val body = PacketReader.readBytes(packet)
            ResponseCompleter.complete(response)
            val url = response.call().request.getUrl()
            val status = response.status()
            val requestTime = response.requestTime()
            val headers = response.getHeaders()
            val version = response.version()
            val responseTime = response.responseTime()
            val expires = SharedHelpers.expiresAt(response)
            val data = HttpRequestHolder(url, status, requestTime, responseTime, version, expires, headers, varyKeys, body)
            // The key is the URL of the original request, so a later lookup with the same URL
            // finds this entry together with the given varyKeys.
            storage.put(requestUrl, data)
            return data
        }

        /**
         * Submits command and returns its Future, or null after logging when submit throws, for
         * example because the executor has been shut down.
         */
        public fun submitSafely(
            executorService: ExecutorService,
            command: Runnable
        ): Future<*>? {
            val result: Any = try {
                executorService.submit(command)
            } catch (e: Throwable) {
                ResultUtils.createFailure(e)
            }
            val throwable = ResultHolder.exceptionOrNull(result)
            if (throwable != null) {
                Log.e(null, "Exception occurred in submitSafely", throwable)
            }
            return if (result is ResultCallback23) null else result as Future<*>
        }

        /**
         * Builds one NodeElement carrying handle and the three callbacks and appends it after the
         * existing modifiers, so all callbacks belong to a single node.
         */
        public fun modifierWithCallbacks(
            modifier: Modifier,
            handle: NodeHandle,
            onEnter: (Any) -> Unit,
            onExit: ExitHandler,
            onRelease: (Any) -> Unit
        ): Modifier {
            val element = NodeElement()
            element.handle = handle
            element.onEnter = onEnter
            element.onExit = onExit
            element.onRelease = onRelease
            Logger6.onCreated()
            return modifier.then(element)
        }

        /**
         * Maps a free-form security-level string to a level enum whose family depends on the
         * runtime type of oldLicense. A null level yields the UNKNOWN value of that family, and
         * unrecognised license types yield InsetsPair.DEFAULT.
         */
        public fun parseLevel(oldLicense: DrmLicense, level: String?): DrmSecurity {
            val variantFallback = DrmSecurityVariant.UNKNOWN
            val defaultFallback = DrmSecurityDefault.UNKNOWN
            // Lowercases with Locale.ROOT so that matching does not change with the device locale;
            // the case-sensitive contains calls below rely on this.
            val lowerCaseSecurityLevel = level?.lowercase(Locale.ROOT)
            // The checks run in order and the first match wins, so "l1 or l3" returns L1. Example:
            // "Level L3" lowercases to "level l3" and returns L3.
            if (oldLicense is DrmLicenseA) {
                if (lowerCaseSecurityLevel != null) {
                    if (lowerCaseSecurityLevel.contains("l1", false)) {
                        return DrmSecurityDefault.L1
                    }
                    if (lowerCaseSecurityLevel.contains("l2", false)) {
                        return DrmSecurityDefault.L2
                    }
                    if (lowerCaseSecurityLevel.contains("l3", false)) {
                        return DrmSecurityDefault.L3
                    }
                }
                return defaultFallback
            }
            // "sl3000" and "l1" both map to SL3000, and "sl2000" and "l3" map to SL2000. The
            // SL3000 test runs first, so a string containing both "l1" and "l3" gives SL3000.
            if (oldLicense is DrmLicenseB) {
                if (lowerCaseSecurityLevel != null) {
                    if (lowerCaseSecurityLevel.contains("sl3000", false) || lowerCaseSecurityLevel.contains("l1", false)) {
                        return DrmSecurityVariant.SL3000
                    }
                    if (lowerCaseSecurityLevel.contains("sl2000", false) || lowerCaseSecurityLevel.contains("l3", false)) {
                        return DrmSecurityVariant.SL2000
                    }
                }
                return variantFallback
            }
            return InsetsPair.DEFAULT
        }

        /**
         * Shows a sheet built from state and the given callbacks, skipping the work when the
         * composer reports that nothing relevant changed, and registers a restarter that replays
         * the call.
         */
        public fun renderInteractiveContent(
            state: SheetHost,
            onDismiss: Function0<*>,
            onEngageWidget: Function1<*, *>,
            onResistInteraction: Function1<*, *>,
            trackingData: TrackingInfo,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as AppComposer
            composerImpl.startRestartGroup(-1305650953)
            // Each parameter owns a 3-bit group in the change mask: bits 6 for state, 0x30 for
            // onDismiss, 0x180 for onEngageWidget, 0xc00 for onResistInteraction and 0x6000 for
            // trackingData. When the caller left a group at zero, the composer is asked, and 4
            // (changed) or 2 (unchanged) is stored, shifted into that group.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composerImpl.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onDismiss)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onEngageWidget)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onResistInteraction)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changed(trackingData)) 16384 else 8192)
            }
            // 0x2493 keeps bit 0 and the "unchanged" bit of each group. With all five parameters
            // unchanged and changed = 0, dirty = 2|16|128|1024|8192 = 9362, so the body may be
            // skipped; if state changed, its group holds 4, the masked value is 9360 and the sheet
            // recomposes.
            if ((dirty and 0x2493) == 9362 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val content = SheetContent(0.toByte())
                content.trackingData = trackingData
                content.onResistInteraction = onResistInteraction
                content.onDismiss = onDismiss
                content.onEngageWidget = onEngageWidget
                Logger6.onCreated()
                // The last argument forwards state's bits (0xe) and onDismiss's bits (0x70) into
                // the same groups of SheetLayout.show and sets both bits of the third group,
                // 0x180, which belongs to the lambda.
                SheetLayout.show(
                    state,
                    onDismiss,
                    ComposableLambdas.rememberLambda(-867519855, content, composerImpl),
                    composerImpl,
                    (dirty and 0x70) or ((dirty and 0xe) or 0x180)
                )
            }
            // endRestartGroup returns a scope only when one is needed. The restarter copies every
            // argument plus the original changed mask, so a later restart reproduces this exact
            // call.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                val restarter = SheetRestarter(1.toByte())
                restarter.state = state
                restarter.onDismiss = onDismiss
                restarter.onEngageWidget = onEngageWidget
                restarter.onResistInteraction = onResistInteraction
                restarter.trackingData = trackingData
                restarter.changed = changed
                Logger6.onCreated()
                scope.restartBlock = restarter
            }
        }

        /**
         * Re-expresses rect in selfLayout's coordinates: its top-left is converted from the
         * unwrapped coordinates of itemRootNode, and the size is kept. If either node is detached,
         * FloatRect.ZERO is returned, because positions cannot be related then.
         */
        public fun measureSpan(
            rect: FloatRect,
            itemRootNode: LayoutHandle,
            selfLayout: LayoutHandle
        ): FloatRect {
            if (itemRootNode.isAttached() && selfLayout.isAttached()) {
                val topLeft = rect.topLeft()
                return MediaTypeParser.rectOf(
                    selfLayout.localPositionOf(CoordinatesUtil.unwrap(itemRootNode), topLeft),
                    rect.size()
                )
            }
            return FloatRect.ZERO
        }

        /**
         * Hosts ItemListContent, built from action, unit and widget, inside showContainer at full
         * width. The restarter keeps the same arguments, so a restart rebuilds the list from the
         * same inputs.
         */
        public fun showItemList(
            unit: Int,
            widget: Function1<*, *>,
            action: ArrayList<*>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as AppComposer
            composerImpl.startRestartGroup(1035471593)
            showContainer(
                Sizing.fillWidth(BaseModifier.INSTANCE, 1.0f),
                ComposableLambdas.rememberLambdaInstance(-2070662348, ItemListContent(action, unit, widget), composerImpl),
                composerImpl,
                54
            )
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = ItemListRestarter(unit, widget, action, changed)
            }
        }

        /**
         * Installs the thread-context elements of context while block runs and restores the
         * previous thread state afterwards.
         */
        public fun withContextAndSuspend(
            context: CoroutineContext,
            value: Any?,
            countOrElement: Any?,
            block: Function2<Any?, Any?, Any?>?,
            continuation: Continuation<Any?>
        ): Any? {
            // updateThreadContext returns the state it replaced; that value must be passed back to
            // restoreThreadContext, or the thread keeps this context's elements.
            val oldValue: Any? = Fallback.updateThreadContext(context, countOrElement)
            try {
                val frame = ContinuationHolder()
                frame.delegate = continuation
                frame.delegateContext = context
                Logger6.onCreated()
                if (block == null) {
                    val frameContext = frame.context
                    val wrapped: WrappedContinuation =
                        if (frameContext === EmptyCoroutineContext) RestrictedWrapper(frame) else ContextWrapper(frame, frameContext)
                    return block!!.invoke(value, wrapped)
                } else {
                    // block receives a ContinuationHolder that wraps the caller's continuation and
                    // carries context, so a resumption from inside block goes through that holder.
                    return block.invoke(value, frame)
                }
            } finally {
                // The finally clause restores the old state whenever invoke returns or throws, so
                // the thread is not left carrying this context.
                Fallback.restoreThreadContext(context, oldValue)
            }
        }

        /**
         * Shows a 32-unit icon button. icon and color feed its content, text is the modifier and
         * style is the click action.
         */
        public fun showActionButton(
            icon: Long,
            color: Long,
            text: Modifier,
            style: Function0<*>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as AppComposer
            composerImpl.startRestartGroup(-168892334)
            // Only text (group 0x180) and style (group 0xc00) are checked against the composer,
            // while icon and color keep whatever bits the caller passed. With changed = 0 and both
            // checked values unchanged, dirty = 128|1024 = 1152, and 1152 and 0x493 = 1152 ≠ 1170,
            // so the body still runs.
            val dirty = (if (composerImpl.changed(text)) 256 else 128) or changed or
                (if (composerImpl.changedInstance(style)) 2048 else 1024)
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val sized = Sizing.size(text, 32.0f)
                val content = ActionButtonContent()
                content.icon = icon
                content.color = color
                Logger6.onCreated()
                // ((dirty shr 9) and 0xe) moves style's change bits from group 3 down to group 0,
                // because style is the first argument of IconButtons.show; 0x6000 sets fixed flags
                // for that callee's fifth group.
                IconButtons.show(
                    style,
                    sized,
                    false,
                    ComposableLambdas.rememberLambda(126451694, content, composerImpl),
                    composerImpl,
                    ((dirty shr 9) and 0xe) or 0x6000,
                    12
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                val restarter = ActionButtonRestarter()
                restarter.icon = icon
                restarter.color = color
                restarter.modifier = text
                restarter.onClick = style
                Logger6.onCreated()
                scope.restartBlock = restarter
            }
        }

        /**
         * Passes the number of elements in context, counted by folding with Fallback.countAll, as
         * countOrElement, so updateThreadContext gets a count instead of a single element.
         */
        public fun runWithContext(
            context: CoroutineContext,
            value: ValueCollector,
            block: CollectBlock,
            continuation: Continuation<Any?>
        ): Any? {
            return withContextAndSuspend(context, value, context.fold(0, Fallback.countAll), block, continuation)
        }

        /**
         * Lays out a column: a 56-unit image padded by 6.5 dp, then an inner column with a bold
         * title, a subtitle, a 12-unit spacer and a 48-unit rounded, outlined button that calls
         * engageAction.
         */
        public fun showListItem(
            action: Modifier,
            engageAction: Function0<*>,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as AppComposer
            composerImpl.startRestartGroup(1965656493)
            val dirty = changed or (if (composerImpl.changedInstance(engageAction)) 32 else 16)
            // Only engageAction (group 0x30) is checked against the composer; action's bits come
            // from the caller. The body is skipped only when bit 0 is clear and both groups show
            // exactly their "unchanged" bit, giving 2 + 16 = 18.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val arrangement = Arrangements.top
                val alignment = Alignments.start
                val columnPolicy = ColumnPolicies.measurePolicy(arrangement, alignment, composerImpl, 0)
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composerImpl, action)
                val factory = NodeSetters.nodeFactory
                // A fresh node is created only while inserting; during recomposition the existing
                // node is reused, and the setters below update only the values that differ.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                Updaters.set(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                Updaters.set(composerImpl, localMap, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                Updaters.set(composerImpl, keyHash, setKeyHash)
                val applyKeyHash = NodeSetters.applyKeyHash
                Updaters.apply(composerImpl, applyKeyHash)
                val setModifier = NodeSetters.setModifier
                Updaters.set(composerImpl, materialized, setModifier)
                val base = BaseModifier.INSTANCE
                val iconModifier = Sizing.size(base, 56.0f).padding(6.5f.dp)
                Images.show(
                    MiscUtils.painter(2131237378, composerImpl, 0),
                    null,
                    iconModifier,
                    null,
                    ContentScales.defaultScale,
                    0.0f,
                    null,
                    composerImpl,
                    25016,
                    104
                )
                val innerPolicy = ColumnPolicies.measurePolicy(arrangement, alignment, composerImpl, 0)
                val innerKeyHash = composerImpl.compoundKeyHash.hashCode()
                val innerLocalMap = composerImpl.currentLocalMap()
                val innerModifier = ModifierMaterializer.materialize(composerImpl, base)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(composerImpl, innerPolicy, setMeasurePolicy)
                Updaters.set(composerImpl, innerLocalMap, setLocalMap)
                // Updates the compound key hash of the inner column the same way as the outer one,
                // but through the KeyHashUpdater helper.
                KeyHashUpdater.update(innerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
                Updaters.set(composerImpl, innerModifier, setModifier)
                val title = StringResources.get(composerImpl, 2132093702)
                val typography = TypographyLocals.local
                val headline = (composerImpl.consume(typography) as TextStyles).headline
                val fontSize = Units.sp(24)
                val lineHeight = Units.sp(28)
                // Copies the headline style with 24 sp font size, 28 sp line height and weight
                // 700; the other arguments are left at their zero or null defaults.
                val titleStyle = TextStyleSpec.copy(
                    headline, 0L, fontSize, Weight(700), null, 0L, 0L, null, null, 0, lineHeight, null, null, 0, 16646137
                )
                val textColor = ColorValues.primary
                TextViews.show(
                    title, Sizing.fillWidth(base, 1.0f), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composerImpl, 432, 0, 65528
                )
                val subtitle = ComposeHelpers.spaceAndString(base, 4.0f, composerImpl, 2132093701, composerImpl)
                val body = (composerImpl.consume(typography) as TextStyles).body
                val fontFamily = FontFamilies.main
                val subtitleStyle = TextStyleSpec.copy(
                    body, 0L, 0L, Weight(500), fontFamily, 0L, 0L, null, null, 0, 0L, null, null, 0, 16777179
                )
                TextViews.show(
                    subtitle, Sizing.fillWidth(base, 1.0f).padding(0.dp, 0.dp, 16.dp, 0.dp), textColor,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 432, 0, 65528
                )
                Spacers.show(composerImpl, Sizing.height(base, 12.0f))
                val buttonModifier = Sizing.height(base, 48.0f)
                val shape = Shapes.rounded(100.0f)
                val border = Borders.stroke(1.0f, textColor)
                val buttonDefaults = ButtonColorsFactory.defaults
                // ((dirty shr 3) and 0xe) moves engageAction's change bits into group 0 of
                // Buttons.show, where the click action is the first argument.
                Buttons.show(
                    engageAction, buttonModifier, false, null, shape, border,
                    ButtonColorsFactory.colors(ColorValues.secondary, textColor, composerImpl), null, Dimens.buttonContent,
                    composerImpl, ((dirty shr 3) and 0xe) or 0x30186030, 268
                )
                // The two end(true) calls close the inner column node and then the outer one, in
                // reverse order of startReusableNode.
                composerImpl.end(true)
                composerImpl.end(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                val restarter = ComposableRestarter(4.toByte())
                restarter.modifier = action
                restarter.onClick = engageAction
                Logger6.onCreated()
                scope.restartBlock = restarter
            }
        }

        /**
         * Shows an animated row whose visibility state starts from isNotificationEnabled and
         * launches a SwitchEffect bound to that state. The defaults bits 4, 8 and 0x10 mark title,
         * subtitle and showSwitch as omitted.
         */
        public fun showSwitchRow(
            isNotificationEnabled: Boolean,
            title: Function0<*>,
            subtitle: Function0<*>,
            showSwitch: Function0<*>,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as AppComposer
            composerImpl.startRestartGroup(1612938752)
            val dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changedFlag(isNotificationEnabled)) 4 else 2) or changed
            } else {
                changed
            }
            // Bits 0x30 are always set, while the lambdas use groups 0x180, 0xc00 and 0x6000. A
            // defaulted lambda gets both bits of its group, which counts as unchanged in the skip
            // test.
            val dirtyBase = dirty or 0x30
            val titleDefault = defaults and 4
            var titleAction: Function0<*> = title
            val dirtyTitle = if (titleDefault != 0) {
                dirty or 0x1b0
            } else {
                dirtyBase or (if (composerImpl.changedInstance(title)) 256 else 128)
            }
            val subtitleDefault = defaults and 8
            var subtitleAction: Function0<*> = subtitle
            val dirtySubtitle = if (subtitleDefault != 0) {
                dirtyTitle or 0xc00
            } else {
                dirtyTitle or (if (composerImpl.changedInstance(subtitle)) 2048 else 1024)
            }
            val switchDefault = defaults and 0x10
            var switchAction: Function0<*> = showSwitch
            val dirtyAll = if (switchDefault != 0) {
                dirtySubtitle or 0x6000
            } else {
                dirtySubtitle or (if (composerImpl.changedInstance(showSwitch)) 16384 else 8192)
            }
            // With every lambda defaulted and isNotificationEnabled unchanged, dirtyAll and 0x2493
            // = 2 + 0x10 + 0x80 + 0x400 + 0x2000 = 9362, so the body may skip.
            if (composerImpl.shouldExecute(dirtyAll and 1, (dirtyAll and 0x2493) != 9362)) {
                // Each rememberedValue call reads the next remembered slot in order. The defaulted
                // no-op lambdas therefore keep stable identities across recompositions, and these
                // reads must keep their order.
                val empty = ComposerConstants.EMPTY
                if (titleDefault != 0) {
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === empty) {
                        remembered = NoOpAction(23.toByte())
                        composerImpl.updateRememberedValue(remembered)
                    }
                    titleAction = remembered as Function0<*>
                }
                if (subtitleDefault != 0) {
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === empty) {
                        remembered = NoOpAction(24.toByte())
                        composerImpl.updateRememberedValue(remembered)
                    }
                    subtitleAction = remembered as Function0<*>
                }
                if (switchDefault != 0) {
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === empty) {
                        remembered = NoOpAction(25.toByte())
                        composerImpl.updateRememberedValue(remembered)
                    }
                    switchAction = remembered as Function0<*>
                }
                // The visibility state is created from isNotificationEnabled only on the first
                // composition; later values of that argument do not reset the remembered state.
                var stateValue = composerImpl.rememberedValue()
                if (stateValue === empty) {
                    stateValue = androidx.compose.runtime.a.i(isNotificationEnabled)
                    composerImpl.updateRememberedValue(stateValue)
                }
                val visibilityState = stateValue as MutableState<Any?>
                val visible = visibilityState.getValue() as Boolean
                val enter = EnterTransitions.defaultEnter
                val exit = ExitTransitions.defaultExit
                val content = SwitchRowContent(0.toByte())
                content.subtitle = subtitleAction
                content.title = titleAction
                Logger6.onCreated()
                VisibilityAnimator.show(
                    visible, null, enter, exit, null,
                    ComposableLambdas.rememberLambda(1297331752, content, composerImpl), composerImpl, 196608, 18
                )
                val effectKey = Unit
                // The effect is rebuilt only when showSwitch's group holds exactly its "changed"
                // bit (0x4000) or nothing is remembered yet; a defaulted showSwitch gives 0x6000
                // and keeps the remembered effect.
                val switchChanged = (0xe000 and dirtyAll) == 16384
                var effect = composerImpl.rememberedValue()
                if (switchChanged || effect === empty) {
                    effect = SwitchEffect(switchAction, visibilityState, null, 0.toByte())
                    composerImpl.updateRememberedValue(effect)
                }
                // The constant key Unit does not depend on any argument, so the key alone never
                // restarts the effect; only the remembered effect object can change.
                Effects.launch(composerImpl, effectKey, effect as Function2<*, *, *>)
            } else {
                composerImpl.skipToGroupEnd()
            }
            // The restarter stores the resolved lambdas, not the raw arguments, so a restart
            // reuses the same remembered no-op instances.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                val restarter = SwitchRowRestarter()
                restarter.isNotificationEnabled = isNotificationEnabled
                restarter.title = titleAction
                restarter.subtitle = subtitleAction
                restarter.showSwitch = switchAction
                restarter.changed = changed.toByte()
                restarter.defaults = defaults.toByte()
                Logger6.onCreated()
                scope.restartBlock = restarter
            }
        }

        /**
         * Emits one layout node with the standard measure policy, materialises modifier on it and
         * runs content inside. It skips when the caller's mask shows no change and the composer is
         * skipping.
         */
        public fun showContainer(
            modifier: Modifier,
            content: CacheKey4,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as AppComposer
            composerImpl.startRestartGroup(-1923184394)
            // Of the bits in 0x5b, only 2 and 16 may be set for a skip; this depends entirely on
            // the caller's changed value, because no argument is checked here.
            if ((changed and 0x5b) == 18 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val measurePolicy = LayoutPolicies.standard
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = androidx.compose.runtime.a.d(composerImpl)
                val localMap = composerImpl.currentLocalMap()
                val factory = NodeSetters.nodeFactory
                val skippableUpdate = LayoutMaterializer.materializerOf(modifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                Updaters.set(composerImpl, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written only when inserting or when the remembered hash differs,
                // which avoids a redundant node update on recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeHelpers.setKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                UpdateHelpers.apply(0, skippableUpdate, SkippableUpdaters.of(composerImpl), composerImpl, 2058660585)
                // Content runs with flags 6 after the node is set up, so whatever it emits becomes
                // a child of this node.
                content.invoke(composerImpl, 6)
                // The three end calls close the groups opened in this branch, in reverse order;
                // removing one would unbalance the composer's group stack.
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = ContainerRestarter(modifier, content, changed, 2.toByte())
            }
        }

        /**
         * Collects the sync-status flow as state and picks a view from its current value. Loading
         * shows an indicator with 16 dp top padding, progress shows progress with 4 dp, and detail
         * shows an error view with 32 dp bottom padding.
         */
        public fun showStatusIndicator(
            statusIndicatorState: Modifier,
            message: StatusSource,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as AppComposer
            composerImpl.startRestartGroup(-1541612580)
            // Only message is checked (group 0x30); the modifier's bits come from the caller. The
            // body is skipped when the masked value is exactly 18 and the composer is skipping.
            if (((changed or (if (composerImpl.changedInstance(message)) 32 else 16)) and 0x13) == 18 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val text: StatusStream = message.text
                // StatusFlow is created on every pass, and the collected value is cast to
                // SyncStatus, so the flow must emit only SyncStatus values.
                val syncStatus = StateCollectors.collect(StatusFlow(text), composerImpl, 0).getValue() as SyncStatus
                if (syncStatus == SyncLoading.INSTANCE) {
                    composerImpl.startReplaceGroup(-268432555)
                    SharedHelpers.loadingIndicator(
                        statusIndicatorState.padding(0.dp, 16.dp, 0.dp, 0.dp), composerImpl, 0
                    )
                    composerImpl.end(false)
                } else if (syncStatus is ProgressState) {
                    composerImpl.startReplaceGroup(-268327961)
                    StatusViews.showProgress(
                        statusIndicatorState.padding(0.dp, 4.dp, 0.dp, 0.dp), syncStatus, composerImpl, 0
                    )
                    composerImpl.end(false)
                } else {
                    // A status that is not loading, progress or detail throws the Throwable built
                    // by Messages.unexpectedBranch, and no view is shown.
                    if (syncStatus !is DetailState) {
                        throw Messages.unexpectedBranch(-285755660, composerImpl, false)
                    }
                    composerImpl.startReplaceGroup(-268209479)
                    ErrorViews.show(
                        ModifierHelpers.combine(statusIndicatorState, ModifierHelpers.defaultModifier).padding(0.dp, 0.dp, 0.dp, 32.dp),
                        syncStatus.details,
                        composerImpl,
                        0
                    )
                    composerImpl.end(false)
                }
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                val restarter = StatusRestarter(0.toByte())
                restarter.modifier = statusIndicatorState
                restarter.source = message
                Logger6.onCreated()
                scope.restartBlock = restarter
            }
        }

        /**
         * Shows a clickable row with the entry's title and its formatted date and time, plus a
         * menu button. onClick applies to the padded box and onMenuClick to the button.
         */
        public fun showDateRow(
            entry: DateEntry,
            onClick: Function0<*>,
            onMenuClick: Function0<*>,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            val timestamp = entry.timestamp
            val composerImpl = composer as AppComposer
            composerImpl.startRestartGroup(261577614)
            // 0xc00 always marks modifier's group, so the skip test depends only on entry, onClick
            // and onMenuClick. With all three unchanged and changed = 0, dirty is 3218, and dirty
            // and 0x493 = 1170.
            val dirty = changed or (if (composerImpl.changed(entry)) 4 else 2) or
                (if (composerImpl.changedInstance(onClick)) 32 else 16) or
                (if (composerImpl.changedInstance(onMenuClick)) 256 else 128) or 0xc00
            val resultModifier: Modifier
            if ((dirty and 0x493) == 1170 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                resultModifier = modifier
            } else {
                val base = BaseModifier.INSTANCE
                val padded = base.padding(0.dp, 16.dp, 0.dp, 0.dp)
                val indication = Ripples.create(0.0f, 6, 0L, true)
                composerImpl.startReplaceGroup(1588928838)
                // The interaction source is remembered in its own replace group, so the clickable
                // keeps the same source, and its press state, across recompositions.
                var remembered = composerImpl.rememberedValue()
                if (remembered === ComposerConstants.EMPTY) {
                    remembered = InteractionSources.create()
                    composerImpl.updateRememberedValue(remembered)
                }
                val interactionSource = remembered as ClickTracker
                composerImpl.end(false)
                val clickable = Clickables.clickable(padded, interactionSource, indication, false, null, null, onClick, 28)
                val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentLocalMap()
                val boxModifier = ModifierMaterializer.materialize(composerImpl, clickable)
                val factory = NodeSetters.nodeFactory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                Updaters.set(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                Updaters.set(composerImpl, localMap, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                Updaters.set(composerImpl, keyHash, setKeyHash)
                val applyKeyHash = NodeSetters.applyKeyHash
                Updaters.apply(composerImpl, applyKeyHash)
                val setModifier = NodeSetters.setModifier
                Updaters.set(composerImpl, boxModifier, setModifier)
                val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, Alignments.centerVertically, composerImpl, 0)
                val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
                val rowLocalMap = composerImpl.currentLocalMap()
                val rowModifier = ModifierMaterializer.materialize(composerImpl, base)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(composerImpl, rowPolicy, setMeasurePolicy)
                Updaters.set(composerImpl, rowLocalMap, setLocalMap)
                KeyHashUpdater.update(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
                // The row's modifier is set and given weight 1 with fill, and the weighted
                // modifier is then used for the inner column.
                val weighted = RowHelpers.setModifierAndWeight(composerImpl, rowModifier, setModifier, 1.0f, true)
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
                val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
                val columnLocalMap = composerImpl.currentLocalMap()
                val columnModifier = ModifierMaterializer.materialize(composerImpl, weighted)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(composerImpl, columnPolicy, setMeasurePolicy)
                Updaters.set(composerImpl, columnLocalMap, setLocalMap)
                KeyHashUpdater.update(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
                Updaters.set(composerImpl, columnModifier, setModifier)
                val title = entry.title
                val colorsLocal = ColorLocals.local
                val titleColor = (composerImpl.consume(colorsLocal) as AppColors).titleColor
                val weight = Weight.defaultWeight
                Labels.show(
                    title, null, titleColor, Units.sp(18), weight, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 1597440, 0, 262058
                )
                val dateModifier = base.padding(0.dp, 4.dp, 0.dp, 0.dp)
                val args = arrayOfNulls<Any>(2)
                val date = Date(timestamp)
                val locale = Locale.US
                // Both parts use Locale.US and the device's default time zone. With a UTC default,
                // timestamp 0 formats as "01.01.1970" and "00:00", which fill the two slots of the
                // string resource.
                args[0] = SimpleDateFormat("dd.MM.yyyy", locale).format(date)
                val time = Date(timestamp)
                args[1] = SimpleDateFormat("HH:mm", locale).format(time)
                Labels.show(
                    StringResources.format(2132088549, args, composerImpl), dateModifier,
                    (composerImpl.consume(colorsLocal) as AppColors).subtitleColor, Units.sp(14), weight, null, 0L, null,
                    0L, 0, false, 0, 0, null, null, composerImpl, 1597488, 0, 262056
                )
                composerImpl.end(true)
                // (dirty shr 6) and 0xe moves onMenuClick's change bits from group 2 into group 0
                // of MenuButtons.show, where it is the first argument.
                MenuButtons.show(
                    onMenuClick, null, false, null, null, null, MenuIcons.content, composerImpl,
                    (0xe and (dirty shr 6)) or 0x180000, 62
                )
                composerImpl.end(true)
                composerImpl.end(true)
                resultModifier = base
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                val restarter = DateRowRestarter(2.toByte())
                restarter.entry = entry
                restarter.onClick = onClick
                restarter.onMenuClick = onMenuClick
                restarter.modifier = resultModifier
                Logger6.onCreated()
                scope.restartBlock = restarter
            }
        }

        /**
         * Returns the frame length derived from a 32-bit MPEG audio header, or -1 for a bad sync
         * word, a reserved version, layer, bitrate or sampling-rate field.
         */
        public fun computeMp3FrameSize(header: Int): Int {
            // The mask covers the top 11 bits of the header; all of them must be 1 (the frame
            // sync), otherwise inv() leaves a bit set and -1 is returned.
            if (header.inv() and -2097152 != 0) {
                return -1
            }
            val version = header ushr 19 and 3
            if (version == 1) {
                return -1
            }
            val layer = header ushr 17 and 3
            if (layer == 0) {
                return -1
            }
            // Index 0 (free format) and 15 (invalid) are rejected, which keeps bitrateIndex - 1
            // within 0..13 for the tables.
            val bitrateIndex = header ushr 12 and 15
            if (bitrateIndex != 0 && bitrateIndex != 15) {
                val samplingRateIndex = header ushr 10 and 3
                if (samplingRateIndex == 3) {
                    return -1
                }
                // MPEG-2 halves and MPEG-2.5 quarters the base rate: index 0 gives 44100 for
                // MPEG-1, 22050 for MPEG-2 and 11025 for MPEG-2.5.
                val sampleRate = sampleRates[samplingRateIndex].let {
                    when (version) {
                        2 -> it / 2
                        0 -> it / 4
                        else -> it
                    }
                }
                val padding = header ushr 9 and 1
                if (layer == 3) {
                    val bitrate = if (version == 3) {
                        bitratesV1L1[bitrateIndex - 1]
                    } else {
                        bitratesV2L1[bitrateIndex - 1]
                    }
                    return (bitrate * 12 / sampleRate + padding) * 4
                } else {
                    // For Layers II and III, MPEG-1 picks its own table per layer, while MPEG-2
                    // and MPEG-2.5 share bitratesV2. The result then comes from
                    // FrameHelper.frameLength with a coefficient of 144, or 72 for Layer III
                    // outside MPEG-1.
                    val bitrate = if (version == 3) {
                        if (layer == 2) bitratesV1L2[bitrateIndex - 1] else bitratesV1L3[bitrateIndex - 1]
                    } else {
                        bitratesV2[bitrateIndex - 1]
                    }
                    if (version == 3) {
                        return FrameHelper.frameLength(bitrate, 144, sampleRate, padding)
                    }
                    val scale = if (layer == 1) 72 else 144
                    return FrameHelper.frameLength(scale, bitrate, sampleRate, padding)
                }
            } else return -1
        }

        /**
         * ContextCollector and NoOpCollector pass through unchanged. Any other collector is
         * wrapped with context, the element count of context and a CollectorBridge over flow.
         */
        public fun wrapContext(flow: ValueCollector, context: CoroutineContext): ValueCollector {
            if (flow !is ContextCollector) {
                if (flow is NoOpCollector) {
                    return flow
                }
                val entitlementLookupDao = SbpChallengeLambda(7.toByte())
                entitlementLookupDao.owner = context
                entitlementLookupDao.challengeInfo = context.fold(0, Fallback.countAll)
                entitlementLookupDao.token = CollectorBridge(flow, null, 28.toByte())
                Logger6.onCreated()
                return entitlementLookupDao
            }
            return flow
        }

        /**
         * Broadcasts the finish action only inside this app's package, since setPackage limits
         * delivery to the caller's own components. A null context sends nothing and reports the
         * attempt with a new Exception, so the report carries a stack trace.
         */
        public fun sendFinishBroadcast(context: Context?) {
            val intent = Intent("com.yandex.browser.firstscreen.ACTION_FINISH")
            if (context == null) {
                Logger8.forTag("main").report("ABRO-25878", "Send intent with null context for " + intent.action, Exception())
            } else {
                context.sendBroadcast(intent.setPackage(context.packageName))
            }
        }

        /**
         * Returns the number of PCM samples per frame after the same header checks as
         * computeMp3FrameSize, or -1 when any field is invalid.
         */
        public fun getSamplesPerFrame(header: Int): Int {
            if (header.inv() and -2097152 != 0) {
                return -1
            }
            val version = header ushr 19 and 3
            if (version == 1) {
                return -1
            }
            val layer = header ushr 17 and 3
            if (layer == 0) {
                return -1
            }
            val bitrateIndex = header ushr 12 and 15
            if (bitrateIndex == 0 || bitrateIndex == 15) {
                return -1
            }
            val samplingRate = header ushr 10 and 3
            if (samplingRate == 3) {
                return -1
            }
            return when (layer) {
                1 -> if (version == 3) 1152 else 576
                2 -> 1152
                3 -> 384
                else -> {
                    Logger2.failUnexpected()
                    0
                }
            }
        }

        public fun compareLongs(a: Long, b: Long): Int {
            return when {
                a < b -> -1
                a > b -> 1
                else -> 0
            }
        }

        /**
         * Rebuilds a response from cached data: status, version, timestamps and headers go onto a
         * LoaderRequest tied to context, and DbRequest pairs it with the cached body and the live
         * request. The response produced by DbRequest is returned.
         */
        public fun createLoaderRequest(
            data: HttpRequestHolder,
            requestContext: RequestContext,
            request: RequestInfo,
            context: CoroutineContext
        ): ResponseSource? {
            val loaderRequest = LoaderRequest()
            loaderRequest.status = data.status
            loaderRequest.version = data.version
            loaderRequest.requestTime = data.requestTime
            loaderRequest.responseTime = data.responseTime
            loaderRequest.headers = data.headers
            loaderRequest.callContext = context
            Logger6.onCreated()
            val requestKey = DbRequest(
                requestContext,
                request,
                loaderRequest,
                data.body
            )
            return requestKey.response
        }

        public fun disableForeignKeys(db: DbConnection) {
            MiscUtils.execSql(db, "PRAGMA foreign_keys = OFF;")
        }

        public fun enableForeignKeys(db: DbConnection) {
            MiscUtils.execSql(db, "PRAGMA foreign_keys = ON;")
        }

        /**
         * Runs command on executor; if execute throws, for example on rejection, the Throwable is
         * logged and swallowed, so the caller cannot tell whether the command was accepted.
         */
        public fun executeSafely(command: Runnable, executor: Executor) {
            val result: Any = try {
                executor.execute(command)
                Unit
            } catch (e: Throwable) {
                ResultUtils.createFailure(e)
            }
            ResultHolder.exceptionOrNull(result)?.let { throwable ->
                Log.e(null, "Exception occurred in executeSafely", throwable)
            }
        }

        /**
         * Floor division for a positive divisor: negative x is shifted by one before truncation,
         * so -7 / 2 gives (-6) / 2 - 1 = -4 and -6 / 2 gives (-5) / 2 - 1 = -3.
         */
        public fun floorDivide(x: Long, y: Long): Long {
            return if (x >= 0L) {
                x / y
            } else {
                (x + 1L) / y - 1L
            }
        }

        /**
         * Note the argument order: x is the divisor and m the dividend. rem keeps m's sign, and
         * adding the divisor before a second rem moves a negative remainder into range; for x = 5
         * and m = -7, -7 rem 5 = -2, then (-2 + 5) rem 5 = 3. x = 0 throws ArithmeticException.
         */
        public fun positiveModulo(x: Int, m: Long): Int {
            val divisor = x.toLong()
            val mod = m.rem(divisor)
            val result = (mod + divisor).rem(divisor)
            return result.toInt()
        }

        /**
         * Hashes the text of a random UUID into a name-based (MD5) UUID and returns its high 64
         * bits. nameUUIDFromBytes fixes the version nibble in that half, so those four bits are
         * the same in every id.
         */
        public fun generateRandomId(): Long {
            val uuid = UUID.randomUUID().toString()
            return UUID.nameUUIDFromBytes(uuid.toByteArray(Charsets.UTF_8)).mostSignificantBits
        }

        public fun getModeN(): ModeValue {
            return ModeValue.N
        }

        public fun getModeH(): ModeValue {
            return ModeValue.H
        }

        public fun getModeF(): ModeValue {
            return ModeValue.F
        }

        public fun getModeM(): ModeValue {
            return ModeValue.M
        }

        public fun getModeJ(): ModeValue {
            return ModeValue.J
        }

        public fun getModeL(): ModeValue {
            return ModeValue.L
        }
    }

    /**
     * Because kind is always 10, this returns the simple name of the runtime class, that is, of
     * the concrete subclass.
     */
    override fun toString(): String {
        return when (kind) {
            10.toByte() -> javaClass.simpleName
            else -> super.toString()
        }
    }
}
