/*
 * Collects unrelated static helpers in one object: future wiring that chains and listens on
 * AsyncFuture instances, subtitle slicing that turns event times into timed cue batches,
 * distinguished-name escaping, unescaping and canonical comparison, enum and DTO mappers, native
 * point and result bridges, and several Compose functions. The only state the helpers share is the
 * public fields on the object, and of those only documentScanner is mutable. The name helpers feed
 * one another: valueToString escapes a value, decodeName canonicalises that output, namesEqual
 * compares the canonical forms, and unescape uses hexValue. Each function in the Composable
 * section opens a restart group under a constant key and decides from its changed bits whether to
 * run or skip. On close it stores a block that can call it again with the same arguments.
 */
package unnamed

import android.graphics.Point
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.text.Html
import android.util.Base64
import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideOut
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.yandex.music.sdk.engine.frontend.data.HostArtist
import com.yandex.music.sdk.engine.frontend.data.HostDecomposed
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.BufferUnderflowException
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Hashtable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.text.Charsets
import ru.yandex.dict.mt.libs.mobile.android.CVMobileCommonJNI
import ru.yandex.dict.mt.libs.mobile.android.MTMobileCommonJNI
import ru.yandex.dict.mt.libs.mobile.android.TDocumentScanner
import ru.yandex.dict.mt.libs.mobile.android.TOperationResult
import ru.yandex.dict.mt.libs.mobile.android.TPoint
import ru.yandex.video.m3.data.Decoder
import ru.yandex.video.m3.player.impl.activeplayers.ActivePlayerDecoderInfo

object MixedUtils {

    @JvmField
    var documentScanner: TDocumentScanner? = null

    @JvmField
    val defaultHandler = TaggedHandler(1.toByte())

    /**
     * Two ComposableBlock constants, each pairing a fixed integer key with its own ContentLambda
     * instance and the flag false. They are shared, so callers get the same block on every use.
     */
    @JvmField
    val primaryContent = ComposableBlock(2110199718, ContentLambda(4.toByte()), false)

    @JvmField
    val secondaryContent = ComposableBlock(-1034831305, ContentLambda(5.toByte()), false)

    @JvmField
    val defaultState = StateHolder()

    @JvmField
    val defaultCallback = TaggedCallback(13.toByte())

    // === isInRange21 ===
    fun isInRange21(value: Int): Boolean {
        // Inclusive at both ends: 0 and 21 return true, while -1 and 22 return false.
        return value in 0..21
    }

