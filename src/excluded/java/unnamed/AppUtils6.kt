/*
 * Collects unrelated static helpers in the companion of an abstract Request subclass whose three
 * overrides each return null. The helpers fall into groups: BLE connection checks over eah0 values
 * split into ajc and rah0, HTTP cache decisions built from Cache-Control, Expires and Vary
 * headers, Long arithmetic that handles overflow or rounding, an MPEG-4 AudioSpecificConfig bit
 * parser backed by the SAMPLE_RATES and AUDIO_CHANNEL_MAP tables, list measures over kcs, and
 * Jetpack Compose UI functions. The only mutable shared state is the volatile cachedHandler, which
 * must be assigned elsewhere before notifyCacheChanged does anything. Some helpers build on
 * others: getScrollOffset uses getAverageItemSize, ContentSkeleton draws through SpacedDivider,
 * and animateFloat delegates to animateValue.
 */
package unnamed

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.hardware.display.DisplayManager
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Display
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.recyclerview.widget.RecyclerView
import com.yandex.searchlib.network2.Request
import java.math.RoundingMode
import java.util.Calendar
import java.util.Locale
import org.chromium.base.ThreadUtils
import ru.yandex.androidkeyboard.inputmethod.setup.ApplicationRouteActivity
import ru.yandex.video.m3.data.TrackSelectionType
import ru.yandex.video.m3.ott.data.dto.DrmType

/**
 * Returns null for a(), the additional headers and the body, so a subclass that needs any of these
 * must override them again.
 */
abstract class AppUtils6 : Request {

    override fun a(): String? {
        return null
    }

    override fun getAdditionalHeaders(): Map<String, String>? {
        return null
    }

    override fun getBody(): ByteArray? {
        return null
    }

