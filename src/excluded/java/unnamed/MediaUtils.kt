/*
 * Subclasses of this abstract base bind and unbind a view against a c9i state and an ay2 config,
 * and the base reports the view's horizontal translation. The companion object holds independent
 * static helpers: bit-field parsers that read fields in a fixed order, builders that fill objects
 * field by field, ad-info assembly from several response variants, a network request pipeline with
 * event reporting and error mapping, Result conversions, a recursive merge of item trees, and
 * small Bundle, view, property and parameter-map helpers. The tree helpers form one chain: combine
 * calls merge, merge recurses into children and calls prependItems.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.yandex.music.shared.dto.track.TrackDto
import java.util.concurrent.CancellationException
import java.util.function.Supplier
import org.json.JSONObject
import ru.yandex.aon.library.common.domain.models.UserCallSource
import ru.yandex.music.data.audio.Track

abstract class MediaUtils : gta0 {

    abstract fun bindView(view: View, state: c9i, config: ay2)

    /**
     * Returns the view's current translationX and ignores the group argument.
     */
    override fun a(view: View, group: ViewGroup): Float {
        return view.translationX
    }

    abstract fun unbindView(view: View, state: c9i, config: ay2)

    companion object {

        /**
         * Reads a value stored in up to three fields; a field filled with ones
         * means the next field is added to the value. Returns -1 when the reader runs out of bits.
         */
        @JvmStatic
        fun readEscapedValue(reader: wx8, bits1: Int, bits2: Int, bits3: Int): Int {
            // Widths are limited to 31 because each escape mask is built as 1 shl width on a
            // 32-bit Int.
            gt3.t(maxOf(maxOf(bits1, bits2), bits3) <= 31)
            val escape1 = (1 shl bits1) - 1
            val escape2 = (1 shl bits2) - 1
            p140.l(p140.l(escape1, escape2), 1 shl bits3)
            if (reader.l() < bits1) {
                return -1
            }
            // Example with widths 5, 8 and 16: a first field of 12 returns 12. A first field of 31
            // reads the second field, so 31 plus 10 gives 41. A second field of 255 also adds the
            // third field, giving 31 + 255 + third.
            var value = reader.B(bits1)
            if (value == escape1) {
                // Each width is compared with reader.l() before its field is read, so a short
                // input returns -1 at whichever field runs out.
                if (reader.l() < bits2) {
                    return -1
                }
                val extra = reader.B(bits2)
                value += extra
                if (extra == escape2) {
                    if (reader.l() < bits3) {
                        return -1
                    }
                    return reader.B(bits3) + value
                }
            }
            return value
        }

        @JvmStatic
        suspend fun update(source: ngq, transform: Function1<*, *>) {
            val handler = source.a.a
            val wrapper = bc00(8.toByte())
            wrapper.b = transform
            vsw.a()
            handler.invoke(wrapper)
        }

        @JvmStatic
        suspend fun emit(source: ngq, value: Any?) {
            source.a.b.invoke(value)
        }

        @JvmStatic
        fun skipOptionalFields(reader: wx8) {
            // The two flags are read only after the fixed 3- and 8-wide calls and before either
            // optional call, so the flag order in the input is fixed.
            reader.M(3)
            reader.M(8)
            val hasFirst = reader.A()
            val hasSecond = reader.A()
            if (hasFirst) {
                reader.M(5)
            }
            if (hasSecond) {
                reader.M(6)
            }
        }

        @JvmStatic
        fun skipSpeakerLayout(reader: wx8) {
            // Type is a 2-bit value from 0 to 3. Type 0 skips 6 and returns before any count is
            // read. For type 3, only the count is read.
            val type = reader.B(2)
            var angleBits = 6
            if (type == 0) {
                reader.M(6)
                return
            }
            var elevationBits = 5
            // The escaped count is stored minus one. A -1 from readEscapedValue on short input
            // therefore gives a count of 0.
            val count = readEscapedValue(reader, 5, 8, 16) + 1
            if (type == 1) {
                // Type 1 uses 7 per entry, so a count of 3 skips 21.
                reader.M(count * 7)
                return
            }
            if (type == 2) {
                val precise = reader.A()
                // With the flag clear, values are stored in steps of 5 with 5- and 6-wide fields.
                // With it set, the step is 1 with 7- and 8-wide fields.
                val scale = if (precise) 1 else 5
                if (precise) {
                    elevationBits = 7
                }
                if (precise) {
                    angleBits = 8
                }
                var index = 0
                while (index < count) {
                    val angle: Int
                    if (reader.A()) {
                        reader.M(7)
                        angle = 0
                    } else {
                        if (reader.B(2) == 3 && reader.B(elevationBits) * scale != 0) {
                            reader.L()
                        }
                        // Example without the precise flag: a field of 36 gives 180. That skips
                        // the extra reader.L() call, and the paired-entry flag below is not read.
                        angle = reader.B(angleBits) * scale
                        if (angle != 0 && angle != 180) {
                            reader.L()
                        }
                        reader.L()
                    }
                    // A set flag here also covers the following entry.
                    if (angle != 0 && angle != 180 && reader.A()) {
                        // The extra increment moves past the following entry, so the loop never
                        // reads that entry's fields.
                        index++
                    }
                    index++
                }
            }
        }

        @JvmStatic
        fun buildWithTimestamp(onStart: Function0<*>, onResult: Function1<*, *>, options: wu00): gc {
            val builder = oxj()
            builder.c = onStart
            builder.d = onResult
            builder.e = options
            // The timestamp is taken when this method is called, not when the built object is used
            // later.
            builder.b = sp40.M(System.currentTimeMillis())
            vsw.a()
            return builder.b()
        }

        @JvmStatic
        fun buildWithWrappedCallback(onStart: Function0<*>, onResult: Function1<*, *>, options: wu00): gc {
            // The result callback is wrapped in a bc00 tagged 2 before delegating, so the
            // timestamp is still set inside buildWithTimestamp.
            val wrapper = bc00(2.toByte())
            wrapper.b = onResult
            vsw.a()
            return buildWithTimestamp(onStart, wrapper, options)
        }

        @JvmStatic
        fun getTitleRes(source: UserCallSource): Int {
            // The mapping follows the enum's declaration order, so reordering UserCallSource
            // changes which constant each source gets. An ordinal outside 0 to 3 calls ltk0.r()
            // and yields 0.
            return when (source.ordinal) {
                0 -> 2132083168
                1 -> 2132083169
                2 -> 2132083170
                3 -> 2132083171
                else -> {
                    ltk0.r()
                    0
                }
            }
        }

        @JvmStatic
        fun buildTrackPlayable(source: a890): xy60? {
            // Returns null when the source has no DTO or when png0.a cannot turn it into a Track.
            val dto: TrackDto = source.a() ?: return null
            val track: Track = png0.a(dto) ?: return null
            val params = source.b()
            val playback = if (params != null) {
                // Missing individual parameters fall back to 120, 80 and 0.5. When the whole
                // parameter object is absent, the shared rrg0.e is used.
                rrg0(params.a() ?: 120.0f, params.c() ?: 80.0f, params.d(), params.b() ?: 0.5f)
            } else {
                rrg0.e
            }
            val playable = xy60()
            playable.a = track
            playable.b = playback
            vsw.a()
            return playable
        }

        @JvmStatic
        fun isRegisteredClass(value: Any?): Boolean {
            // A null value counts as registered. A non-null value matches if it is an instance of
            // any class in ie70.a, so an empty list makes every non-null value fail.
            return value == null || ie70.a.any { (it as Class<*>).isInstance(value) }
        }

        @Composable
        @JvmStatic
        fun ObserveLifecycle(storeOwner: j5j0, factory: ViewModelProvider.Factory) {
            val extras: CreationExtras = xas.w(storeOwner)
            val viewModel = rrw.J(cc30::class, storeOwner, null, factory, extras) as cc30
            val lifecycleOwner = mbt.a.current as LifecycleOwner
            // Keying remember on both the view model and the lifecycle owner rebuilds the jj10
            // callback only when either one changes. Otherwise the same instance is handed to
            // nhq.c on each recomposition.
            val effect = remember(viewModel, lifecycleOwner) {
                val callback = jj10(13.toByte())
                callback.owner = lifecycleOwner
                callback.c = viewModel
                vsw.a()
                callback
            }
            nhq.c(lifecycleOwner, effect)
        }

        @Composable
        @JvmStatic
        fun showDialog(state: a3l0, content: mt2) {
            ajl0.a(x2l0(state, content))
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun buildAdInfo(response: qjp0?): uwm0? {
            // Only hep0 carries ad data. b8p0, i2p0 and null produce no entries, and any other
            // subtype calls ltk0.r() and returns null.
            val adData: sxm0? = when (response) {
                null -> null
                is hep0 -> response.k
                is b8p0, is i2p0 -> null
                else -> {
                    ltk0.r()
                    return null
                }
            }
            val entries: List<xjm0> = if (adData != null) adData.a.map { it.a } else emptyList()
            // Null is treated like i2p0 and gives EMPTY, so a missing response still yields a uwm0
            // with default settings and zero counters.
            val type = when (response) {
                is b8p0 -> cuo0.MEDIATION
                is hep0 -> cuo0.AD
                is i2p0, null -> cuo0.EMPTY
                else -> {
                    ltk0.r()
                    return null
                }
            }
            val settings = if (response != null) response.g else z6k0()
            val position = response?.d
            val identifier = response?.e
            val labels: List<String> = if (adData != null) adData.a.mapNotNull { it.c } else emptyList()
            val details: List<String> = if (adData != null) {
                val collected = ArrayList<String>()
                for (item in adData.a) {
                    // Values are deduplicated within each item but not across items, so the same
                    // string from two items appears twice.
                    val values = (vpk.b(item.b) as Iterable<wwm0>)
                        .mapNotNull { it.d }
                        .filter { it.isNotEmpty() }
                    collected.addAll(values.distinct())
                }
                collected
            } else {
                emptyList()
            }
            val entryIds = entries.map { it.a }
            entries.firstOrNull()
            val primary = response?.b ?: 0
            val secondary = response?.c ?: 0
            return uwm0(type, settings, position, identifier, labels, details, entryIds, primary, secondary)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        suspend fun performRequest(client: w1q0, request: vxa0): Any? {
            // The event is built from request.d and request.c and reported through request.e
            // before the network call, whatever the outcome.
            val event = (request.d as fmp0).a(request.c)
            event.b.putAll(emptyMap())
            (request.e as frp0).a(event)
            val eventName = event.a
            val stage = apo0.REQUEST
            // Only an event named ad_request also reaches request.h with the REQUEST stage.
            if (eventName == "ad_request") {
                (request.h as gum0).a(stage, event.b, null, null)
            }
            val result = client.b(request.a as vap0, request.b as utn0) as a2q0
            val reporter = request.e as frp0
            if (result is lwp0) {
                val response = result.a as ygo0
                // A successful response is converted by request.f. If conversion throws, the error
                // is reported and the call returns a failure of type REQUEST_FAILED_PARSE_ERROR
                // that keeps the raw response.
                return try {
                    val parsed = (request.f as Function1<Any?, Any?>).invoke(response) as a2q0
                    request.e(response, parsed)
                    parsed
                } catch (e: Throwable) {
                    reporter.reportError("Failed to parse network response", e)
                    brp0(j7p0(agm0.REQUEST_FAILED_PARSE_ERROR, response))
                }
            }
            // A result that is neither lwp0 nor brp0 calls ltk0.r() and returns null.
            if (result !is brp0) {
                ltk0.r()
                return null
            }
            val error = result.a
            // A qdn0 error is returned wrapped as is, skipping the request.g mapping and the error
            // report.
            if (error is qdn0) {
                return brp0(error)
            }
            var mapped = (request.g as Function1<Any?, Any?>).invoke(error) as c5n0
            try {
                val factory = request.d as fmp0
                val response = mapped.a
                // The status passed on is -1 when the mapped error has no response.
                reporter.a(factory.c(null, if (response != null) response.a else -1, request.c, mapped))
            } catch (e: Throwable) {
                reporter.reportError("Failed to parse network error", e)
                // If building or sending the report throws, the mapped error is replaced by a
                // parse error that still carries the same response.
                mapped = j7p0(agm0.REQUEST_FAILED_PARSE_ERROR, mapped.a)
            }
            return brp0(mapped)
        }

        @JvmStatic
        fun hasAllKeys(json: JSONObject, vararg keys: String): Boolean {
            // With no keys, all returns true.
            return keys.all { json.has(it) }
        }

        @JvmStatic
        fun getStatusName(status: txx): String? {
            // As with getTitleRes, this depends on the ordinal order of txx. Unknown ordinals call
            // ltk0.r() and return null.
            return when (status.ordinal) {
                0 -> "ENABLED"
                1 -> "DISABLED"
                2 -> "DISABLED_BY_GROUP"
                3 -> "DISABLED_BY_CHANNEL"
                4 -> "UNKNOWN"
                else -> {
                    ltk0.r()
                    null
                }
            }
        }

        @JvmStatic
        fun createTextStyle(): psf0 {
            val defaultFamily = xbm.b
            val defaultSize = rqy.s(0)
            val defaultWeight = tbm.h
            return psf0(0L, 0L, defaultWeight, null, defaultFamily, null, defaultSize, null, 0, 4, 0L, null, null, 16711515)
        }

        @JvmStatic
        suspend fun readBytes(result: Result<nxr>): Result<ByteArray> {
            // An existing failure is passed through unchanged, without touching the value.
            val error = result.exceptionOrNull()
            if (error != null) {
                return Result.failure(error)
            }
            return try {
                Result.success(result.getOrThrow().a.C() as ByteArray)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that coroutine cancellation is not turned into an
                // ordinary failed Result.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

        @JvmStatic
        suspend fun readText(result: Result<nxr>): Result<String> {
            val error = result.exceptionOrNull()
            if (error != null) {
                return Result.failure(error)
            }
            return try {
                // The text is decoded as UTF-8. Any other throwable, except cancellation, becomes
                // a failure.
                Result.success(mje.u(result.getOrThrow().a.a as sro, Charsets.UTF_8) as String)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

        @JvmStatic
        fun createDefaultConfig(): e4k0 {
            // Each call builds a fresh config with fixed defaults, including an empty set in k and
            // an empty list in the kfd0 extras.
            val config = e4k0()
            config.a = true
            config.b = c4k0(false, 0L, 0L, 0L, null)
            config.c = b4k0()
            config.d = y3k0.a
            config.e = x3k0.WEB
            config.f = z3k0.a
            config.h = a4k0()
            config.i = w3k0(false)
            config.j = true
            config.k = emptySet()
            config.l = d4k0()
            val extras = kfd0()
            extras.a = emptyList()
            config.m = extras
            vsw.a()
            return config
        }

        @JvmStatic
        fun hasPermissions(context: Context, vararg permissions: String): Boolean {
            // An empty permission list returns true. Otherwise every permission must be granted,
            // and the check stops at the first one that is not.
            return permissions.all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }
        }

        /** Merges the nodes from last to first, gathering runs of leaf nodes before merging them in. */
        @JvmStatic
        fun combine(nodes: List<apz>): apz {
            // A node with no children counts as a leaf. Example: for nodes A(leaf), B(with
            // children), C(leaf), D(leaf), the walk queues D and C. At B it merges C's items
            // followed by D's as one leaf into the result, then merges B. A is merged last.
            var result = apz(emptyList(), emptyList())
            val pending = ArrayList<List<zoz>>()

            fun flushPending() {
                if (pending.isNotEmpty()) {
                    val items = buildList {
                        // Pending lists were added in reverse, so reading them reversed restores
                        // the original node order.
                        for (items in pending.asReversed()) {
                            addAll(items)
                        }
                    }
                    result = merge(apz(items, emptyList()), result)
                    pending.clear()
                }
            }

            for (node in nodes.asReversed()) {
                if (node.b.isEmpty()) {
                    pending.add(node.a)
                    continue
                }
                flushPending()
                result = merge(node, result)
            }
            flushPending()
            return result
        }

        @JvmStatic
        fun prependItems(prefix: List<zoz>, grouped: ArrayList<Any?>?, trailing: ArrayList<zoz>, node: apz): apz {
            val items = node.a
            val first = items.firstOrNull()
            // The output is the prefix, then the grouped items, then the node's items, then
            // trailing. The node's children are kept unchanged.
            val merged = buildList {
                addAll(prefix)
                if (grouped == null) {
                    addAll(items)
                } else if (first is l4y) {
                    // Joins the grouped items into the node's leading group.
                    add(l4y(grouped + first.a))
                    // For a single-item node the range 1..0 is empty, so only the fused group is
                    // added.
                    for (index in 1..items.lastIndex) {
                        add(items[index])
                    }
                } else {
                    add(l4y(grouped))
                    addAll(items)
                }
                addAll(trailing)
            }
            return apz(merged, node.b)
        }

        @JvmStatic
        fun merge(node: apz, next: apz): apz {
            val items = ArrayList<zoz>()
            val trailing = ArrayList<zoz>()
            var grouped: ArrayList<Any?>? = null
            // Consecutive l4y items are fused into one open group. xuh0 items are held in trailing
            // and emitted only right after a group closes, or at the end. Example: l4y(x), xuh0 t,
            // l4y(y), p gives l4y(x+y), t, p.
            for (item in node.a) {
                if (item is l4y) {
                    if (grouped != null) {
                        grouped.addAll(item.a)
                        continue
                    }
                    grouped = ArrayList(item.a)
                    continue
                }
                if (item is xuh0) {
                    trailing.add(item)
                    continue
                }
                if (grouped != null) {
                    items.add(l4y(grouped))
                    items.addAll(trailing)
                    trailing.clear()
                    grouped = null
                }
                items.add(item)
            }
            val groupedItems = grouped
            // Each child is merged with next. A merged child with no items is replaced by its own
            // children, which flattens empty levels, unless it has none, in which case it is kept.
            var children: List<apz> = node.b.flatMap { child ->
                val merged = merge(child, next)
                if (merged.a.isEmpty()) {
                    merged.b.ifEmpty { listOf(merged) }
                } else {
                    listOf(merged)
                }
            }
            if (children.isEmpty()) {
                // For a node with no children, its items are joined directly onto next's items,
                // and any open group is fused with next's leading group.
                if (next.a.isNotEmpty()) {
                    return prependItems(items, groupedItems, trailing, next)
                }
                children = next.b
            }
            if (groupedItems != null || items.isEmpty()) {
                // When a group is still open or there are no items, and some child starts with a
                // group, the open group and trailing items are pushed down into every child
                // instead of being closed here.
                if (children.any { it.a.firstOrNull() is l4y }) {
                    return apz(items, children.map { prependItems(emptyList(), groupedItems, trailing, it) })
                }
            }
            if (groupedItems != null) {
                items.add(l4y(groupedItems))
            }
            items.addAll(trailing)
            return apz(items, children)
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun createSavedState(savedState: Bundle?, defaultState: Bundle?): ge70 {
            // A saved bundle wins over the default one. When both are null, the state starts with
            // an empty value map.
            val bundle = savedState ?: defaultState
            if (bundle == null) {
                val state = ge70()
                state.a = LinkedHashMap()
                state.b = wck(emptyMap<String, Any?>())
                vsw.a()
                return state
            }
            // The class loader is set before any value is read, so parcelable values are restored
            // with this class's loader.
            bundle.classLoader = ge70::class.java.classLoader
            val values = buildMap(bundle.size()) {
                for (key in bundle.keySet()) {
                    // Every key is copied, including keys with null values.
                    put(key, bundle.get(key))
                }
            }
            val state = ge70()
            state.a = LinkedHashMap()
            state.b = wck(values)
            vsw.a()
            return state
        }

        @JvmStatic
        fun findViewInChildren(id: Int, view: View?): View? {
            // Only children are searched, never the view itself. Each child's whole subtree is
            // searched, and the first match in child index order wins.
            if (view !is ViewGroup) {
                return null
            }
            val childCount = view.childCount
            for (index in 0 until childCount) {
                val found = view.getChildAt(index).findViewById<View>(id)
                if (found != null) {
                    return found
                }
            }
            return null
        }

        @JvmStatic
        fun getSystemProperty(key: String, fallback: Supplier<String?>): String? {
            return try {
                kyc0.a
                // An empty key goes straight to the fallback, because System.getProperty rejects
                // empty keys with an IllegalArgumentException, which this catch does not handle.
                if (key.isEmpty()) {
                    return fallback.get()
                }
                val property = System.getProperty(key)
                // A null or empty property value also uses the fallback. A SecurityException from
                // the lookup uses the fallback as well.
                if (property == null || property.isEmpty()) fallback.get() else property
            } catch (e: SecurityException) {
                fallback.get()
            }
        }

        @JvmStatic
        fun submit(target: ew5, block: Function2<*, *, *>) {
            val queue = target.a
            val task = rg(block, null, 2.toByte())
            // Only when tl7.e returns an n29 for the task is a q3l holding the queue and task
            // passed to zdt.S with queue.a.
            if ((queue.d as tl7).e(task) is n29) {
                zdt.S(queue.a as tob, null, null, q3l(queue, task, null, 8.toByte()), 3)
            }
        }

        @JvmStatic
        fun buildDownloadParams(downloadTime: Long, requestId: String?): LinkedHashMap<String, String> {
            val params = LinkedHashMap<String, String>()
            // The LinkedHashMap keeps insertion order, so requestId, when present, comes before
            // downloadTime. For example, (1500, null) gives only downloadTime=1500.
            putRequestId(requestId, params)
            params["downloadTime"] = downloadTime.toString()
            return params
        }

        // -1 marks an unknown download time.
        @JvmStatic
        fun putDownloadTime(target: zp40, downloadTime: Long) {
            if (downloadTime != -1L) {
                target.b(downloadTime, "downloadTime")
            }
        }

        @JvmStatic
        fun putHost(target: zp40, host: String?) {
            // A null host adds nothing.
            if (host != null) {
                target.c(host, 0, "host")
            }
        }

        @JvmStatic
        fun putRequestId(requestId: String?, params: LinkedHashMap<String, String>) {
            // A null request id leaves the map unchanged.
            if (requestId == null) {
                return
            }
            params["requestId"] = requestId
        }
    }
}