    // === isSameDay ===
    fun isSameDay(date: Date, date1: Date?): Boolean {
        // A matching reference or equals() result returns before any Calendar work, and equal
        // instants are always the same day. A null second date is never the same day.
        if (date == date1) return true
        if (date1 == null) return false
        // Both calendars come from Calendar.getInstance, so the day boundary is the default time
        // zone's. Two instants a few hours apart can fall on different days in one zone and on the
        // same day in another.
        val calendar = Calendar.getInstance()
        calendar.setTime(date)
        val calendar2 = Calendar.getInstance()
        calendar2.setTime(date1)
        // Day of year alone is not enough, because day 45 of two different years must not match,
        // so the year is compared too.
        return calendar.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR) &&
            calendar.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
    }

    // === isWellFormedUtf16 ===
    // A surrogate is accepted only when a non-low surrogate is directly followed by a low one.
    fun isWellFormedUtf16(s: String): Boolean {
        val length = s.length
        var i = 0
        // Uses != rather than < because i only advances by 1 or 2. The step of 2 is taken only
        // when next is a valid index, so i cannot pass length.
        while (i != length) {
            val charAt = s[i]
            val next = i + 1
            // Trace for a followed by U+D83D and U+DE00: i=0 is plain and moves to 1; i=1 is a
            // high surrogate followed by a low one, so i jumps to 3, which equals length, and the
            // result is true. A low surrogate first, or a high one at the end or followed by a
            // non-low character, returns false at once.
            if (Character.isSurrogate(charAt)) {
                if (!Character.isLowSurrogate(charAt) && next != length && Character.isLowSurrogate(s[next])) {
                    i += 2
                    continue
                }
                return false
            }
            i = next
        }
        return true
    }

    // === wrapFuture ===
    fun wrapFuture(wrapped: AsyncFuture<*>): AsyncFuture<*> {
        // A completed future is returned as it is, with no wrapper. Only pending ones get a
        // resolver, so callers may receive either the argument itself or a new future.
        if (wrapped.isDone()) {
            return wrapped
        }
        // The resolver's source is set before ObjectFence.publish and before
        // FutureFactory.fromResolver receives it, so the factory never sees a resolver with no
        // source.
        val resolver = FutureTask2(0.toByte())
        resolver.source = wrapped
        ObjectFence.publish()
        return FutureFactory.fromResolver(resolver)
    }

    // === outputSubtitleEvent ===
    fun outputSubtitleEvent(subtitle: TimedSubtitle, index: Int, output: CueConsumer) {
        // Emits at most one TimedCues for this index: the cues active at that event time, lasting
        // until the next event time.
        val eventTime = subtitle.getEventTime(index)
        val cues = subtitle.getCues(eventTime)
        if (!cues.isEmpty()) {
            // The last event has no following time to end it. Non-empty cues there go to
            // StateChecks.failState and nothing is emitted; empty cues on the last index are
            // allowed.
            if (index == subtitle.getEventTimeCount() - 1) {
                StateChecks.failState()
                return
            }
            // Example: event times 0, 1000 and 2500 with index 1 give a duration of 1500, emitted
            // from 1000. A zero or negative gap, as with two equal times, emits nothing.
            val duration = subtitle.getEventTime(index + 1) - subtitle.getEventTime(index)
            if (duration > 0L) {
                output.accept(TimedCues(cues, eventTime, duration))
            }
        }
    }

    // === addListener ===
    fun addListener(future: AsyncFuture<*>, completer: ResultCompleter) {
        // Uses the shared Executors2 instance and fixed=true, so cancelling the completer is also
        // passed back to the future.
        addListenerOn(true, future, completer, Executors2.getInstance())
    }

    /**
     * Makes a two-way link. The future's outcome reaches the completer through a
     * CompleterCallback. When fixed is true, a ForwardingRunnable aimed at the future is also
     * registered as a cancellation listener on the completer. That listener runs on the shared
     * Executors2 instance, not on the executor passed in.
     */
    fun addListenerOn(fixed: Boolean, future: AsyncFuture<*>, completer: ResultCompleter, executor: Executors2) {
        val callback = CompleterCallback(0.toByte())
        callback.completer = completer
        // The completer is set and published before the callback leaves this method through
        // addFutureListener.
        ObjectFence.publish()
        addFutureListener(future, callback, executor)
        if (fixed) {
            val cancellation = ForwardingRunnable(5.toByte())
            cancellation.target = future
            ObjectFence.publish()
            completer.addCancellationListener(cancellation, Executors2.getInstance())
        }
    }

    // === namesEqual ===
    fun namesEqual(tp: DistinguishedName, tp1: DistinguishedName): Boolean {
        // Cheap size checks come first. A mismatch in element count or in the number of type/value
        // pairs means different names without decoding any value.
        if (tp.attributeSet.elements.size != tp1.attributeSet.elements.size) return false
        val ys = tp.typesAndValues()
        val ys1 = tp1.typesAndValues()
        if (ys.size != ys1.size) return false

        // Pairs are compared by position, so the same attributes in a different order count as
        // different names.
        for (i in ys.indices) {
            val y1 = ys[i]
            val y2 = ys1[i]
            // A shared instance, including two nulls, matches; exactly one null fails.
            if (y1 === y2) continue
            if (y1 == null || y2 == null) return false
            if (!y1.type.sameAs(y2.type)) return false
            // Values are compared through decodeName, so case, escaped edge spaces and runs of
            // inner spaces do not matter, and a hex-encoded text value equals its plain string. If
            // both sides decode to null, they compare as equal here.
            if (decodeName(y1.value) != decodeName(y2.value)) return false
        }
        return true
    }

    // === logDialogShown ===
    fun logDialogShown(dialogId: Int) {
        MetricsRecorder.recordEnum(dialogId, 8, "Android.UIDialogShown")
    }

    // === wrapListCopy ===
    fun wrapListCopy(list: ArrayList<*>): ListenableResult {
        // Copies the list first, so later changes to the caller's list do not reach the result.
        // wrapListImmutable differs only in passing true where this passes false.
        return ListenableResult(ArrayList<Any?>(list), false, Executors2.getInstance())
    }

    // === toDecoderInfo ===
    fun toDecoderInfo(decoder: Decoder): ActivePlayerDecoderInfo {
        // The secure flag comes from a case-sensitive suffix test on the decoder name: a name
        // ending in .secure gives true, and one ending in .SECURE gives false.
        return ActivePlayerDecoderInfo(
            decoder.name,
            decoder.name.endsWith(".secure", false),
            decoder.inits,
            decoder.reuses,
            decoder.releases,
            decoder.isHardwareAccelerated
        )
    }

    // === toSourceInfo ===
    fun toSourceInfo(source: InvocationType): SourceInfo? {
        // Ordinal 0 maps to null, and ordinal 1 maps to a SourceInfo with the Spotter trigger and
        // Voice mode. Any other ordinal goes to Assertions.noWhenBranch and gives null if that
        // call returns.
        val ordinal = source.ordinal
        if (ordinal != 0) {
            if (ordinal == 1) {
                val trigger = TriggerType.Spotter
                val origin = TriggerOrigin.UnknownSource
                val mode = InputMode.Voice
                return SourceInfo(trigger, mode)
            }
            Assertions.noWhenBranch()
        }
        return null
    }

    // === outputSubtitle ===
    fun outputSubtitle(subtitle: TimedSubtitle, options: SubtitleOutputOptions, output: CueConsumer) {
        // Emits the cues from startTimeUs onward first. With outputAllCues, it then also emits the
        // events before that point.
        val startTime = options.startTimeUs
        var index = 0
        var startIndex: Int
        // -9223372036854775807L marks an unset start time
        if (startTime == -9223372036854775807L) {
            startIndex = 0
        } else {
            // A -1 from getNextEventTimeIndex is treated as lying past every event. startIndex
            // becomes the event count, and the main loop below emits nothing.
            startIndex = subtitle.getNextEventTimeIndex(startTime)
            if (startIndex == -1) {
                startIndex = subtitle.getEventTimeCount()
            }
            // When the event just before startIndex is exactly at startTime, startIndex steps back
            // to it so that event is emitted whole instead of being split.
            if (startIndex > 0 && subtitle.getEventTime(startIndex - 1) == startTime) {
                startIndex--
            }
        }
        var splitFirst = false
        // If startTime falls strictly inside an interval with active cues, those cues are emitted
        // clipped to run from startTime to the next event time. splitFirst records that the
        // interval was cut.
        if (startTime != -9223372036854775807L && startIndex < subtitle.getEventTimeCount()) {
            val cues = subtitle.getCues(startTime)
            val nextTime = subtitle.getEventTime(startIndex)
            if (!cues.isEmpty()) {
                val start = options.startTimeUs
                if (start < nextTime) {
                    output.accept(TimedCues(cues, start, nextTime - start))
                    splitFirst = true
                }
            }
        }
        var eventIndex = startIndex
        // Every event from startIndex to the end goes through outputSubtitleEvent. An event at the
        // final index with non-empty cues reaches StateChecks.failState there.
        while (eventIndex < subtitle.getEventTimeCount()) {
            outputSubtitleEvent(subtitle, eventIndex, output)
            eventIndex++
        }
        // With outputAllCues, the earlier events follow. If the interval holding startTime was
        // split, startIndex first moves back so that event is not emitted whole; its leading part
        // is emitted last instead.
        if (options.outputAllCues) {
            if (splitFirst) {
                startIndex--
            }
            while (index < startIndex) {
                outputSubtitleEvent(subtitle, index, output)
                index++
            }
            if (splitFirst) {
                // Example: event times 0, 1000 and 2000, startTime 1500 and startIndex 2. The
                // clipped batch runs from 1500 for 500, then event 2 is emitted. With
                // outputAllCues, startIndex drops to 1 and event 0 is emitted. This call then adds
                // the cues at 1500 from 1000 for 500, covering the part cut off earlier.
                output.accept(
                    TimedCues(
                        subtitle.getCues(startTime),
                        subtitle.getEventTime(startIndex),
                        startTime - subtitle.getEventTime(startIndex)
                    )
                )
            }
        }
    }

    // === mapQualityLevel ===
    fun mapQualityLevel(level: QualityLevel): QualityPreset? {
        // The mapping goes by ordinal, not by name. Ordinals 1 and 5 both give PRIMARY, 2 gives
        // TERTIARY and 3 gives SECONDARY, so reordering the QualityLevel constants changes the
        // result without any error.
        return when (level.ordinal) {
            0 -> ExtraPresets.DEFAULT
            1 -> StandardPresets.PRIMARY
            2 -> StandardPresets.TERTIARY
            3 -> StandardPresets.SECONDARY
            4 -> StandardPresets.QUATERNARY
            5 -> StandardPresets.PRIMARY
            else -> {
                Assertions.noWhenBranch()
                null
            }
        }
    }

    // === toHostArtist ===
    fun toHostArtist(kp: ArtistData): HostArtist {
        // Recursion handles nested decomposed artists. Each entry in decomposed.artists is cast to
        // ArtistData and converted the same way, so a non-ArtistData entry throws
        // ClassCastException, and the call depth follows the nesting. A null decomposed stays
        // null.
        return HostArtist(
            kp.id,
            kp.name,
            kp.various,
            kp.composer,
            kp.decomposed?.let { d ->
                HostDecomposed(d.joinSymbol, d.artists.map { toHostArtist(it as ArtistData) })
            },
            kp.coverUri,
            kp.count,
            kp.disclaimers
        )
    }

    // === toFontWeight ===
    fun toFontWeight(option: FontWeightOption): FontWeightValue? {
        // The ordinal order is 1 for MEDIUM and then 2 for REGULAR, not lightest to heaviest.
        // Other ordinals go to Assertions.noWhenBranch and give null if that call returns.
        return when (option.ordinal) {
            0 -> FontWeightValue.LIGHT
            1 -> FontWeightValue.MEDIUM
            2 -> FontWeightValue.REGULAR
            3 -> FontWeightValue.BOLD
            else -> {
                Assertions.noWhenBranch()
                null
            }
        }
    }

    // === chainFuture ===
    fun chainFuture(future: AsyncFuture<*>, function: ValueTransform, executor: Executor): FutureResult {
        // Adapts a plain ValueTransform to the AsyncTransform that chainFutureAsync takes, by
        // storing it in a BindingCallbackHolder before publishing.
        val asyncFunction = BindingCallbackHolder(25.toByte())
        asyncFunction.function = function
        ObjectFence.publish()
        return chainFutureAsync(future, asyncFunction, executor)
    }

    fun chainFutureAsync(input: AsyncFuture<*>, function: AsyncTransform, executor: Executor): FutureResult {
        // Every field of the FutureResult is filled in before it is registered on the input: the
        // result future, a one-slot output queue, a latch counting one, the transform and the
        // input. So when the input completes, the listener finds its state complete.
        val rz = FutureResult()
        // The TaggedPayload holds a back reference to rz, and the future built from it becomes
        // rz.resultFuture. This ties the returned object to the future created here.
        val payload = TaggedPayload(29.toByte())
        payload.owner = rz
        ObjectFence.publish()
        rz.resultFuture = FutureFactory.fromResolver(payload)
        rz.outputQueue = LinkedBlockingQueue(1)
        rz.outputCreated = CountDownLatch(1)
        rz.function = function
        rz.inputFuture = input
        ObjectFence.publish()
        // Registration is the last step and uses the given executor. rz is returned without
        // waiting for the input to finish.
        input.addListener(rz, executor)
        return rz
    }

    // === toCompletable ===
    fun toCompletable(future: AsyncFuture<*>): AdapterFuture<*> {
        // Unlike wrapFuture, this always wraps, even when the future is already done, and it uses
        // resolver tag 1 instead of 0.
        val resolver = FutureTask2(1.toByte())
        resolver.source = future
        ObjectFence.publish()
        return FutureFactory.fromResolver(resolver)
    }

    // === unescape ===
    // Removes RDN quoting and backslash/hex escapes from an attribute value.
    fun unescape(s: String): String {
        // Fast path: an empty string, or one with neither a backslash nor a double quote, only
        // loses leading and trailing characters at or below a space.
        if (s.length != 0 && (s.indexOf('\\') >= 0 || s.indexOf('"') >= 0)) {
            val cs = s.toCharArray()
            val buffer = StringBuffer(s.length)
            val start: Int
            // A leading backslash-hash is kept as two literal characters and skipped, so a value
            // that began with an escaped # is not turned back into the hex-form marker.
            if (cs[0] == '\\' && cs[1] == '#') {
                buffer.append("\\#")
                start = 2
            } else {
                start = 0
            }
            // Loop state works as follows. escaped is set by an unquoted backslash and applies to
            // the next character, and lastEscaped records the buffer length at that backslash.
            // quoted toggles on each unescaped double quote, nonWhiteSpaceSeen lets leading plain
            // spaces be dropped, and hexHigh holds the first digit of a two-digit hex escape.
            var escaped = false
            var lastEscaped = 0
            var quoted = false
            var nonWhiteSpaceSeen = false
            var hexHigh = '\u0000'
            for (i in start until cs.size) {
                val c = cs[i]
                if (c != ' ') {
                    nonWhiteSpaceSeen = true
                }
                // An unescaped double quote is dropped and only switches quoting; an escaped one
                // is kept as text. Inside quotes, a backslash is ordinary text.
                if (c == '"') {
                    if (!escaped) {
                        quoted = !quoted
                    } else {
                        buffer.append(c)
                    }
                } else {
                    if (c == '\\' && !escaped && !quoted) {
                        lastEscaped = buffer.length
                        escaped = true
                        continue
                    }
                    if (c == ' ' && !escaped && !nonWhiteSpaceSeen) {
                        continue
                    }
                    // After a backslash, two hex digits form one character. For backslash 4 1, the
                    // 4 waits in hexHigh while escaped stays on, then 4*16+1=65 is appended as A.
                    // Any other escaped character, such as a comma, is appended as itself.
                    if (escaped && ('0' <= c && c <= '9' || 'a' <= c && c <= 'f' || 'A' <= c && c <= 'F')) {
                        if (hexHigh != '\u0000') {
                            val high = hexValue(hexHigh) * 16
                            buffer.append((hexValue(c) + high).toChar())
                            escaped = false
                            hexHigh = '\u0000'
                            continue
                        }
                        hexHigh = c
                        continue
                    }
                    buffer.append(c)
                }
                // Clears the escape after a quote or an appended character. The continue
                // statements above skip this line, which keeps escaped set across the backslash
                // and the first hex digit.
                escaped = false
            }
            // Trailing spaces are removed unless the last one came from an escape. For a,
            // backslash, space, the buffer is a plus a space with lastEscaped 1, which equals the
            // last index, so the space stays.
            if (buffer.length > 0) {
                while (buffer[buffer.length - 1] == ' ' && lastEscaped != buffer.length - 1) {
                    buffer.setLength(buffer.length - 1)
                }
            }
            return buffer.toString()
        }
        return s.trim { it <= ' ' }
    }

    // === valueToString ===
    // Renders an attribute value, hex-encoding non-string values and escaping RDN special characters.
    fun valueToString(o: Asn1Value): String? {
        // The value is written raw first and then escaped in place. i tracks where leading-space
        // escaping stopped, so trailing-space escaping does not go past it.
        val buffer = StringBuffer()
        var i = 0
        // Text values other than UniversalText are used as their string. A leading # gets a
        // backslash before it so it is not read as the hex form.
        if (o is Asn1Text && o !is UniversalText) {
            val string = o.getString()
            if (string.length > 0 && string[0] == '#') {
                buffer.append('\\')
            }
            buffer.append(string)
        } else {
            // Any other value becomes # followed by the hex of its DER encoding. If encoding
            // throws IOException, Assertions.illegalState is called and null is returned.
            try {
                buffer.append('#')
                val primitive = o.toPrimitive()
                val stream = ByteArrayOutputStream()
                DerWriter.create(stream).writeObject(primitive)
                val bs = stream.toByteArray()
                buffer.append(StringUtil.fromBytes(HexCodec.encode(bs.size, bs)))
            } catch (e: IOException) {
                Assertions.illegalState("Other value has no encoded form")
                return null
            }
        }
        var length = buffer.length
        var index = 2
        // A buffer that starts with backslash-# already has its # escaped, so scanning starts
        // after those two characters; otherwise it starts at 0.
        if (buffer.length < 2 || buffer[0] != '\\' || buffer[1] != '#') {
            index = 0
        }
        while (index != length) {
            val ch = buffer[index]
            // Each listed special character gets a backslash before it. index then moves past both
            // characters and length grows by one, so the loop still reaches the original end.
            // Example: a,b becomes a, backslash, comma, b.
            if (ch == '"' || ch == '\\' || ch == '+' || ch == ',' ||
                ch == ';' || ch == '<' || ch == '=' || ch == '>'
            ) {
                buffer.insert(index, "\\")
                index += 2
                length++
            } else {
                index++
            }
        }
        // Each leading space gets a backslash, and i moves two places past each pair.
        if (buffer.length > 0) {
            while (buffer.length > i && buffer[i] == ' ') {
                buffer.insert(i, "\\")
                i += 2
            }
        }
        // Trailing spaces are escaped from the end back toward i. Example: space a space first
        // becomes backslash, space, a, space; then the space at index 3 gets a backslash, giving
        // backslash, space, a, backslash, space.
        var end = buffer.length - 1
        while (end >= i && buffer[end] == ' ') {
            buffer.insert(end, '\\')
            end--
        }
        return buffer.toString()
    }

    // === decodeSuspend ===
    fun decodeSuspend(channel: SessionRepository, bs: ByteArray, continuation: Continuation3<Unit>): Any? {
        // Passes the whole array with its size to writeBytes. The coroutine suspension marker is
        // passed straight back so the caller suspends; any other result is replaced by Unit.
        val result = channel.writeBytes(bs, bs.size, continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    // === observeInsets ===
    fun observeInsets(insets: InsetsSpec, resolver: ValueResolver, subscriber: SubscriptionHolder, callback: InsetsCallback) {
        // One callback is subscribed to each of the four sides. Every subscription goes to
        // subscriber, so all of them can be released together.
        subscriber.addSubscription(insets.left.observe(resolver, callback))
        subscriber.addSubscription(insets.right.observe(resolver, callback))
        subscriber.addSubscription(insets.top.observe(resolver, callback))
        subscriber.addSubscription(insets.bottom.observe(resolver, callback))
        // The callback is invoked once with null right after subscribing, so current values are
        // applied without waiting for the first change.
        callback.invoke(null)
    }

    // === observeFixedHeights ===
    fun observeFixedHeights(items: List<*>, resolver: ValueResolver, subscriber: SubscriptionHolder, callback: SizeCallback) {
        // Only items whose height is a FixedSize get subscriptions, one for its unit and one for
        // its value. Each element is cast to ItemWrapper, so any other type throws
        // ClassCastException. Unlike observeInsets, this does not invoke the callback at the end.
        for (element in items) {
            val entry = element as ItemWrapper
            val height = entry.item.value().height
            if (height is FixedSize) {
                val spec = height.spec
                subscriber.addSubscription(spec.unit.observe(resolver, callback))
                subscriber.addSubscription(spec.value.observe(resolver, callback))
            }
        }
    }

    // === addFutureListener ===
    fun addFutureListener(future: AsyncFuture<*>, callback: ResultCallback, executor: Executor) {
        // The UpdateTask carries both the future and the callback. It is registered on the future
        // with the given executor only after its fields are published.
        val task = UpdateTask(0.toByte())
        task.future = future
        task.callback = callback
        ObjectFence.publish()
        future.addListener(task, executor)
    }

    // === wrapListImmutable ===
    fun wrapListImmutable(list: List<*>): ListenableResult {
        // Same as wrapListCopy except for the true flag; both copy the list.
        return ListenableResult(ArrayList<Any?>(list), true, Executors2.getInstance())
    }

    // === appendTypeAndValue ===
    fun appendTypeAndValue(buffer: StringBuffer, pair: TypeValuePair, symbols: Hashtable<Any, Any>) {
        // A short symbol for the type is used when the table has one; otherwise the type's
        // identifier is used. The value is then escaped by valueToString. If that returns null,
        // StringBuffer appends the text null.
        val symbol = symbols[pair.type] as String?
        if (symbol != null) {
            buffer.append(symbol)
        } else {
            buffer.append(pair.type.identifier)
        }
        buffer.append('=')
        buffer.append(valueToString(pair.value))
    }

    // === decodeName ===
    // Canonical lower-case form of a value, with escaped edge spaces trimmed and inner space runs collapsed.
    fun decodeName(o: Asn1Value): String? {
        // Starts from the escaped form that valueToString produces, so text values and hex-encoded
        // values follow the same canonical rules. The !! throws if valueToString returned null.
        var s = valueToString(o)!!
        // A leading # marks the hex form. The hex is decoded and parsed, and if the parsed
        // primitive is text, its string replaces s; other primitives keep the hex string. Failures
        // in decoding or parsing are reported through Errors.wrapFailure and give null.
        if (s.length > 0 && s[0] == '#') {
            val bs: ByteArray
            try {
                bs = HexCodec.instance.decode(s.length - 1, s)
            } catch (e: Exception) {
                val failure = DecodingException(3.toByte(), "exception decoding Hex string: " + e.message)
                failure.underlying = e
                Errors.wrapFailure(failure, "unknown encoding in name: ")
                return null
            }
            val primitive: EncodedPrimitive
            try {
                primitive = EncodedPrimitive.fromBytes(bs)
            } catch (e: IOException) {
                Errors.wrapFailure(e, "unknown encoding in name: ")
                return null
            }
            if (primitive is Asn1Text) {
                s = primitive.getString()
            }
        }
        var s1 = StringUtil.toLowerCase(s)
        val length1 = s1.length
        // A string shorter than two characters cannot hold an escaped space, so it is returned
        // after lower-casing only.
        if (length1 < 2) {
            return s1
        }
        val last = length1 - 1
        var start = 0
        // Removes backslash-space pairs from both ends, and limit keeps the end scan from cutting
        // into what the start scan kept. Example: backslash, space, a, b, backslash, space gives
        // start 2 and end 3, so the substring is ab.
        while (start < last && s1[start] == '\\' && s1[start + 1] == ' ') {
            start += 2
        }
        val limit = start + 1
        var end = last
        while (end > limit && s1[end - 1] == '\\' && s1[end] == ' ') {
            end -= 2
        }
        if (start > 0 || end < last) {
            s1 = s1.substring(start, end + 1)
        }
        // With no double space there is nothing to collapse. Otherwise each run of spaces shrinks
        // to one: a, three spaces, b becomes a, space, b.
        if (s1.indexOf("  ") < 0) {
            return s1
        }
        val buffer = StringBuffer()
        var previous = s1[0]
        buffer.append(previous)
        for (i in 1 until s1.length) {
            val ch = s1[i]
            if (previous != ' ' || ch != ' ') {
                buffer.append(ch)
                previous = ch
            }
        }
        return buffer.toString()
    }

    // === flushStream ===
    fun flushStream(channel: SessionRepository) {
        // Closes the channel with a null argument; nothing is flushed separately here.
        channel.close(null)
    }

    // === checkboxColors ===
    fun checkboxColors(
        checkedColor: Long,
        uncheckedColor: Long,
        checkmarkColor: Long,
        composer: Composer,
        changed: Int,
        defaults: Int
    ): CheckboxColorSet {
        // Each bit in defaults replaces an argument with a theme colour. Bit 1 takes the theme
        // accent for checked, bit 2 the theme content colour at 0.6 alpha for unchecked, and bit 4
        // the theme surface for the checkmark. Example: defaults 5 keeps uncheckedColor and
        // replaces the other two.
        var checked = checkedColor
        var unchecked = uncheckedColor
        var checkmark = checkmarkColor
        if ((defaults and 1) != 0) {
            checked = ((composer as RuntimeComposer).consume(ThemeLocals.COLORS) as ThemeColors).accent()
        }
        if ((defaults and 2) != 0) {
            unchecked = ArgbColor.withAlpha(0.6f, ((composer as RuntimeComposer).consume(ThemeLocals.COLORS) as ThemeColors).content())
        }
        if ((defaults and 4) != 0) {
            checkmark = ((composer as RuntimeComposer).consume(ThemeLocals.COLORS) as ThemeColors).surface()
        }
        val runtime = composer as RuntimeComposer
        val contentColor = (runtime.consume(ThemeLocals.COLORS) as ThemeColors).content()
        val contentLocal = ContentLocals.CONTENT_COLOR
        val localColor = (runtime.consume(contentLocal) as ArgbColor).packed
        if ((runtime.consume(ThemeLocals.COLORS) as ThemeColors).isDark()) {
            localColor.luminance()
        } else {
            localColor.luminance()
        }
        // Disabled colours use 0.38 alpha: disabledColor is derived from the theme content colour,
        // and disabledChecked from the resolved checked colour.
        val disabledColor = ArgbColor.withAlpha(0.38f, contentColor)
        val localColor2 = (runtime.consume(contentLocal) as ArgbColor).packed
        if ((runtime.consume(ThemeLocals.COLORS) as ThemeColors).isDark()) {
            localColor2.luminance()
        } else {
            localColor2.luminance()
        }
        val disabledChecked = ArgbColor.withAlpha(0.38f, checked)
        // Uses or instead of || so every changedLong call runs on each pass and the recorded
        // values stay in step. The remembered colour set is rebuilt when any of the five colours
        // differs or nothing has been remembered yet.
        val anyChanged = runtime.changedLong(checked) or runtime.changedLong(unchecked) or
            runtime.changedLong(checkmark) or runtime.changedLong(disabledColor) or
            runtime.changedLong(disabledChecked)
        var remembered = runtime.rememberedValue()
        if (anyChanged || remembered === RememberSentinel.EMPTY) {
            // Unchecked states reuse the checked colours at zero alpha, so the checkmark and box
            // become invisible instead of changing to another colour.
            val hiddenCheckmark = ArgbColor.withAlpha(0.0f, checkmark)
            val hiddenBox = ArgbColor.withAlpha(0.0f, checked)
            val hiddenDisabledBox = ArgbColor.withAlpha(0.0f, disabledColor)
            val colors = CheckboxColorSet()
            colors.checkedCheckmarkColor = checkmark
            colors.uncheckedCheckmarkColor = hiddenCheckmark
            colors.checkedBoxColor = checked
            colors.uncheckedBoxColor = hiddenBox
            colors.disabledCheckedBoxColor = disabledColor
            colors.disabledUncheckedBoxColor = hiddenDisabledBox
            colors.disabledIndeterminateBoxColor = disabledChecked
            colors.checkedBorderColor = checked
            colors.uncheckedBorderColor = unchecked
            colors.disabledBorderColor = disabledColor
            colors.disabledIndeterminateBorderColor = disabledChecked
            ObjectFence.publish()
            runtime.updateRememberedValue(colors)
            remembered = colors
        }
        return remembered as CheckboxColorSet
    }

    // === hexValue ===
    fun hexValue(c: Char): Int {
        // Expects a character already known to be a hex digit. 0 to 9 give 0 to 9, and a gives
        // 97-87=10. Anything else is treated as an upper-case letter, so F gives 70-55=15, and
        // other input yields a meaningless number.
        if ('0' <= c && c <= '9') {
            return c.code - 48
        }
        if ('a' <= c && c <= 'f') {
            return c.code - 87
        }
        return c.code - 55
    }

    // === toTPoint ===
    fun toTPoint(point: Point): TPoint {
        // Creates a native TPoint through CVMobileCommonJNI and copies x and y into it one field
        // at a time; the Android Point is not kept.
        val p = TPoint(CVMobileCommonJNI.new_TPoint(), true)
        CVMobileCommonJNI.TPoint_X_set(p.cPtr, p, point.x)
        CVMobileCommonJNI.TPoint_Y_set(p.cPtr, p, point.y)
        return p
    }

    // === toPoint ===
    fun toPoint(point: TPoint): Point {
        // Reads x and y from the native object into a new Android Point, so later changes to
        // either point do not affect the other.
        val p = Point()
        p.x = CVMobileCommonJNI.TPoint_X_get(point.cPtr, point)
        p.y = CVMobileCommonJNI.TPoint_Y_get(point.cPtr, point)
        return p
    }

    // === decodeBase64 ===
    fun decodeBase64(s: String): String? {
        // Decodes with flag value 10 and reads the bytes as UTF-8. Any Throwable, such as the
        // IllegalArgumentException for malformed input, goes through ResultUtils.createFailure,
        // and a FailureMarker result becomes null.
        val result: Any? = try {
            Base64.decode(s, 10).toString(Charsets.UTF_8)
        } catch (e: Throwable) {
            ResultUtils.createFailure(e)
        }
        return if (result is FailureMarker) null else result as String?
    }

    // === getContainer ===
    fun getContainer(item: RadioStationItem): ContentInfoHolder {
        return item.contentInfo
    }

    // === getDoneFuture ===
    @Throws(ExecutionException::class)
    fun getDoneFuture(future: AsyncFuture<*>): Any? {
        // The future must already be done. A pending one is reported through
        // Assertions2.checkState before get is tried, and a done one returns without blocking.
        val isDone = future.isDone()
        Assertions2.checkState("Future was expected to be done, $future", isDone)
        return getUninterruptibly(future)
    }

    // === getUninterruptibly ===
    @Throws(ExecutionException::class)
    fun getUninterruptibly(future: Future<*>): Any? {
        // Calls get again after each InterruptedException instead of giving up, and records that
        // an interrupt happened. The finally block restores the thread's interrupt status on exit,
        // whether a value was returned or an exception was thrown.
        var interrupted = false
        try {
            while (true) {
                try {
                    return future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                } catch (e: Throwable) {
                    // ExecutionException, CancellationException and any other failure from get
                    // propagate unchanged.
                    throw e
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    // === throwIfError ===
    fun throwIfError(result: TOperationResult) {
        // On success this returns at once and leaves the native result with the caller. On error
        // the message is built first, then result.delete() frees the native object before the
        // throw, so the caller must not use result after catching.
        if (!MTMobileCommonJNI.TOperationResult_IsError(result.cPtr, result)) return
        val data = MTMobileCommonJNI.TOperationResult_GetData(result.cPtr, result)
        val runtimeException = RuntimeException("Error in $result: $data")
        result.delete()
        throw runtimeException
    }

    // === wrapNullable ===
    fun wrapNullable(o: Any?): ByteHolderTwo {
        // Every null shares ByteHolderTwo.EMPTY, while each non-null value gets a new holder with
        // tag 0.
        if (o == null) return ByteHolderTwo.EMPTY
        return ByteHolderTwo(0.toByte(), o)
    }

    // === isFlashAvailable ===
    fun isFlashAvailable(js: ImageEvent): Boolean {
        // Reads the flash key through the camera characteristics reader; a missing value counts as
        // no flash.
        var available: Boolean?
        try {
            val key: CameraCharacteristics.Key<Boolean> = CameraCharacteristics.FLASH_INFO_AVAILABLE
            available = (js.impl as CharacteristicsReader).get(key) as Boolean?
        } catch (e: BufferUnderflowException) {
            val quirk = ProviderFactory3.instance.find(FlashAvailabilityBufferUnderflowQuirk::class.java)
            val model = Build.MODEL
            val manufacturer = Build.MANUFACTURER
            if (quirk != null) {
                Logger3.debug(
                    "FlashAvailability",
                    String.format(
                        "Device is known to throw an exception while checking flash availability. Flash is not available. [Manufacturer: %s, Model: %s, API Level: %d].",
                        manufacturer,
                        model,
                        Build.VERSION.SDK_INT
                    )
                )
            } else {
                Logger3.warn(
                    "FlashAvailability",
                    String.format(
                        "Exception thrown while checking for flash availability on device not known to throw exceptions during this check. Please file an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717 with this error message [Manufacturer: %s, Model: %s, API Level: %d].\nFlash is not available.",
                        manufacturer,
                        model,
                        Build.VERSION.SDK_INT
                    ),
                    e
                )
            }
            available = false
        }
        return available ?: false
    }

    // === createDialogState ===
    fun createDialogState(title: String, items: List<*>, configure: ActionDispatcher3): DialogState {
        // text is set to an empty string before configure runs, so it is not null unless configure
        // sets it so. enabled and selected keep whatever defaults DialogConfig has.
        val config = DialogConfig()
        config.text = ""
        configure.invoke(config)
        val extras = NoItems.INSTANCE
        val enabled = config.enabled
        val selected = config.selected
        val text = config.text
        val state = DialogState()
        state.title = title
        state.items = items
        // extras is always NoItems.INSTANCE; configure cannot change it.
        state.extras = extras
        state.enabled = enabled
        state.selected = selected
        state.text = text
        ObjectFence.publish()
        return state
    }

    // ---------------------------------------------------------------
    // Composable functions
    // ---------------------------------------------------------------

    fun Placeholder(modifier: Modifier, composer: Composer, changed: Int) {
        var resolvedModifier = modifier
        val runtime = composer as RuntimeComposer
        runtime.startRestartGroup(-283888089)
        // Bits 2 and 4 are forced on, so flags and 3 is 2 or 3. The second shouldExecute argument
        // is therefore true only when bit 0 of changed is set.
        val flags = changed or 6
        if (runtime.shouldExecute(flags and 1, (flags and 3) != 2)) {
            // The width, height, inset and corner radius come from dimension resources, and the
            // fill colour depends on whether the theme colours report dark.
            val width = ResourceDimens.dimensionResource(runtime, 2131165371)
            val base = EmptyModifier.INSTANCE
            BoxLayout.emptyBox(
                Backgrounds.background(
                    ModifierInsets.inset(
                        base.width(width.dp).height(ResourceDimens.dimensionResource(runtime, 2131165369).dp),
                        0.0f,
                        ResourceDimens.dimensionResource(runtime, 2131165370),
                        1
                    ),
                    Color(
                        if ((runtime.consume(ThemeLocals.COLORS) as ThemeColors).isDark()) {
                            (ColorDefaults.darkFill.value as Number).toInt()
                        } else {
                            (ColorDefaults.lightFill.value as Number).toInt()
                        }
                    ),
                    CornerShapes.rounded(ResourceDimens.dimensionResource(runtime, 2131165368))
                ),
                runtime,
                0
            )
            // After drawing, the restart block receives the empty modifier instead of the
            // caller's. When the body is skipped, it keeps the caller's modifier.
            resolvedModifier = base
        } else {
            runtime.skipToGroupEnd()
        }
        val endRestartGroup = runtime.endRestartGroup()
        if (endRestartGroup != null) {
            val block = PlaceholderRestart(6.toByte())
            block.modifier = resolvedModifier
            ObjectFence.publish()
            endRestartGroup.block = block
        }
    }

    fun ProvideViewModelStore(content: ComposableBlock, composer: Composer, changed: Int) {
        val runtime = composer as RuntimeComposer
        runtime.startRestartGroup(-845852929)
        if (runtime.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // One ViewModelStore is created on first composition and remembered for the life of
            // this group, so view models in it last across recompositions.
            var remembered = runtime.rememberedValue()
            val empty = RememberSentinel.EMPTY
            if (remembered === empty) {
                remembered = ViewModelStore()
                runtime.updateRememberedValue(remembered)
            }
            val store = remembered as ViewModelStore
            val ownerLocal = LocalStoreOwner.LOCAL
            // A new ViewModelStoreHolder wrapping the same store is built on every run and
            // provided to content through LocalStoreOwner.LOCAL.
            val storeOwner = ViewModelStoreHolder()
            storeOwner.store = store
            ObjectFence.publish()
            ComposeKit.provideLocal(ownerLocal.provides(storeOwner), content, runtime, 48)
            // The StoreDisposer is rebuilt only when the store instance changes or none has been
            // remembered. It is then handed, with the store, to EffectsKit.disposableEffect.
            val storeChanged = runtime.changedInstance(store)
            var disposer = runtime.rememberedValue()
            if (storeChanged || disposer === empty) {
                val storeDisposer = StoreDisposer(15.toByte())
                disposer = storeDisposer
                storeDisposer.store = store
                ObjectFence.publish()
                runtime.updateRememberedValue(disposer)
            }
            EffectsKit.disposableEffect(store, disposer as Function1<*, *>, runtime)
        } else {
            runtime.skipToGroupEnd()
        }
        val endRestartGroup = runtime.endRestartGroup()
        if (endRestartGroup != null) {
            val block = StoreRestart(4.toByte())
            block.content = content
            ObjectFence.publish()
            endRestartGroup.block = block
        }
    }

    fun Divider(changed: Int, color: Long, composer: Composer, modifier: Modifier) {
        val runtime = composer as RuntimeComposer
        runtime.startRestartGroup(494870726)
        val resolvedModifier: Modifier
        // Skipping needs bit 0 clear, the bits 16, 128 and 1024 set, and the runtime skipping. Bit
        // 2 is always set by or 6.
        if (((changed or 6) and 0x493) == 1170 && runtime.isSkipping()) {
            runtime.skipToGroupEnd()
            resolvedModifier = modifier
        } else {
            resolvedModifier = EmptyModifier.INSTANCE
            // The caller's modifier is not used when drawing. The surface starts from the empty
            // modifier with 8 dp of vertical padding and a transparent rectangle background, is
            // rounded by 20, and is filled with color.
            val padded = resolvedModifier.padding(horizontal = 0.dp, vertical = 8.dp)
            val transparent = ArgbColor.TRANSPARENT
            val background = Backgrounds.background(padded, transparent, ComposeKit.RECTANGLE)
            val shape = CornerShapes.rounded(20.0f)
            val content = DividerContent(23.toByte())
            ObjectFence.publish()
            SurfaceLayout.surface(
                background, shape, color, transparent, 0.0f, 0.0f,
                ComposableLambdas.remember(-20646837, content, runtime), runtime, 12586368, 112
            )
        }
        val endRestartGroup = runtime.endRestartGroup()
        if (endRestartGroup != null) {
            // The restart block stores the resolved modifier and the colour, so recomposition
            // calls Divider again with both.
            val block = DividerRestart(2.toByte())
            block.modifier = resolvedModifier
            block.color = color
            ObjectFence.publish()
            endRestartGroup.block = block
        }
    }

    fun ChooseAction(
        scope: AnimatedScope,
        state: ActionState,
        onResult: Function1<*, *>,
        composer: Composer,
        changed: Int
    ) {
        val kind = state.kind
        val runtime = composer as RuntimeComposer
        runtime.startRestartGroup(-2084005337)
        var dirty: Int
        // Builds dirty one parameter at a time. If the caller left a slot at 0, the runtime is
        // asked, and the code stores 4 or 2 in the first slot, 32 or 16 in the second, and 256 or
        // 128 in the third. Slots the caller already filled are kept.
        if ((changed and 6) == 0) {
            dirty = (if (runtime.changedInstance(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            // For state, bit 0x40 picks the comparison: clear uses changed, and set uses
            // changedInstance.
            val stateChanged = if ((changed and 0x40) == 0) runtime.changed(state) else runtime.changedInstance(state)
            dirty = dirty or (if (stateChanged) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (runtime.changedInstance(onResult)) 256 else 128)
        }
        // 0x93 masks bit 0 and one bit in each slot; 146 means all three slots read 2, 16 and 128
        // and bit 0 is clear. If the runtime is also skipping, the body is skipped.
        if ((dirty and 0x93) == 146 && runtime.isSkipping()) {
            runtime.skipToGroupEnd()
        } else {
            val empty = RememberSentinel.EMPTY
            // Each kind uses its own replace-group keys, so switching kinds drops the previous
            // branch's remembered forwarder instead of reusing it.
            if (kind == SimpleKind.INSTANCE) {
                runtime.startReplaceGroup(814553135)
                runtime.startReplaceGroup(-527912068)
                // The forwarder is rebuilt only when the onResult slot reads 256 or nothing has
                // been remembered; a slot of 128 reuses the existing one.
                val callbackChanged = (dirty and 0x380) == 256
                var remembered = runtime.rememberedValue()
                if (callbackChanged || remembered === empty) {
                    val forwarder = ResultForwarder(14.toByte())
                    remembered = forwarder
                    forwarder.callback = onResult
                    ObjectFence.publish()
                    runtime.updateRememberedValue(remembered)
                }
                val action = remembered as Function0<*>
                runtime.end(false)
                // Only the scope slot, dirty and 0xe, is passed down as the callee's changed bits.
                SimpleActionContent.show(scope, action, runtime, dirty and 0xe)
                runtime.end(false)
            } else if (kind == AlternateKind.INSTANCE) {
                runtime.startReplaceGroup(814710987)
                runtime.startReplaceGroup(-527905811)
                val callbackChanged = (dirty and 0x380) == 256
                var remembered = runtime.rememberedValue()
                if (callbackChanged || remembered === empty) {
                    val forwarder = ResultForwarder(15.toByte())
                    remembered = forwarder
                    forwarder.callback = onResult
                    ObjectFence.publish()
                    runtime.updateRememberedValue(remembered)
                }
                val action = remembered as Function0<*>
                runtime.end(false)
                AlternateActionContent.show(scope, action, runtime, dirty and 0xe)
                runtime.end(false)
            } else {
                // A kind other than the three handled ones throws from
                // ComposeErrors.invalidBranch.
                if (kind !is DetailedKind) {
                    throw ComposeErrors.invalidBranch(-527914917, runtime, false)
                }
                runtime.startReplaceGroup(814921725)
                val title = state.title
                val subtitle = state.subtitle
                val detailed = kind
                runtime.startReplaceGroup(-527896224)
                val callbackChanged = (dirty and 0x380) == 256
                var remembered = runtime.rememberedValue()
                if (callbackChanged || remembered === empty) {
                    val mapper = ResultMapper(25.toByte())
                    remembered = mapper
                    mapper.callback = onResult
                    ObjectFence.publish()
                    runtime.updateRememberedValue(remembered)
                }
                val action = remembered as Function1<*, *>
                runtime.end(false)
                DetailedActionContent.show(scope, title, subtitle, detailed, action, runtime, 0xe and dirty)
                runtime.end(false)
            }
        }
        val endRestartGroup = runtime.endRestartGroup()
        if (endRestartGroup != null) {
            val block = ActionRestart(26.toByte())
            block.target = scope
            block.state = state
            block.callback = onResult
            block.changed = changed
            ObjectFence.publish()
            endRestartGroup.block = block
        }
    }

    fun ExpandableCard(model: CardModel, onClick: Function0<*>, composer: Composer, changed: Int) {
        val runtime = composer as RuntimeComposer
        runtime.startRestartGroup(437712945)
        // Both slots are always taken from the runtime here, even when the caller has set them: 4
        // or 2 for model, and 32 or 16 for onClick. Comparing with 0x13 against 18 then means bit
        // 0 is clear and both are unchanged.
        val dirty = changed or (if (runtime.changedInstance(model)) 4 else 2) or
            (if (runtime.changedInstance(onClick)) 32 else 16)
        if ((dirty and 0x13) == 18 && runtime.isSkipping()) {
            runtime.skipToGroupEnd()
        } else {
            val sheetState = BottomSheets.rememberSheetState(6, runtime, 2)
            var remembered = runtime.rememberedValue()
            val empty = RememberSentinel.EMPTY
            // The coroutine scope is created once and kept in a RememberedScope, so every action
            // started from it shares one scope across recompositions.
            if (remembered === empty) {
                val createdScope = EffectsKit.createScope(EmptyCoroutineContext, runtime)
                val holder = RememberedScope(createdScope)
                runtime.updateRememberedValue(holder)
                remembered = holder
            }
            val scope = (remembered as RememberedScope).scope
            val background = Backgrounds.background(SizeModifiers.FILL_MAX_SIZE, Color(0), ComposeKit.RECTANGLE)
            runtime.startReplaceGroup(-1102193805)
            // The hide action is rebuilt when the scope instance or the sheet state changes. Using
            // or runs both checks on every pass.
            val hideChanged = runtime.changedInstance(scope) or runtime.changed(sheetState)
            var hideAction = runtime.rememberedValue()
            if (hideChanged || hideAction === empty) {
                val hider = SheetHider(0.toByte())
                hideAction = hider
                hider.scope = scope
                hider.sheetState = sheetState
                ObjectFence.publish()
                runtime.updateRememberedValue(hideAction)
            }
            val onHide = hideAction as Function0<*>
            runtime.end(false)
            // A full-size box with a transparent background whose click runs the hide action, laid
            // out from the top-start corner.
            val clickable = ComposeUtil.clickable(background, false, null, null, onHide, 7)
            val policy = BoxLayout.measurePolicy(Alignments.TOP_START, false)
            val keyHash = androidx.compose.runtime.ComposerKeys.currentCompositeKeyHash(runtime)
            val locals = runtime.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(runtime, clickable)
            val factory = NodeSetters.CONSTRUCTOR
            // The order of node emission matters. It starts a reusable node, creates it when
            // inserting or reuses the current one otherwise, then sets the measure policy, local
            // map, key hash and modifier, and closes with end(true).
            runtime.startReusableNode()
            if (runtime.inserting) {
                runtime.createNode(factory)
            } else {
                runtime.useNode()
            }
            NodeUpdater.set(runtime, policy, NodeSetters.SET_MEASURE_POLICY)
            NodeUpdater.set(runtime, locals, NodeSetters.SET_LOCAL_MAP)
            val setKeyHash = NodeSetters.SET_KEY_HASH
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (runtime.inserting || runtime.rememberedValue() != keyHash) {
                CompositeKeyUpdates.updateKeyHash(keyHash, runtime, keyHash, setKeyHash)
            }
            NodeUpdater.set(runtime, materialized, NodeSetters.SET_MODIFIER)
            runtime.end(true)
            val padding = EmptyModifier.INSTANCE.padding(0.dp, 15.dp, 0.dp, 0.dp)
            val transparent = ArgbColor.TRANSPARENT
            runtime.startReplaceGroup(-1102159565)
            // A reading of 32 in onClick's slot means changed, so the forwarder used as onDismiss
            // is rebuilt; otherwise the remembered one is kept.
            val clickChanged = (dirty and 0x70) == 32
            var clickAction = runtime.rememberedValue()
            if (clickChanged || clickAction === empty) {
                val forwarder = ClickForwarder(13.toByte())
                clickAction = forwarder
                forwarder.action = onClick
                ObjectFence.publish()
                runtime.updateRememberedValue(clickAction)
            }
            val onDismiss = clickAction as Function0<*>
            runtime.end(false)
            // The drag handle uses the same scope and sheet state as the hide action, so both act
            // on one sheet.
            val handle = SheetDragHandle(8.toByte())
            handle.scope = scope
            handle.sheetState = sheetState
            ObjectFence.publish()
            val dragHandle = ComposableLambdas.remember(844074868, handle, runtime)
            val cardContent = CardContent(0.toByte())
            cardContent.model = model
            ObjectFence.publish()
            BottomSheets.modalSheet(
                onDismiss, padding, sheetState, 0.0f, null, transparent, 0L, transparent, dragHandle, null, null,
                ComposableLambdas.remember(-176421708, cardContent, runtime), runtime, 906166320, 3288
            )
        }
        val endRestartGroup = runtime.endRestartGroup()
        if (endRestartGroup != null) {
            val block = CardRestart(29.toByte())
            block.model = model
            block.onClick = onClick
            ObjectFence.publish()
            endRestartGroup.block = block
        }
    }

    fun ProfileSyncScreen(
        viewModel: ProfileSyncViewModel,
        controller: SyncController,
        factory: ViewModelProvider.Factory,
        composer: Composer,
        changed: Int
    ) {
        val resources = viewModel.resources
        val runtime = composer as RuntimeComposer
        runtime.startRestartGroup(-122032573)
        // The three slots are always filled from the runtime: viewModel by instance (4 or 2), and
        // controller and factory by equality (32 or 16, and 256 or 128).
        val dirty = changed or (if (runtime.changedInstance(viewModel)) 4 else 2) or
            (if (runtime.changed(controller)) 32 else 16) or
            (if (runtime.changed(factory)) 256 else 128)
        // 0x93 against 146 is the all-unchanged pattern; shouldExecute also receives bit 0.
        if (runtime.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val screenState = StateCollectors.collectAsState(viewModel.state, runtime, 0)
            // dirty shr 3 and 0xe moves controller's slot into the callee's first slot, so a
            // changed controller's 32 becomes 4.
            EventObserver.observe(controller, viewModel.events, runtime, (dirty shr 3) and 0xe)
            val fillMaxSize = SizeModifiers.FILL_MAX_SIZE
            val modifier = Backgrounds.background(
                fillMaxSize,
                (runtime.consume(ThemeLocals.COLORS) as ThemeColors).background(),
                ComposeKit.RECTANGLE
            )
            val policy = BoxLayout.measurePolicy(Alignments.TOP_START, false)
            val keyHash = java.lang.Long.hashCode(runtime.compoundKeyHash)
            val locals = runtime.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(runtime, modifier)
            val nodeFactory = NodeSetters.CONSTRUCTOR
            runtime.startReusableNode()
            if (runtime.inserting) {
                runtime.createNode(nodeFactory)
            } else {
                runtime.useNode()
            }
            NodeUpdater.set(runtime, policy, NodeSetters.SET_MEASURE_POLICY)
            NodeUpdater.set(runtime, locals, NodeSetters.SET_LOCAL_MAP)
            NodeUpdater.set(runtime, keyHash, NodeSetters.SET_KEY_HASH)
            NodeUpdater.apply(runtime, NodeSetters.ON_REUSE)
            NodeUpdater.set(runtime, materialized, NodeSetters.SET_MODIFIER)
            // A null state throws through ComposeErrors.invalidBranch. Each handled state type
            // gets its own replace group, so the branches do not share remembered slots.
            val value = screenState.value as SyncScreenState?
            if (value == null) {
                throw ComposeErrors.invalidBranch(1904430097, runtime, false)
            }
            if (value is SyncLoadingState) {
                runtime.startReplaceGroup(1904429990)
                ProgressIndicators.fullScreen(fillMaxSize, runtime, 6)
                runtime.end(false)
            } else {
                val empty = RememberSentinel.EMPTY
                if (value is SyncResultState) {
                    runtime.startReplaceGroup(-1092077602)
                    val texts = resources.texts()
                    // viewModel counts as changed when its slot reads 4 or the runtime reports a
                    // new instance. In that case the method reference is rebuilt; otherwise the
                    // remembered one is reused.
                    val viewModelChanged = (dirty and 0xe) == 4 || runtime.changedInstance(viewModel)
                    var remembered = runtime.rememberedValue()
                    if (viewModelChanged || remembered === empty) {
                        val reference = OneArgFunctionRef(
                            1, viewModel, ProfileSyncViewModel::class.java, "onResult",
                            "onResult(Lcom/yandex/browser/profile/login/impl/internal/syncscreen/ProfileSyncScreenResult;)V",
                            0, 13.toByte()
                        )
                        runtime.updateRememberedValue(reference)
                        remembered = reference
                    }
                    // (dirty shr 6) and 0xe moves the factory slot into the callee's first slot,
                    // so 256 becomes 4. or 0xc00 adds fixed bits for a later parameter.
                    SyncResultContent.render(
                        factory, remembered as Function1<*, *>, texts, fillMaxSize, null, runtime,
                        ((dirty shr 6) and 0xe) or 0xc00, 16
                    )
                    runtime.end(false)
                } else if (value is DataScreenState) {
                    runtime.startReplaceGroup(-1091788899)
                    val dataState = value
                    val viewModelBits = dirty and 0xe
                    // Two references are remembered one after the other, each in its own slot, so
                    // these rememberedValue calls must keep the same order on every pass.
                    val deleteChanged = viewModelBits == 4 || runtime.changedInstance(viewModel)
                    var onDelete = runtime.rememberedValue()
                    if (deleteChanged || onDelete === empty) {
                        val reference = NoArgFunctionRef(
                            0, viewModel, ProfileSyncViewModel::class.java, "onDataScreenDeleteAndChangeClicked",
                            "onDataScreenDeleteAndChangeClicked()V", 0, 17.toByte()
                        )
                        runtime.updateRememberedValue(reference)
                        onDelete = reference
                    }
                    val keepChanged = viewModelBits == 4 || runtime.changedInstance(viewModel)
                    var onKeep = runtime.rememberedValue()
                    if (keepChanged || onKeep === empty) {
                        val reference = NoArgFunctionRef(
                            0, viewModel, ProfileSyncViewModel::class.java, "onDataScreenKeepAndChangeClicked",
                            "onDataScreenKeepAndChangeClicked()V", 0, 18.toByte()
                        )
                        runtime.updateRememberedValue(reference)
                        onKeep = reference
                    }
                    DataScreenContent.render(
                        dataState, resources.texts(), fillMaxSize,
                        onDelete as Function0<*>, onKeep as Function0<*>, runtime, 384
                    )
                    runtime.end(false)
                } else if (value is NoAccountConfirmationState) {
                    runtime.startReplaceGroup(-1091370058)
                    val confirmationState = value
                    val viewModelBits = dirty and 0xe
                    // Same pattern as the data screen, but the keep reference is remembered before
                    // the delete one, so the slot order differs from that branch.
                    val keepChanged = viewModelBits == 4 || runtime.changedInstance(viewModel)
                    var onKeep = runtime.rememberedValue()
                    if (keepChanged || onKeep === empty) {
                        val reference = NoArgFunctionRef(
                            0, viewModel, ProfileSyncViewModel::class.java,
                            "onNoAccountConfirmationScreenKeepAndChangeClicked",
                            "onNoAccountConfirmationScreenKeepAndChangeClicked()V", 0, 19.toByte()
                        )
                        runtime.updateRememberedValue(reference)
                        onKeep = reference
                    }
                    val deleteChanged = viewModelBits == 4 || runtime.changedInstance(viewModel)
                    var onDelete = runtime.rememberedValue()
                    if (deleteChanged || onDelete === empty) {
                        val reference = NoArgFunctionRef(
                            0, viewModel, ProfileSyncViewModel::class.java,
                            "onNoAccountConfirmationScreenDeleteAndChangeClicked",
                            "onNoAccountConfirmationScreenDeleteAndChangeClicked()V", 0, 20.toByte()
                        )
                        runtime.updateRememberedValue(reference)
                        onDelete = reference
                    }
                    NoAccountConfirmationContent.render(
                        confirmationState, resources.texts(), fillMaxSize,
                        onKeep as Function0<*>, onDelete as Function0<*>, runtime, 384
                    )
                    runtime.end(false)
                } else if (value is AllSyncedFinalConfirmState) {
                    runtime.startReplaceGroup(-1090910235)
                    val confirmState = value
                    val viewModelBits = dirty and 0xe
                    // The logout and cancel references follow the same rebuild rule: a viewModel
                    // slot of 4 or a new instance.
                    val logoutChanged = viewModelBits == 4 || runtime.changedInstance(viewModel)
                    var onLogout = runtime.rememberedValue()
                    if (logoutChanged || onLogout === empty) {
                        val reference = NoArgFunctionRef(
                            0, viewModel, ProfileSyncViewModel::class.java, "onAllSyncedFinalConfirmLogoutClicked",
                            "onAllSyncedFinalConfirmLogoutClicked()V", 0, 21.toByte()
                        )
                        runtime.updateRememberedValue(reference)
                        onLogout = reference
                    }
                    val cancelChanged = viewModelBits == 4 || runtime.changedInstance(viewModel)
                    var onCancel = runtime.rememberedValue()
                    if (cancelChanged || onCancel === empty) {
                        val reference = NoArgFunctionRef(
                            0, viewModel, ProfileSyncViewModel::class.java, "onAllSyncedFinalConfirmCancelClicked",
                            "onAllSyncedFinalConfirmCancelClicked()V", 0, 22.toByte()
                        )
                        runtime.updateRememberedValue(reference)
                        onCancel = reference
                    }
                    AllSyncedFinalConfirmContent.render(
                        confirmState, resources.texts(), fillMaxSize,
                        onLogout as Function0<*>, onCancel as Function0<*>, runtime, 384
                    )
                    runtime.end(false)
                } else {
                    // SyncProgressState and SyncOverlayState share one branch that shows a loading
                    // overlay, and any other type throws.
                    if (value !is SyncProgressState && value !is SyncOverlayState) {
                        throw ComposeErrors.invalidBranch(1904430097, runtime, false)
                    }
                    runtime.startReplaceGroup(1904485484)
                    resources.texts()
                    val messageRes: Int = 2132092138
                    val viewModelChanged = (dirty and 0xe) == 4 || runtime.changedInstance(viewModel)
                    var onDismiss = runtime.rememberedValue()
                    if (viewModelChanged || onDismiss === empty) {
                        // The dismiss reference is rebuilt only when viewModel changes, so the
                        // overlay keeps the same callback object between passes.
                        val reference = NoArgFunctionRef(
                            0, viewModel, ProfileSyncViewModel::class.java, "onLoadingOverlayDismissRequested",
                            "onLoadingOverlayDismissRequested()V", 0, 23.toByte()
                        )
                        runtime.updateRememberedValue(reference)
                        onDismiss = reference
                    }
                    DialogWidgets.loadingOverlay(messageRes, onDismiss as Function0<*>, runtime, 0, 0)
                    runtime.end(false)
                }
            }
            // Closes the box node opened before the state dispatch.
            runtime.end(true)
        } else {
            runtime.skipToGroupEnd()
        }
        val endRestartGroup = runtime.endRestartGroup()
        if (endRestartGroup != null) {
            val block = SyncScreenRestart(10.toByte())
            block.viewModel = viewModel
            block.controller = controller
            block.factory = factory
            ObjectFence.publish()
            endRestartGroup.block = block
        }
    }

    fun ConfirmationContent(
        scope: AnimatedScope,
        label: String,
        secondaryLabel: String,
        binding: FocusBinding,
        onAction: Function1<*, *>,
        composer: Composer,
        changed: Int
    ) {
        val runtime = composer as RuntimeComposer
        runtime.startRestartGroup(1535605359)
        var dirty: Int
        // Five slots are used: scope 4 or 2, label 32 or 16, secondaryLabel 256 or 128, binding
        // 2048 or 1024, and onAction 16384 or 8192. Slots the caller filled are kept. 0x2493
        // against 9362 then means bit 0 is clear and all five are unchanged.
        if ((changed and 6) == 0) {
            dirty = (if (runtime.changedInstance(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (runtime.changed(label)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (runtime.changed(secondaryLabel)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (runtime.changed(binding)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (runtime.changedInstance(onAction)) 16384 else 8192)
        }
        if ((dirty and 0x2493) == 9362 && runtime.isSkipping()) {
            runtime.skipToGroupEnd()
        } else {
            val fillMaxSize = SizeModifiers.FILL_MAX_SIZE
            val horizontal = Alignments.CENTER_HORIZONTALLY
            // Everything sits in a full-size column centred horizontally. The row below reuses the
            // same node factory and setters.
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, horizontal, runtime, 48)
            val keyHash = java.lang.Long.hashCode(runtime.compoundKeyHash)
            val locals = runtime.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(runtime, fillMaxSize)
            val nodeFactory = NodeSetters.CONSTRUCTOR
            runtime.startReusableNode()
            if (runtime.inserting) {
                runtime.createNode(nodeFactory)
            } else {
                runtime.useNode()
            }
            val setPolicy = NodeSetters.SET_MEASURE_POLICY
            NodeUpdater.set(runtime, columnPolicy, setPolicy)
            val setLocals = NodeSetters.SET_LOCAL_MAP
            NodeUpdater.set(runtime, locals, setLocals)
            val boxedHash: Int = keyHash
            val setKeyHash = NodeSetters.SET_KEY_HASH
            NodeUpdater.set(runtime, boxedHash, setKeyHash)
            val onReuse = NodeSetters.ON_REUSE
            NodeUpdater.apply(runtime, onReuse)
            val setModifier = NodeSetters.SET_MODIFIER
            NodeUpdater.set(runtime, materialized, setModifier)
            val base = EmptyModifier.INSTANCE

            // Title
            val titleModifier = base.padding(horizontal = 16.dp, vertical = 0.dp).fillMaxWidth(1.0f)
            // The tween specs differ by section. For enter, the second tween argument is 500 for
            // the title, 650 for the message, 850 for the illustration and subtitle, and 1600 for
            // the buttons. For exit it is 0, 50, 200, 300 and 375.
            val titleEnter = fadeIn(ComposeKit.tween(1250, 500, null, 4))
            val titleSlideSpec = ComposeKit.tween(625, 500, null, 4)
            runtime.startReplaceGroup(2329035)
            var titleSlide = runtime.rememberedValue()
            val empty = RememberSentinel.EMPTY
            // The offset lambdas have no keys, so each is created once and kept for the life of
            // the group.
            if (titleSlide === empty) {
                titleSlide = SlideOffset(16.toByte())
                runtime.updateRememberedValue(titleSlide)
            }
            val titleEnterFull = EnterTransitions.withSlideIn(runtime, false, titleSlideSpec, titleSlide as Function1<*, *>, titleEnter)
            val titleExitSpec = ComposeKit.tween(800, 0, null, 4)
            runtime.startReplaceGroup(2334870)
            var titleExit = runtime.rememberedValue()
            if (titleExit === empty) {
                titleExit = ExitOffset(13.toByte())
                runtime.updateRememberedValue(titleExit)
            }
            val titleExitOffset = titleExit as Function1<*, *>
            runtime.end(false)
            val animatedTitle = scope.animateEnterExit(
                titleModifier,
                titleEnterFull,
                slideOut(titleExitSpec, titleExitOffset).plus(fadeOut(ComposeKit.tween(800, 0, null, 4)))
            )
            val titleText = StringResources.stringResource(runtime, 2132089099)
            val titleWeight = TextWeight(700)
            val titleSize = TextUnits.sp(24)
            val titleColor = ComposeUtil.colorResource(runtime, 2131101906)
            val titleLineHeight = TextUnits.sp(28)
            TextViews.text(
                titleText, animatedTitle, titleColor, titleSize, titleWeight, null, 0L, TextAlignments.of(3),
                titleLineHeight, 0, false, 0, 0, null, null, runtime, 1597440, 48, 258984
            )

            // Message
            val messageModifier = base.padding(horizontal = 16.dp, vertical = 0.dp).padding(0.dp, 8.dp, 0.dp, 0.dp)
            val messageEnter = fadeIn(ComposeKit.tween(1250, 650, null, 4))
            val messageSlideSpec = ComposeKit.tween(625, 650, null, 4)
            runtime.startReplaceGroup(2364043)
            var messageSlide = runtime.rememberedValue()
            if (messageSlide === empty) {
                messageSlide = SlideOffset(16.toByte())
                runtime.updateRememberedValue(messageSlide)
            }
            val messageEnterFull = EnterTransitions.withSlideIn(runtime, false, messageSlideSpec, messageSlide as Function1<*, *>, messageEnter)
            val messageExitSpec = ComposeKit.tween(800, 50, null, 4)
            runtime.startReplaceGroup(2369910)
            var messageExit = runtime.rememberedValue()
            if (messageExit === empty) {
                messageExit = ExitOffset(14.toByte())
                runtime.updateRememberedValue(messageExit)
            }
            val messageExitOffset = messageExit as Function1<*, *>
            runtime.end(false)
            val animatedMessage = scope.animateEnterExit(
                messageModifier,
                messageEnterFull,
                slideOut(messageExitSpec, messageExitOffset).plus(fadeOut(ComposeKit.tween(800, 50, null, 4)))
            )
            // The message string resource is parsed as HTML with flag 63 and turned into annotated
            // text, so markup in the resource shows as styling.
            val messageText = HtmlText.fromSpanned(Html.fromHtml(StringResources.stringResource(runtime, 2132089098), 63))
            val messageWeight = TextWeight(400)
            val messageSize = TextUnits.sp(16)
            val messageColor = ComposeUtil.colorResource(runtime, 2131101906)
            val messageLineHeight = TextUnits.sp(19)
            TextViews.annotatedText(
                messageText, animatedMessage, messageColor, messageSize, messageWeight, null, 0L, TextAlignments.of(3),
                messageLineHeight, 0, false, 0, 0, null, null, null, runtime, 1597440, 48, 521128
            )

            // Illustration
            val illustrationPadding = base.padding(0.dp, 8.dp, 0.dp, 0.dp)
            val illustrationWeight = 1.3f
            // The weight must be positive. The constant 1.3 passes, and a value above
            // Float.MAX_VALUE would be clamped to it. This element gets false as its first
            // argument, while the button row's gets true.
            if (!(1.3f > 0.0)) {
                LayoutChecks.illegalArgument("invalid weight; must be greater than zero")
                throw NullPointerException()
            }
            val weightedIllustration = illustrationPadding.then(
                WeightElement(false, if (1.3f > Float.MAX_VALUE) Float.MAX_VALUE else illustrationWeight)
            )
            val illustrationEnter = fadeIn(ComposeKit.tween(1250, 850, null, 4))
                .plus(Transitions.scaleIn(ComposeKit.tween(1250, 850, null, 4), 0.0f, Origins.of(0.5f, 0.0f), 2))
            val illustrationExitSpec = ComposeKit.tween(800, 200, null, 4)
            runtime.startReplaceGroup(2415030)
            var illustrationExit = runtime.rememberedValue()
            if (illustrationExit === empty) {
                illustrationExit = ExitOffset(15.toByte())
                runtime.updateRememberedValue(illustrationExit)
            }
            val illustrationExitOffset = illustrationExit as Function1<*, *>
            runtime.end(false)
            // The illustration has no slide-in lambda, only a fade and a scale from the point 0.5,
            // 0.0, and its exit reuses the shared slide-and-fade pattern.
            DialogWidgets.illustration(
                2131237917,
                scope.animateEnterExit(
                    weightedIllustration,
                    illustrationEnter,
                    slideOut(illustrationExitSpec, illustrationExitOffset)
                        .plus(fadeOut(ComposeKit.tween(800, 200, null, 4)))
                ),
                runtime,
                2132089097,
                0
            )

            // Subtitle
            val subtitleModifier = base.padding(0.dp, 8.dp, 0.dp, 0.dp).padding(horizontal = 16.dp, vertical = 0.dp)
            val subtitleEnter = fadeIn(ComposeKit.tween(1250, 850, null, 4))
                .plus(Transitions.scaleIn(ComposeKit.tween(1250, 850, null, 4), 0.0f, 0L, 6))
            val subtitleExitSpec = ComposeKit.tween(800, 300, null, 4)
            runtime.startReplaceGroup(2435158)
            var subtitleExit = runtime.rememberedValue()
            if (subtitleExit === empty) {
                subtitleExit = ExitOffset(16.toByte())
                runtime.updateRememberedValue(subtitleExit)
            }
            val subtitleExitOffset = subtitleExit as Function1<*, *>
            runtime.end(false)
            val animatedSubtitle = scope.animateEnterExit(
                subtitleModifier,
                subtitleEnter,
                slideOut(subtitleExitSpec, subtitleExitOffset).plus(fadeOut(ComposeKit.tween(800, 300, null, 4)))
            )
            HtmlText.scaledText(
                StringResources.stringResource(runtime, 2132089073), 21.0f, animatedSubtitle,
                ComposeUtil.colorResource(runtime, 2131101907), 0L, 0.0f, 0L, null, 0L, 0L, 0, runtime, 48, 0, 2032
            )

            // Buttons row
            val rowBase = base.padding(horizontal = 12.dp, vertical = 0.dp).fillMaxWidth(1.0f)
            if (!(0.5f > 0.0)) {
                LayoutChecks.illegalArgument("invalid weight; must be greater than zero")
                throw NullPointerException()
            }
            // The button row takes weight 0.5 in the column and places its children with space
            // between them, centred vertically.
            val rowModifier = rowBase.then(WeightElement(true, if (0.5f > Float.MAX_VALUE) Float.MAX_VALUE else 0.5f))
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, runtime, 54)
            val rowKeyHash = java.lang.Long.hashCode(runtime.compoundKeyHash)
            val rowLocals = runtime.currentCompositionLocalMap()
            val rowMaterialized = ModifierMaterializer.materialize(runtime, rowModifier)
            runtime.startReusableNode()
            if (runtime.inserting) {
                runtime.createNode(nodeFactory)
            } else {
                runtime.useNode()
            }
            NodeUpdater.set(runtime, rowPolicy, setPolicy)
            NodeUpdater.set(runtime, rowLocals, setLocals)
            // setKeyHashAndReuse combines the key-hash and on-reuse steps that the column did
            // separately.
            NodeUpdates.setKeyHashAndReuse(rowKeyHash, runtime, setKeyHash, runtime, onReuse)
            NodeUpdater.set(runtime, rowMaterialized, setModifier)
            // binding is attached to the buttons' base modifier before the enter and exit
            // animation is applied.
            val buttonsBase = ModifierExtras.attach(base, binding)
            val buttonsEnter = fadeIn(ComposeKit.tween(625, 1600, null, 4))
            val buttonsSlideSpec = ComposeKit.tween(625, 1600, null, 4)
            runtime.startReplaceGroup(1168745430)
            var buttonsSlide = runtime.rememberedValue()
            if (buttonsSlide === empty) {
                buttonsSlide = SlideOffset(16.toByte())
                runtime.updateRememberedValue(buttonsSlide)
            }
            val buttonsEnterFull = EnterTransitions.withSlideIn(runtime, false, buttonsSlideSpec, buttonsSlide as Function1<*, *>, buttonsEnter)
            val buttonsExitSpec = ComposeKit.tween(800, 375, null, 4)
            runtime.startReplaceGroup(1168752921)
            var buttonsExit = runtime.rememberedValue()
            if (buttonsExit === empty) {
                buttonsExit = ExitOffset(17.toByte())
                runtime.updateRememberedValue(buttonsExit)
            }
            val buttonsExitOffset = buttonsExit as Function1<*, *>
            runtime.end(false)
            val animatedButtons = scope.animateEnterExit(
                buttonsBase,
                buttonsEnterFull,
                slideOut(buttonsExitSpec, buttonsExitOffset).plus(fadeOut(ComposeKit.tween(800, 375, null, 4)))
            )
            // The callee's changed bits are rebuilt for its own parameter order. secondaryLabel's
            // slot shifts down by 6 into the first slot, label's stays in the second, and
            // onAction's stays in the fifth; 192 is passed as a further argument.
            ConfirmationButtons.render(
                secondaryLabel, label, ComposeUtil.colorResource(runtime, 2131101906),
                ComposeUtil.colorResource(runtime, 2131101908), onAction, animatedButtons, 0L, false, runtime,
                ((dirty shr 6) and 0xe) or (dirty and 0x70) or (dirty and 0xe000), 192
            )
            // The two end(true) calls close the row node and then the column node, the reverse of
            // the order they were opened.
            runtime.end(true)
            runtime.end(true)
        }
        val endRestartGroup = runtime.endRestartGroup()
        if (endRestartGroup != null) {
            // The restart block keeps all five arguments and the caller's original changed value,
            // not the computed dirty bits.
            val block = ConfirmationRestart(2.toByte())
            block.scope = scope
            block.label = label
            block.secondaryLabel = secondaryLabel
            block.binding = binding
            block.onAction = onAction
            block.changed = changed
            ObjectFence.publish()
            endRestartGroup.block = block
        }
    }
}