    companion object {
        @JvmField
        @Volatile
        var cachedHandler: o2k? = null

        /**
         * Attribute id arrays for vector, group, path, clip-path, drawable and animation elements;
         * when such an array is passed to obtainAttributes, each id's index here is its index in
         * the TypedArray, so reordering entries changes which value every read picks up.
         */
        @JvmField
        val VECTOR_ATTRS: IntArray = intArrayOf(
            android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight
        )

        @JvmField
        val GROUP_ATTRS: IntArray = intArrayOf(
            android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY
        )

        @JvmField
        val PATH_ATTRS: IntArray = intArrayOf(
            android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType
        )

        @JvmField
        val CLIP_PATH_ATTRS: IntArray = intArrayOf(android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType)

        @JvmField
        val DRAWABLE_ATTRS: IntArray = intArrayOf(android.R.attr.drawable)

        @JvmField
        val ANIMATION_ATTRS: IntArray = intArrayOf(android.R.attr.name, android.R.attr.animation)

        @JvmField
        val EMPTY_TRANSITION: fka = fka(-1551181434, yka(), false)

        @JvmField
        val ZERO_BYTE_PARAMS: qyb = qyb(0.toByte())

        @JvmField
        val NINETEEN_BYTE_PARAMS: qyb = qyb(19.toByte())

        /**
         * One shared zero-length array, so callers can reuse a single instance instead of
         * allocating a new empty stack trace each time.
         */
        @JvmField
        val EMPTY_STACK_TRACE: Array<StackTraceElement> = emptyArray()

        /**
         * Indexed by the 4-bit sampling frequency index of the audio config; the 13 entries cover
         * indices 0 to 12, so parseAudioSpecificConfig throws for 13 and 14 and reads 15 as an
         * explicit 24-bit rate.
         */
        @JvmField
        val SAMPLE_RATES: IntArray =
            intArrayOf(96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350)

        /**
         * Maps the 4-bit channel configuration to a channel count, with 16 entries covering every
         * 4-bit value; -1 marks configurations that parseAudioSpecificConfig rejects. For example
         * configuration 7 gives 8 channels and configuration 11 gives 7, while entry 0 is 0, so a
         * zero configuration passes as zero channels when the explicit-header branch is skipped.
         */
        @JvmField
        val AUDIO_CHANNEL_MAP: IntArray = intArrayOf(0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1)

        @JvmStatic
        fun isConnectionActive(connection: eah0?): Boolean {
            // Null means no connection. An ajc reports its own b flag, an rah0 is active only when
            // a.state equals 10, and any other eah0 subtype goes through ltk0.r() and yields
            // false.
            if (connection == null) {
                return false
            }
            if (connection is ajc) {
                return connection.b
            }
            if (connection is rah0) {
                return connection.a.state == 10
            }
            ltk0.r()
            return false
        }

        @JvmStatic
        fun isPackageInstalled(context: Context, packageName: String): Boolean {
            // getPackageInfo with flags 0 throws NameNotFoundException for a package that is not
            // installed or not visible to this app, so reaching the next line means the package
            // was found.
            return try {
                context.packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        @JvmStatic
        fun isDeviceUnlockedOrAllowed(manager: KeyguardManager, allowDeviceOnLock: Boolean): Boolean {
            // The flag short-circuits, so afn0.w is consulted only when the flag is false; the
            // result is true when the flag is set or when afn0.w returns false.
            return allowDeviceOnLock || !afn0.w(manager)
        }

        @JvmStatic
        fun isConnectionOnline(connection: eah0?): Boolean {
            // Unlike isConnectionActive, every ajc counts as online without looking at its fields;
            // an rah0 is decided by i0z.r, and other subtypes go through ltk0.r() and give false.
            if (connection == null) {
                return false
            }
            if (connection is ajc) {
                return true
            }
            if (connection is rah0) {
                return i0z.r(connection)
            }
            ltk0.r()
            return false
        }

        @JvmStatic
        fun getMaxCacheSize(context: Context): Long {
            val config: dwk = y2g0.a
            val size: Int
            // When config.o() is true the size is the maxSizeMegabytes value read through kop0.B
            // times 1048576, so 3 becomes 3145728 bytes; otherwise it is 5 MiB for a display whose
            // shorter side exceeds 1080 px, and 2 MiB for smaller displays or when no
            // DisplayManager is available.
            if (config.o()) {
                size = kop0.B(config, "maxSizeMegabytes", 0) * 1048576
            } else {
                val displayManager = context.getSystemService("display") as DisplayManager?
                if (displayManager != null) {
                    val metrics = DisplayMetrics()
                    // Display id 0 is the default display; getMetrics fills the metrics object in
                    // place rather than returning a new one.
                    displayManager.getDisplay(0).getMetrics(metrics)
                    val widthPixels = metrics.widthPixels
                    val heightPixels = metrics.heightPixels
                    // Larger cache for displays whose short side exceeds 1080 px.
                    size = if ((if (widthPixels > heightPixels) heightPixels else widthPixels) > 1080) {
                        5242880
                    } else {
                        2097152
                    }
                } else {
                    size = 2097152
                }
            }
            return size.toLong()
        }

        @JvmStatic
        fun rememberStableState(composer: Composer): nqp {
            val composerImpl = composer as b0n
            var remembered = composerImpl.O()
            // hra.a is the empty-slot marker: only then is a new nqp built with a 16-slot xqw of
            // mqp, two holders from androidx.compose.runtime.a.i starting at false and true, and c
            // set to Long.MIN_VALUE, before it is passed to k0. When O() yields an existing nqp
            // this block is skipped and that instance is used.
            if (remembered === hra.a) {
                val created = nqp()
                remembered = created
                created.a = xqw(arrayOfNulls<mqp>(16), 0)
                created.b = androidx.compose.runtime.a.i(false)
                created.c = Long.MIN_VALUE
                created.d = androidx.compose.runtime.a.i(true)
                vsw.a()
                composerImpl.k0(remembered)
            }
            val transition = remembered as nqp
            // transition.a(composerImpl, 0) runs on every call, the first one included, not only
            // when the nqp is created.
            transition.a(composerImpl, 0)
            return transition
        }

        /**
         * Multiplies [a] by [b], returning Long.MAX_VALUE or Long.MIN_VALUE instead of overflowing.
         */
        @JvmStatic
        fun checkedMultiply(a: Long, b: Long): Long {
            // For each operand, leading zeros of the value plus leading zeros of its complement
            // equal 64 minus its significant magnitude bits, so the total is 128 minus the bits of
            // both operands together; a larger total means smaller operands.
            val leadingZeros = java.lang.Long.numberOfLeadingZeros(a) +
                java.lang.Long.numberOfLeadingZeros(a.inv()) +
                java.lang.Long.numberOfLeadingZeros(b) +
                java.lang.Long.numberOfLeadingZeros(b.inv())
            // A total above 65 means the operands together use fewer than 63 magnitude bits, so
            // the plain product cannot overflow. Example: a = b = 2^30 gives 33 + 33 = 66, and
            // 2^60 is returned directly.
            if (leadingZeros > 65) {
                return a * b
            }
            // (a xor b) ushr 63 is 1 when the signs differ, so limit is Long.MAX_VALUE for a
            // non-negative true product and MAX_VALUE + 1, which wraps to Long.MIN_VALUE, for a
            // negative one.
            val limit = ((a xor b) ushr 63) + Long.MAX_VALUE
            // Totals below 64 go straight to limit as overflowing; totals of 64 or 65 are
            // multiplied and kept only when dividing back by a gives b. The b == Long.MIN_VALUE
            // with negative a case is excluded first because for a = -1 the product wraps back to
            // Long.MIN_VALUE and result / a equals b again, so the division check alone would
            // accept it.
            if (!(leadingZeros < 64 || (b == Long.MIN_VALUE && a < 0L))) {
                val result = a * b
                // a == 0 keeps the division from running on zero; a zero product is always exact.
                if (a == 0L || result / a == b) {
                    return result
                }
            }
            return limit
        }

        @JvmStatic
        fun notifyCacheChanged(flushDisabled: Boolean) {
            // The volatile field is read once into a local, so the null check and the later use
            // see the same handler even if another thread reassigns it.
            val handler = cachedHandler ?: return
            // A qs3 of kind 3 carries the handler and the flag and is handed to ThreadUtils.f
            // instead of being acted on directly here.
            val task = qs3(3.toByte())
            task.c = handler
            task.b = flushDisabled
            vsw.a()
            ThreadUtils.f(task)
        }

        @JvmStatic
        fun computeCacheValidity(cachedResponseDirectives: wwm, cachedResponse: gzn, requestDirectives: wqo): phi0 {
            // Picks ShouldValidate, ShouldNotValidate or ShouldWarn; checks run in a fixed order
            // and the first match wins, so request no-cache and a zero request max-age override a
            // fresh response, while a fresh response is returned before must-revalidate is looked
            // at.
            val url = requestDirectives.a
            val requestHeaders = requestDirectives.c
            // Several values of one header are joined with commas into a single string before
            // jab.C, so a directive in any of them is seen by the contains checks below; a missing
            // header passes null to jab.C.
            val responseCacheControl = jab.C(cachedResponse.b("Cache-Control")?.joinToString(","))
            val requestCacheControl = jab.C(requestHeaders.Y("Cache-Control")?.joinToString(","))
            if (requestCacheControl.contains(mv7.b)) {
                coo.a.h("\"no-cache\" is set for $url, should validate cached response")
                return phi0.ShouldValidate
            }
            val maxAgeHeader = requestCacheControl.firstOrNull { (it as uyn).a.startsWith("max-age=") } as uyn?
            val requestMaxAge: Int? = maxAgeHeader?.a?.split("=")?.get(1)?.let { it.toIntOrNull() ?: 0 }
            if (requestMaxAge == 0) {
                coo.a.h("\"max-age\" is not set for $url, should validate cached response")
                return phi0.ShouldValidate
            }
            if (responseCacheControl.contains(mv7.b)) {
                coo.a.h("\"no-cache\" is set for $url, should validate cached response")
                return phi0.ShouldValidate
            }
            // The cached i is compared with System.currentTimeMillis, so it is an expiry instant
            // in epoch milliseconds; a positive difference means the response is still fresh, and
            // a negative one is how long it has been stale.
            val validMillis = cachedResponseDirectives.i - System.currentTimeMillis()
            if (validMillis > 0L) {
                coo.a.h("Cached response is valid for $url, should not validate")
                return phi0.ShouldNotValidate
            }
            if (responseCacheControl.contains(mv7.e)) {
                coo.a.h("\"must-revalidate\" is set for $url, should validate cached response")
                return phi0.ShouldValidate
            }
            val maxStaleHeader = requestCacheControl.firstOrNull { (it as uyn).a.startsWith("max-stale=") } as uyn?
            val maxStale = maxStaleHeader?.a?.substring(10)?.toIntOrNull() ?: 0
            // Stale but within tolerance when the allowance in milliseconds outweighs the negative
            // validMillis. Example: expired 30000 ms ago with max-stale=60 gives 60000 - 30000 =
            // 30000 > 0, so ShouldWarn; with max-stale=20 it is -10000 and the method falls
            // through to ShouldValidate.
            if (maxStale * 1000L + validMillis > 0L) {
                coo.a.h("Cached response is stale for $url but less than max-stale, should warn")
                return phi0.ShouldWarn
            }
            coo.a.h("Cached response is stale for $url, should validate cached response")
            return phi0.ShouldValidate
        }

        @JvmStatic
        fun sneakyThrow(e: Throwable) {
            // Being an ordinary Kotlin function without @Throws, it lets Java callers rethrow any
            // Throwable, checked ones included, without declaring it.
            throw e
        }

        @JvmStatic
        fun getDrmProvider(drmType: DrmType): bxi? {
            // Only Widevine and PlayReady map to a provider; every other DrmType yields null,
            // which callers must handle.
            return when (drmType) {
                DrmType.Widevine -> axi.a
                DrmType.PlayReady -> zwi.a
                else -> null
            }
        }

        @JvmStatic
        fun unbindServiceSafely(context: Context, serviceConnection: ServiceConnection?) {
            // A null connection is skipped; any Throwable from unbindService, such as the
            // IllegalArgumentException for a connection that is not bound, is logged under the
            // ServiceExt tag instead of propagating.
            if (serviceConnection != null) {
                try {
                    context.unbindService(serviceConnection)
                } catch (e: Throwable) {
                    Log.e("ServiceExt", "unbindServiceSafely", e)
                }
            }
        }

        @JvmStatic
        fun getVaryHeaders(networkResponse: sro): Map<String, String> {
            val headers = networkResponse.headers
            // Each Vary header value is split on commas and every piece goes through z3k.y into
            // the list, so one value "Accept, Accept-Encoding" contributes two entries; the let
            // yields null when headers.b returns null.
            val varyKeys: ArrayList<String>? = headers.b("Vary")?.let { values ->
                val keys = ArrayList<String>()
                for (value in values) {
                    val parts = value.split(",")
                    val mapped = ArrayList<String>(parts.size)
                    for (part in parts) {
                        z3k.y(part, mapped)
                    }
                    keys.addAll(mapped)
                }
                keys
            }
            // With no Vary header nothing has to match, so the result is an empty map.
            if (varyKeys == null) {
                return emptyMap()
            }
            // LinkedHashMap keeps Vary order, and a name listed twice keeps a single key. Values
            // come from the request behind the response through E1().b, and a header that request
            // lacked is stored as an empty string rather than left out.
            val result = LinkedHashMap<String, String>()
            val requestHeaders = networkResponse.E1().b.headers
            for (key in varyKeys) {
                result[key] = requestHeaders.get(key) ?: ""
            }
            return result
        }

        @JvmStatic
        fun getAverageItemSize(state: kcs): Int {
            val items: List<*> = state.k
            // An empty list returns 0, which also keeps the division below from running with a
            // zero divisor.
            if (items.isEmpty()) {
                return 0
            }
            // Sums c() of every ccs, takes the truncated integer average, then adds state.r once.
            // Example: sizes 100, 110 and 120 with r = 8 give 330 / 3 + 8 = 118.
            var total = 0
            for (index in 0 until items.size) {
                total += (items[index] as ccs).c()
            }
            return total / items.size + state.r
        }

        @JvmStatic
        fun SearchPromptPreview(composer: Composer, changed: Int) {
            val composerImpl = composer as b0n
            composerImpl.c0(1129827894)
            // When R(...) returns false the body is skipped and U() is called instead; the restart
            // scope below is set up on both paths.
            if (composerImpl.R(changed and 1, changed != 0)) {
                var stateValue = composerImpl.O()
                val empty = hra.a
                // The visibility holder is created only when O() yields the hra.a marker, starting
                // at false; pcp0.h reads its current value and the e51 effect below receives the
                // same holder.
                if (stateValue === empty) {
                    stateValue = androidx.compose.runtime.a.i(false)
                    composerImpl.k0(stateValue)
                }
                val visible = stateValue as oqw
                pcp0.h(visible.value as Boolean, null, vnj.e(null, 3), vnj.f(null, 3), null, k83.a, composerImpl, 200064, 18)
                var effect = composerImpl.O()
                if (effect === empty) {
                    effect = e51(visible, null, 1.toByte())
                    composerImpl.k0(effect)
                }
                // nhq.e receives Unit as its key together with the e51 of kind 1 built around the
                // visibility holder.
                nhq.e(composerImpl, Unit, effect as e51)
            } else {
                composerImpl.U()
            }
            // When s() returns a scope, its d is set to a cp of kind 2; this runs whether or not
            // the body was skipped.
            val scope = composerImpl.s()
            if (scope != null) {
                val restart = cp(2.toByte())
                vsw.a()
                scope.d = restart
            }
        }

        @JvmStatic
        fun SearchButton(
            modifier: Modifier,
            disabled: Boolean,
            text: String,
            buttonHeight: Float,
            buttonWidth: Float,
            onClick: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            var isDisabled = disabled
            var height = buttonHeight
            var width = buttonWidth
            val composerImpl = composer as b0n
            composerImpl.c0(638512239)
            // dirty merges the incoming changed bits with per-parameter bits: modifier, text and
            // onClick each add the higher of two values when composerImpl.f or h returns true and
            // the lower one otherwise, and fixed bits are set for the remaining parameters.
            val dirty = changed or (if (composerImpl.f(modifier)) 4 else 2) or 0x30 or
                (if (composerImpl.f(text)) 256 else 128) or 0x6c00 or
                (if (composerImpl.h(onClick)) 131072 else 65536)
            // The body is skipped only when the masked dirty bits equal 74898 and B() also returns
            // true; otherwise the button is emitted.
            if ((0x12493 and dirty) == 74898 && composerImpl.B()) {
                composerImpl.U()
            } else {
                height = 260.0f
                val buttonModifier = kpa0.e(kpa0.q(modifier, 260.0f), 52.0f)
                val shape = wz60.b(52.0f)
                composerImpl.a0(-373580887)
                // Each of the four colors is picked by ixf0.b, taking the o, i, q or k variant
                // when it returns true and n, h, p or j otherwise, and each lookup sits in its own
                // a0 group closed by q(false).
                val containerColor = if (ixf0.b(composerImpl)) w4a.o else w4a.n
                composerImpl.q(false)
                composerImpl.a0(452369309)
                val contentColor = if (ixf0.b(composerImpl)) w4a.i else w4a.h
                composerImpl.q(false)
                composerImpl.a0(262288157)
                val disabledContainerColor = if (ixf0.b(composerImpl)) w4a.q else w4a.p
                composerImpl.q(false)
                composerImpl.a0(1381886685)
                val disabledContentColor = if (ixf0.b(composerImpl)) w4a.k else w4a.j
                composerImpl.q(false)
                val colors = qo7(containerColor, contentColor, disabledContainerColor, disabledContentColor)
                // The label is a j8k of kind 3 carrying the text, turned by c9a.L into the content
                // block handed to o87.b.
                val label = j8k(3.toByte())
                label.b = text
                vsw.a()
                val content = c9a.L(645320319, label, composerImpl)
                isDisabled = true
                // (dirty shr 15) and 0xe moves onClick's dirty bits down to the low slot for
                // o87.b's first parameter: 1 shl 17 becomes 4 and 1 shl 16 becomes 2.
                o87.b(
                    onClick, buttonModifier, true, shape, colors, null, null, null, null, content, composerImpl,
                    ((dirty shr 15) and 0xe) or 0x30000180, 480
                )
                width = 52.0f
            }
            // The tp7 captures the local values as they stand after the body, so a restarted call
            // uses these rather than the original arguments.
            val scope = composerImpl.s()
            if (scope != null) {
                val restart = tp7()
                restart.a = modifier
                restart.b = isDisabled
                restart.c = text
                restart.d = height
                restart.e = width
                restart.f = onClick
                vsw.a()
                scope.d = restart
            }
        }

        @JvmStatic
        fun LoadingIndicatorCard(changed: Int, composer: Composer, modifier: Modifier, show: Boolean) {
            var shown = show
            val composerImpl = composer as b0n
            composerImpl.c0(-2005599137)
            // Only modifier's bit is computed from composerImpl.f; 0x30 is set unconditionally for
            // the next parameter.
            val dirty = changed or (if (composerImpl.f(modifier)) 4 else 2) or 0x30
            if (composerImpl.R(dirty and 1, (dirty and 0x13) != 18)) {
                var stateValue = composerImpl.O()
                val empty = hra.a
                // Like the other holders here, the animating flag starts at false and is created
                // only when O() yields the hra.a marker.
                if (stateValue === empty) {
                    stateValue = androidx.compose.runtime.a.i(false)
                    composerImpl.k0(stateValue)
                }
                val animating = stateValue as oqw
                val offsetPx = (composerImpl.j(pua.h) as aoe).z0(10.0f)
                // While the animating flag is true the rotation target is -20 and the offset
                // target is offsetPx; otherwise both targets are 0.
                val targetRotation = if (animating.value as Boolean) -20.0f else 0.0f
                val easing = m4j.b
                // Rotation and offset each use a tween built by fn5.l0 with 1200 and m4j.b easing,
                // repeated through fn5.Q in Reverse mode, so both move to their target and back.
                val tween = fn5.l0(1200, 0, easing, 2)
                val repeatMode = h560.Reverse
                val rotation = it2.b(targetRotation, fn5.Q(4, tween, repeatMode), null, null, composerImpl, 64, 28)
                val offset = it2.c(
                    if (animating.value as Boolean) offsetPx.toLong() and 0xffffffffL else 0L,
                    fn5.Q(4, fn5.l0(1200, 0, easing, 2), repeatMode), composerImpl, 64, 12
                )
                var sourceValue = composerImpl.O()
                if (sourceValue === empty) {
                    sourceValue = mha()
                    composerImpl.k0(sourceValue)
                }
                val interactionSource = sourceValue as mha
                // The card is sized 388 by 149 and gets the interaction source kept in the slot
                // above.
                val cardModifier = owt.h(kpa0.e(kpa0.q(modifier, 388.0f), 149.0f), interactionSource, null, 6)
                val boxPolicy = f97.c(xy9.c, false)
                val boxKeyHash = java.lang.Long.hashCode(composerImpl.T)
                val boxLocals = composerImpl.m()
                val boxModifier = biq0.j0(composerImpl, cardModifier)
                val constructor = yqa.b
                // The box node is emitted as: e0(), then l(constructor) when S is true or n0()
                // otherwise, then the measure policy, locals, key hash and modifier setters in
                // that order; the column below repeats the sequence.
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.n0()
                }
                val setMeasurePolicy = yqa.f
                ibs.O(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocals = yqa.e
                ibs.O(composerImpl, boxLocals, setLocals)
                val setKeyHash = yqa.g
                ibs.O(composerImpl, boxKeyHash, setKeyHash)
                val keyHashUpdate = yqa.h
                ibs.M(composerImpl, keyHashUpdate)
                val setModifier = yqa.d
                ibs.O(composerImpl, boxModifier, setModifier)
                val base = fpv.a
                val columnModifier = q97.a.a(kpa0.q(base, 277.0f), xy9.j)
                val columnPolicy = y4a.a(ipq.c, xy9.o, composerImpl, 0)
                val columnKeyHash = java.lang.Long.hashCode(composerImpl.T)
                val columnLocals = composerImpl.m()
                val columnMaterialized = biq0.j0(composerImpl, columnModifier)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.n0()
                }
                ibs.O(composerImpl, columnPolicy, setMeasurePolicy)
                ibs.O(composerImpl, columnLocals, setLocals)
                // For the column, kb6.w takes the place of the separate ibs.O key-hash call and
                // ibs.M update used for the box.
                kb6.w(columnKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate)
                ibs.O(composerImpl, columnMaterialized, setModifier)
                val textAlign = dho(xy9.p)
                val title = y7s.N(composerImpl, 2132093703)
                val fontFamily = z2b0.c
                val fontSize = i0x.w(composerImpl, 20)
                val lineHeight = rqy.s(28)
                val fontWeight = tbm(700)
                // Title style: size 20 through i0x.w, line height 28, weight 700 and the z2b0.c
                // family.
                val style = psf0(0L, fontSize, fontWeight, null, fontFamily, null, 0L, null, 3, 0, lineHeight, null, null, 16613337)
                xof0.b(title, textAlign, w1a.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 384, 0, 65528)
                e4x.d(composerImpl, kpa0.e(base, 5.0f))
                val imageBase = cdr.U(base, 110.0f, 0.0f, 0.0f, 0.0f, 14)
                // The offset and rotation blocks are rebuilt when f reports a change in their
                // animated value or the slot is empty, so each ns wraps the current animation
                // object.
                val offsetChanged = composerImpl.f(offset)
                var offsetBlock = composerImpl.O()
                if (offsetChanged || offsetBlock === empty) {
                    val block = ns(3.toByte())
                    offsetBlock = block
                    block.b = offset
                    vsw.a()
                    composerImpl.k0(offsetBlock)
                }
                val offsetModifier = t4d.K(imageBase, offsetBlock as ns)
                val rotationChanged = composerImpl.f(rotation)
                var rotationBlock = composerImpl.O()
                if (rotationChanged || rotationBlock === empty) {
                    val block = ns(4.toByte())
                    rotationBlock = block
                    block.b = rotation
                    vsw.a()
                    composerImpl.k0(rotationBlock)
                }
                val imageModifier = n0g0.F(offsetModifier, rotationBlock as ns)
                m3e.g(r8s.D(2131237374, composerImpl, 0), null, imageModifier, null, null, 0.0f, null, composerImpl, 56, 120)
                shown = true
                // The two q(true) calls close the column and then the box, in reverse order of
                // opening.
                composerImpl.q(true)
                composerImpl.q(true)
                composerImpl.a0(-1510988266)
                // The e51 of kind 2 receives the animating holder and is passed to nhq.e with key
                // Unit inside its own a0 group.
                var effect = composerImpl.O()
                if (effect === empty) {
                    effect = e51(animating, null, 2.toByte())
                    composerImpl.k0(effect)
                }
                nhq.e(composerImpl, Unit, effect as e51)
                composerImpl.q(false)
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                val restart = l72(2.toByte())
                restart.b = modifier
                restart.c = shown
                vsw.a()
                scope.d = restart
            }
        }

        @JvmStatic
        fun createTrackSelection(type: TrackSelectionType): xml {
            // A fresh xml is built on each call with only a set to the requested type.
            val selection = xml()
            selection.a = type
            vsw.a()
            return selection
        }

        @JvmStatic
        fun SpacedDivider(modifier: Modifier, startOffset: Float, color: mu90?, composer: Composer, changed: Int, defaults: Int) {
            var radius = startOffset
            var shape = color
            val composerImpl = composer as b0n
            composerImpl.c0(980966568)
            // Bits already present in changed are kept; a parameter whose bits are unset gets them
            // from composerImpl.f or c. A bit in defaults marks startOffset (2) or color (4) as
            // defaulted and sets the fixed value instead.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            val radiusDefault = defaults and 2
            if (radiusDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.c(startOffset)) 32 else 16)
            }
            val shapeDefault = defaults and 4
            val fullDirty = if (shapeDefault != 0) dirty or 0x180 else dirty or (if (composerImpl.f(color)) 256 else 128)
            if ((fullDirty and 0x93) == 146 && composerImpl.B()) {
                composerImpl.U()
            } else {
                // A defaulted radius becomes 16 and a defaulted shape null.
                if (radiusDefault != 0) {
                    radius = 16.0f
                }
                if (shapeDefault != 0) {
                    shape = null
                }
                // The box fills the width through kpa0.d(modifier, 1.0f) and is shaped by fn5.r
                // with the given mu90 when non-null, otherwise wz60.b(radius), so an explicit
                // shape wins over the radius; owt.i then applies u4a.l and fn5.n.
                val boxModifier = owt.i(fn5.r(kpa0.d(modifier, 1.0f), shape ?: wz60.b(radius)), u4a.l, fn5.n)
                val semantics = o8a0(4.toByte())
                vsw.a()
                f97.a(biq0.s(boxModifier, semantics), composerImpl, 0)
            }
            val scope = composerImpl.s()
            if (scope != null) {
                // changed and defaults are narrowed to Byte, so only their low 8 bits reach the
                // restart.
                val restart = o7t()
                restart.a = modifier
                restart.b = radius
                restart.c = shape
                restart.d = changed.toByte()
                restart.e = defaults.toByte()
                vsw.a()
                scope.d = restart
            }
        }

        @JvmStatic
        fun ContentSkeleton(modifier: Modifier, composer: Composer, changed: Int) {
            val composerImpl = composer as b0n
            composerImpl.c0(-1002136530)
            // Skips only when the low two bits of the merged flags equal 2 and B() returns true.
            if (((changed or (if (composerImpl.f(modifier)) 4 else 2)) and 3) == 2 && composerImpl.B()) {
                composerImpl.U()
            } else {
                val columnModifier = modifier.then(kpa0.c)
                val columnPolicy = y4a.a(ipq.c, xy9.p, composerImpl, 48)
                val columnKeyHash = androidx.compose.runtime.a.d(composerImpl)
                val columnLocals = composerImpl.m()
                val columnMaterialized = biq0.j0(composerImpl, columnModifier)
                val constructor = yqa.b
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.n0()
                }
                val setMeasurePolicy = yqa.f
                ibs.O(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = yqa.e
                ibs.O(composerImpl, columnLocals, setLocals)
                val setKeyHash = yqa.g
                // The key-hash setter v78.t runs when S is true or when the value from O() differs
                // from the computed hash.
                if (composerImpl.S || composerImpl.O() != columnKeyHash) {
                    v78.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = yqa.d
                ibs.O(composerImpl, columnMaterialized, setModifier)
                val base = fpv.a
                // The first bar passes defaults 4, so its radius 8 is kept and the shape is null;
                // later bars pass defaults 6, giving radius 16 and no shape, except the one with
                // defaults 2, whose explicit wz60.a shape replaces the radius.
                SpacedDivider(kpa0.e(cdr.R(base, 16.0f, 8.0f), 28.0f), 8.0f, null, composerImpl, 54, 4)
                SpacedDivider(kpa0.m(cdr.U(base, 0.0f, 28.0f, 0.0f, 0.0f, 13), 288.0f), 0.0f, null, composerImpl, 6, 6)
                SpacedDivider(kpa0.e(cdr.R(base, 16.0f, 12.0f), 56.0f), 0.0f, null, composerImpl, 6, 6)
                SpacedDivider(kpa0.e(cdr.R(base, 16.0f, 16.0f), 56.0f), 0.0f, null, composerImpl, 6, 6)
                val rowModifier = cdr.T(base, 16.0f, 20.0f, 16.0f, 8.0f)
                val rowPolicy = k170.b(ipq.a, xy9.m, composerImpl, 48)
                val rowKeyHash = androidx.compose.runtime.a.d(composerImpl)
                val rowLocals = composerImpl.m()
                val rowMaterialized = biq0.j0(composerImpl, rowModifier)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.n0()
                }
                ibs.O(composerImpl, rowPolicy, setMeasurePolicy)
                ibs.O(composerImpl, rowLocals, setLocals)
                if (composerImpl.S || composerImpl.O() != rowKeyHash) {
                    v78.t(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                ibs.O(composerImpl, rowMaterialized, setModifier)
                // With weight fixed at 1.0 the positivity check always passes and the clamp leaves
                // it unchanged, so both outer bars in the row get the same t8s weight of 1.
                val weight = 1.0f
                if (!(weight > 0.0f)) {
                    twp.a("invalid weight; must be greater than zero")
                    throw NullPointerException()
                }
                SpacedDivider(
                    kpa0.e(t8s(true, if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight), 44.0f),
                    0.0f, null, composerImpl, 0, 6
                )
                SpacedDivider(kpa0.m(cdr.S(base, 12.0f, 0.0f, 2), 60.0f), 0.0f, wz60.a, composerImpl, 6, 2)
                if (!(weight > 0.0f)) {
                    twp.a("invalid weight; must be greater than zero")
                    throw NullPointerException()
                }
                SpacedDivider(
                    kpa0.e(t8s(true, if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight), 44.0f),
                    0.0f, null, composerImpl, 0, 6
                )
                // The first q(true) closes the row, and the second, after the last bar, closes the
                // column.
                composerImpl.q(true)
                SpacedDivider(kpa0.e(cdr.R(base, 16.0f, 8.0f), 44.0f), 0.0f, null, composerImpl, 6, 6)
                composerImpl.q(true)
            }
            val scope = composerImpl.s()
            if (scope != null) {
                val restart = c5(14.toByte())
                restart.b = modifier
                vsw.a()
                scope.d = restart
            }
        }

        @JvmStatic
        @Throws(a5q0::class)
        fun parseAudioSpecificConfig(bitArray: wx8, isExplicitHeaderPresent: Boolean): l2? {
            // Object type 31 is an escape: six more bits are read and 32 is added, so escape value
            // 5 gives type 37.
            var audioObjectType = bitArray.a(5)
            if (audioObjectType == 31) {
                audioObjectType = bitArray.a(6) + 32
            }
            // Index 15 means the rate follows as a 24-bit field; 13 and 14 have no table entry and
            // throw.
            val frequencyIndex = bitArray.a(4)
            var sampleRate: Int
            if (frequencyIndex == 15) {
                sampleRate = bitArray.a(24)
            } else {
                if (frequencyIndex >= 13) {
                    throw a5q0(null, null, true, 1)
                }
                sampleRate = SAMPLE_RATES[frequencyIndex]
            }
            var channelConfiguration = bitArray.a(4)
            // codecs is built from the object type read so far, before the extension branch may
            // replace it.
            val codecs = r8s.b(audioObjectType, "mp4a.40.")
            if (audioObjectType == 5 || audioObjectType == 29) {
                // Explicit SBR/PS signalling: read the extension sample rate and the real object type.
                val extensionFrequencyIndex = bitArray.a(4)
                if (extensionFrequencyIndex == 15) {
                    sampleRate = bitArray.a(24)
                } else {
                    if (extensionFrequencyIndex >= 13) {
                        throw a5q0(null, null, true, 1)
                    }
                    sampleRate = SAMPLE_RATES[extensionFrequencyIndex]
                }
                // The object type is replaced by the one read after the extension rate, and for
                // type 22 a new 4-bit channel configuration is read as well.
                val extensionObjectType = bitArray.a(5)
                audioObjectType = if (extensionObjectType == 31) bitArray.a(6) + 32 else extensionObjectType
                if (audioObjectType == 22) {
                    channelConfiguration = bitArray.a(4)
                }
            }
            // With an explicit header only object types 1 to 4, 6, 7, 17 and 19 to 23 are
            // accepted; any other type throws.
            if (isExplicitHeaderPresent) {
                if (audioObjectType != 6 && audioObjectType != 7 && audioObjectType != 17 && audioObjectType != 1 &&
                    audioObjectType != 2 && audioObjectType != 3 && audioObjectType != 4
                ) {
                    when (audioObjectType) {
                        19, 20, 21, 22, 23 -> {
                        }
                        else -> throw a5q0.a("Unsupported audio object type: $audioObjectType")
                    }
                }
                // The first flag bit leads to kmn.s() when set; the second is dependsOnCoreCoder,
                // whose 14-bit coreCoderDelay is skipped.
                if (bitArray.w()) {
                    kmn.s()
                }
                if (bitArray.w()) {
                    bitArray.o(14)
                }
                val extensionFlag = bitArray.w()
                // A zero channel configuration is not mapped here: ltk0.v() is called and the
                // method returns null.
                if (channelConfiguration == 0) {
                    ltk0.v()
                    return null
                }
                // Types 6 and 20 carry a 3-bit layerNr that is skipped.
                if (audioObjectType == 6 || audioObjectType == 20) {
                    bitArray.o(3)
                }
                // When the extension flag is set, type 22 skips 16 bits, types 17, 19, 20 and 23
                // skip 3 bits, and one more bit is skipped for every type.
                if (extensionFlag) {
                    if (audioObjectType == 22) {
                        bitArray.o(16)
                    }
                    if (audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20 || audioObjectType == 23) {
                        bitArray.o(3)
                    }
                    bitArray.o(1)
                }
                // Error-resilient types read a 2-bit epConfig; values 2 and 3 throw, 0 and 1
                // continue.
                when (audioObjectType) {
                    17, 19, 20, 21, 22, 23 -> {
                        val epConfig = bitArray.a(2)
                        if (epConfig == 2 || epConfig == 3) {
                            throw a5q0.a("Unsupported epConfig: $epConfig")
                        }
                    }
                    else -> {
                    }
                }
            }
            // Any 4-bit configuration indexes the 16-entry table; a -1 entry throws. Example:
            // configuration 2 gives 2 channels.
            val channelCount = AUDIO_CHANNEL_MAP[channelConfiguration]
            if (channelCount == -1) {
                throw a5q0(null, null, true, 1)
            }
            val config = l2()
            config.b = sampleRate
            config.c = channelCount
            config.a = codecs
            vsw.a()
            return config
        }

        @JvmStatic
        fun longToDp(valueSp: Long?, displayMetrics: DisplayMetrics): Float {
            if (valueSp != null) {
                val value: Long = valueSp
                // value shr 31 is 0 or -1 exactly when value fits in an Int; for 3000000000 it is
                // 1, so Int.MAX_VALUE is passed to yj2.q, and a null input returns 0.0 without
                // calling it.
                val high = value shr 31
                // Clamp to the Int range before conversion.
                return yj2.q(
                    if (high != 0L && high != -1L) {
                        if (value > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                    } else {
                        value.toInt()
                    },
                    displayMetrics
                )
            }
            return 0.0f
        }

        @JvmStatic
        fun isSameConnection(
            currentConnection: eah0?,
            allRealBleConnections: List<rah0>,
            allFakeBleConnections: List<ajc>
        ): Boolean {
            // Matching follows the kind: an ajc is compared by its a against the fake list and an
            // rah0 by a.identifier against the real list; null gives false, and other subtypes go
            // through ltk0.r() and give false.
            if (currentConnection == null) {
                return false
            }
            if (currentConnection is ajc) {
                return allFakeBleConnections.any { (it as ajc).a == currentConnection.a }
            }
            if (currentConnection !is rah0) {
                ltk0.r()
                return false
            }
            return allRealBleConnections.any {
                (it as rah0).a.identifier == currentConnection.a.identifier
            }
        }

        @JvmStatic
        fun withSemantics(modifier: Modifier, block: Function2<Any?, Any?, Unit>): Modifier {
            // The block is wrapped in a gb0 element that is appended after the existing modifier
            // chain with then.
            val element = gb0()
            element.a = block
            vsw.a()
            return modifier.then(element)
        }

        @JvmStatic
        fun animateFloat(
            transition: nqp,
            initialValue: Float,
            targetValue: Float,
            animationSpec: lqp,
            label: String,
            composer: Composer,
            changed: Int,
            defaults: Int
        ): mqp {
            // Forwards with dli0.a as the type converter; the incoming changed bits are shifted
            // left by 3 and masked with 0x70000, and the fixed bits 0x81b8 are added.
            return animateValue(
                transition, initialValue, targetValue, dli0.a, animationSpec, composer,
                ((changed shl 3) and 0x70000) or 0x81b8
            )
        }

        @JvmStatic
        fun animateValue(
            transition: nqp,
            initialValue: Number,
            targetValue: Number,
            typeConverter: umh0,
            animationSpec: lqp,
            composer: Composer,
            changed: Int
        ): mqp {
            val composerImpl = composer as b0n
            var stateValue = composerImpl.O()
            val empty = hra.a
            // A new mqp is created only for an empty slot: it is linked to the transition, holds
            // the initial and target values, a state seeded with initialValue, and a g9f0 built
            // from the spec, converter and both values.
            if (stateValue === empty) {
                val created = mqp()
                stateValue = created
                created.i = transition
                created.a = initialValue
                created.b = targetValue
                created.c = typeConverter
                created.d = androidx.compose.runtime.a.i(initialValue)
                created.e = g9f0(animationSpec, typeConverter, created.a, created.b, null)
                vsw.a()
                composerImpl.k0(stateValue)
            }
            val animationState = stateValue as mqp
            // For changed = 0 the xor gives 0x6000 = 24576, which exceeds 16384, so
            // h(animationSpec) decides; when the masked bits are 0x4000 the second test is true
            // outright.
            val specChanged = (((changed and 0xe000) xor 0x6000) > 16384 && composerImpl.h(animationSpec)) ||
                (changed and 0x6000) == 16384
            var updateBlock = composerImpl.O()
            // The su block carrying the new values is rebuilt when the spec changed or the slot is
            // empty, and is handed to nhq.i on every pass.
            if (specChanged || updateBlock === empty) {
                val block = su(18.toByte())
                updateBlock = block
                block.e = initialValue
                block.b = animationState
                block.d = targetValue
                block.c = animationSpec
                vsw.a()
                composerImpl.k0(updateBlock)
            }
            nhq.i(updateBlock as su, composerImpl)
            val transitionChanged = composerImpl.h(transition)
            var disposeBlock = composerImpl.O()
            // The n8p pairing the transition with the animation is rebuilt when h reports a
            // different transition or the slot is empty, then passed to nhq.c with animationState.
            if (transitionChanged || disposeBlock === empty) {
                val block = n8p(2.toByte())
                disposeBlock = block
                block.b = transition
                block.c = animationState
                vsw.a()
                composerImpl.k0(disposeBlock)
            }
            nhq.c(animationState, disposeBlock as n8p, composerImpl)
            return animationState
        }

        @JvmStatic
        fun parseCacheExpiry(networkResponse: sro): wwm {
            // Only the first directive starting with max-age counts; its seconds are added as
            // milliseconds, in Long, to the response time's i. Example: i = 1000000 and max-age=60
            // give 1060000.
            val maxAgeHeader = (eid.g(networkResponse) as Iterable<*>)
                .firstOrNull { (it as uyn).a.startsWith("max-age") } as uyn?
            val maxAge: Int? = maxAgeHeader?.a?.split("=")?.get(1)?.let { Integer.parseInt(it) }
            if (maxAge != null) {
                val responseTime = networkResponse.b()
                val expires: Long = responseTime.i + maxAge * 1000L
                return mdd.b(Calendar.getInstance(mdd.a, Locale.ROOT), expires)
            }
            // Without max-age the Expires header is parsed by tfd.a; a value of "0", a blank
            // value, a missing header or any parse failure all fall back to mdd.a().
            val expiresHeader = networkResponse.headers.get("Expires")
            if (expiresHeader != null) {
                if (expiresHeader != "0" && !expiresHeader.isBlank()) {
                    return try {
                        tfd.a(expiresHeader)
                    } catch (e: Throwable) {
                        mdd.a()
                    }
                }
                return mdd.a()
            }
            return mdd.a()
        }

        @JvmStatic
        fun getScrollOffset(state: kcs): Int {
            // Starts from q minus l; when n is 0 that is the whole result.
            val offset = -state.l + state.q
            val lines = state.n
            if (lines == 0) {
                return offset
            }
            // Otherwise n items are estimated at the average size with the added r taken back out,
            // plus n - 1 gaps of r. Example: average 118, r = 8, n = 3, l = 20 and q = 0 give (118
            // - 8) * 3 + 2 * 8 - 20 = 326.
            val averageSize = getAverageItemSize(state)
            val spacing = state.r
            val itemsSize = (averageSize - spacing) * lines
            return (lines - 1) * spacing + itemsSize + offset
        }

        /**
         * Adds [a] and [b]; on overflow reports it through ywh and returns 0.
         */
        @JvmStatic
        fun checkedAdd(a: Long, b: Long): Long {
            val result = a + b
            // Overflow is possible only when a and b share a sign, and it happened when the
            // result's sign differs from a's. Example: Long.MAX_VALUE + 1 wraps negative, both
            // tests fail and the overflow branch runs.
            if ((a xor b) < 0L || (a xor result) >= 0L) {
                return result
            }
            ywh.f(ant.q(b, ")", fe70.x(a, "overflow: checkedAdd(", ", ")))
            return 0L
        }

        @JvmStatic
        fun createDividerDecoration(recyclerView: RecyclerView, hideBottomOnLastElem: Boolean): a1n {
            val context = recyclerView.context
            var drawable: Drawable? = null
            // A drawable is loaded only when hideBottomOnLastElem is false; it is tinted with the
            // same color as the text paint and bounded to 80 by 16 dp. Otherwise drawable stays
            // null and the height below is 0.
            if (!hideBottomOnLastElem) {
                drawable = context.getDrawable(2131234887)
                if (drawable != null) {
                    drawable.setTintList(ColorStateList.valueOf(-12303292))
                    val displayMetrics = context.resources.displayMetrics
                    drawable.setBounds(
                        0,
                        0,
                        TypedValue.applyDimension(1, 80.0f, displayMetrics).toInt(),
                        TypedValue.applyDimension(1, 16.0f, displayMetrics).toInt()
                    )
                }
            }
            val title = context.getString(2132088594)
            // The subtitle is loaded only in the hide case, the opposite condition from the
            // drawable.
            val subtitle: String? = if (hideBottomOnLastElem) context.getString(2132088551) else null
            val decoration = a1n()
            decoration.a = drawable
            decoration.b = title
            decoration.c = subtitle
            // The height feeds both d and g, the title baseline at height minus the font descent,
            // so without a drawable g is the negative descent.
            val height = drawable?.bounds?.height() ?: 0
            decoration.d = height
            val textContext = recyclerView.context
            val paint = Paint()
            paint.style = Paint.Style.FILL
            paint.color = -12303292
            paint.isAntiAlias = true
            // Unit 2 of applyDimension is sp, so the 12 text size follows the user's font scale.
            paint.textSize = TypedValue.applyDimension(2, 12.0f, textContext.resources.displayMetrics)
            paint.textAlign = Paint.Align.LEFT
            decoration.e = paint
            // f holds the title width measured with this paint, so the paint settings above must
            // be applied before this call.
            decoration.f = paint.measureText(title)
            decoration.g = height - paint.fontMetrics.descent
            // Three z0n providers of kinds 0, 1 and 2, each holding the recycler view, are wrapped
            // by z9s.a into h, i and j.
            val firstProvider = z0n(0.toByte())
            firstProvider.b = recyclerView
            vsw.a()
            decoration.h = z9s.a(firstProvider)
            val secondProvider = z0n(1.toByte())
            secondProvider.b = recyclerView
            vsw.a()
            decoration.i = z9s.a(secondProvider)
            val thirdProvider = z0n(2.toByte())
            thirdProvider.b = recyclerView
            vsw.a()
            decoration.j = z9s.a(thirdProvider)
            vsw.a()
            return decoration
        }

        @JvmStatic
        fun parseSegmentRange(rangeString: String): gp? {
            // The text before the first '/' becomes a Long and the rest an Int, so "1024/512"
            // gives gp("", 1024, 512). A missing slash makes parts[1] throw
            // IndexOutOfBoundsException and a non-number throws NumberFormatException; both are
            // RuntimeExceptions and yield null, as does a blank input.
            if (!rangeString.isBlank()) {
                try {
                    val parts = rangeString.split('/', limit = 2)
                    return gp("", parts[0].toLong(), parts[1].toInt())
                } catch (e: RuntimeException) {
                    return null
                }
            }
            return null
        }

        @JvmStatic
        fun divideWithRounding(x: Long, y: Long, mode: RoundingMode): Long {
            // Kotlin division truncates toward zero, so quotient is already the DOWN result and
            // remainder carries x's sign; a y of zero throws ArithmeticException here.
            val quotient = x / y
            val remainder = x - y * quotient
            if (remainder == 0L) {
                return quotient
            }
            // -1 when x and y have different signs, 1 otherwise.
            val signum = ((x xor y) shr 63).toInt() or 1
            // increment decides whether to step one unit in signum's direction. Example: x = -7, y
            // = 2 gives quotient -3, remainder -1 and signum -1; FLOOR increments to -4 while
            // CEILING keeps -3.
            val increment: Boolean = when (mode) {
                RoundingMode.UNNECESSARY -> {
                    // UNNECESSARY is reached only with a nonzero remainder, so g8q0.u always
                    // receives false here.
                    g8q0.u(remainder == 0L)
                    false
                }
                RoundingMode.DOWN -> false
                RoundingMode.FLOOR -> signum < 0
                RoundingMode.UP -> true
                RoundingMode.CEILING -> signum > 0
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val absRemainder = Math.abs(remainder)
                    // comparison weighs |remainder| against what remains of |y|: zero means
                    // exactly half, positive more than half. Example: x = 7, y = 2 gives 1 - 1 =
                    // 0, so HALF_UP rounds to 4, HALF_EVEN also gives 4 because quotient 3 is odd,
                    // and HALF_DOWN stays at 3.
                    val comparison = absRemainder - (Math.abs(y) - absRemainder)
                    if (comparison == 0L) {
                        mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (1L and quotient) != 0L)
                    } else {
                        comparison > 0L
                    }
                }
                else -> {
                    ekn0.k()
                    return 0L
                }
            }
            return if (increment) quotient + signum.toLong() else quotient
        }

        @JvmStatic
        fun isHdrSupported(context: Context): Boolean {
            val displayManager = context.getSystemService("display") as DisplayManager?
            val display: Display? = displayManager?.getDisplay(0)
            // True only when the default display reports isHdr and lists the type value 1 among
            // its supported HDR types; a missing service or display gives false.
            if (display != null && display.isHdr) {
                val supportedHdrTypes = display.hdrCapabilities.supportedHdrTypes
                for (type in supportedHdrTypes) {
                    if (type == 1) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun formatRange(range: gp?): String {
            // Produces b and c joined by a slash, the same form parseSegmentRange accepts; null
            // gives an empty string.
            if (range == null) {
                return ""
            }
            return "${range.b}/${range.c}"
        }

        /**
         * Binary (Stein's) greatest common divisor of two non-negative values.
         */
        @JvmStatic
        fun gcd(a: Long, b: Long): Long {
            // g8q0.t is called on each argument with its name before any work is done.
            g8q0.t(a, "a")
            g8q0.t(b, "b")
            // A zero argument returns the other one, so gcd(0, 0) is 0.
            if (a == 0L) {
                return b
            }
            if (b == 0L) {
                return a
            }
            // Powers of two are stripped from both values, and the common count is restored by the
            // final shift by the smaller count. Example: gcd(12, 18) strips to 3 and 9 with counts
            // 2 and 1, reduces to 3, and returns 3 shl 1 = 6.
            val aTwos = java.lang.Long.numberOfTrailingZeros(a)
            var oddA = a shr aTwos
            val bTwos = java.lang.Long.numberOfTrailingZeros(b)
            var oddB = b shr bTwos
            while (oddA != oddB) {
                val delta = oddA - oddB
                // Without branching, minDeltaOrZero is delta when negative and 0 otherwise, so
                // absDelta is |delta| and oddB becomes the smaller of the two odd values;
                // absDelta, a difference of odd numbers, is even and is shifted down to odd for
                // oddA.
                val minDeltaOrZero = (delta shr 63) and delta
                val absDelta = delta - minDeltaOrZero - minDeltaOrZero
                oddB += minDeltaOrZero
                oddA = absDelta shr java.lang.Long.numberOfTrailingZeros(absDelta)
            }
            return oddA shl Math.min(aTwos, bTwos)
        }

        @JvmStatic
        fun createSettingsIntent(context: Context, screenId: String?, source: String?): Intent {
            // Targets ApplicationRouteActivity explicitly; iiv.E applies screenId, and source goes
            // under the settings_screen_source extra even when it is null.
            val intent = Intent(context, ApplicationRouteActivity::class.java)
            iiv.E(intent, screenId)
            intent.putExtra("settings_screen_source", source)
            return intent
        }

        @JvmStatic
        fun getMainAxisSize(state: kcs): Int {
            // state.e() packs two Int dimensions into one Long; a Vertical p selects the low 32
            // bits and any other value the high 32. Example: 0x0000012C000001F4 gives 500 for
            // Vertical and 300 otherwise.
            return (if (state.p == p6z.Vertical) state.e() and 0xffffffffL else state.e() shr 32).toInt()
        }
    }
}
