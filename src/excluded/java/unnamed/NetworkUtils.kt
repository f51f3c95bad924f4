/*
 * Implements several small interfaces with fixed answers (cipher lookup, URL filter, DNS lookup, a
 * disabled rollout, constant resource ids). The companion holds separate helpers: payload id
 * collection, safety labels, grid entry matching, external cache dir listing, JSON and map
 * timestamping, stream decoding and cache entries built from document headers.
 */
package unnamed

import android.app.Application
import android.os.Environment
import java.io.InputStream
import java.net.InetAddress
import java.net.UnknownHostException
import java.security.Provider
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import javax.crypto.Cipher

class NetworkUtils(
    val mode: Byte
) : CipherFactory, UrlFilter, HostResolver, RolloutFactory, ThemeProvider, ResourceProvider {

    override fun getCipher(cipherName: String, provider: Provider?): Cipher {
        // With a provider the cipher comes from that provider; otherwise the platform picks one.
        return if (provider != null)
            javax.crypto.Cipher.getInstance(cipherName, provider)
        else
            javax.crypto.Cipher.getInstance(cipherName)
    }

    override fun shouldAccept(url: String): Boolean {
        // Accepts every URL.
        return true
    }

    override fun resolveHost(hostname: String): List<InetAddress> {
        try {
            // A NullPointerException thrown during lookup is rethrown as an UnknownHostException
            // with the original as cause, so callers handle only one exception type.
            return InetAddress.getAllByName(hostname).asList()
        } catch (e: NullPointerException) {
            val error = UnknownHostException("Broken system behaviour for dns lookup of $hostname")
            error.initCause(e)
            throw error
        }
    }

    override val enabled: Boolean
        get() = false

    override fun getAsInt(): Int {
        return 10
    }

    override val themeStyle: Int
        get() = 2132085045

    override val text: Int
        get() = 2132085047

    fun reportPromoError(
        message: String,
        args: Map<String, Any>? = null,
        throwable: Throwable? = null,
        errorCode: String? = null
    ) {
        if (!AudioLogger.isEnabled()) {
            Objects.toString(args)
        }
        // Passes args, throwable and errorCode through a kind-2 PromoErrorCallback.
        AdLogger.log("domain_promo", "domain_promo_error", message, null, PromoErrorCallback(args, throwable, errorCode, 2.toByte()))
    }

    companion object {
        /**
         * Returns null for an empty list or for any element that is not a PayloadWrapper;
         * otherwise returns the ids in order, so [w1, w2] gives [w1.id, w2.id].
         */
        fun collectIds(ids: List<*>): List<Any?>? {
            if (ids.isEmpty()) {
                return null
            }

            if (ids.any { it !is PayloadWrapper }) {
                return null
            }

            val payload = ids.filterIsInstance<PayloadWrapper>()

            return payload.map { it.id }
        }

        fun describeSafety(safetyType: Int): String {
            // Maps the ordinal: 2 gives SAFE, 3 and 6 give DANGEROUS, 4 gives UNCOMMON, 5 gives
            // POTENTIALLY_UNWANTED, and any other gives UNKNOWN.
            return when (EnumIntUtils.ordinal(safetyType)) {
                2 -> "SAFE"
                3 -> "DANGEROUS"
                4 -> "UNCOMMON"
                5 -> "POTENTIALLY_UNWANTED"
                6 -> "DANGEROUS"
                else -> "UNKNOWN"
            }
        }

        fun findMatchingEntry(cursorIterator: EntryModel?, column: GridSpanModel): PayloadWrapper? {
            val entry = column.entry
            // A match needs a GridSpanModel with the same entry id and tag and every listed field
            // equal; even then the result is null if the entry has no nested payload.
            if (cursorIterator is GridSpanModel) {
                val cursorColumn = cursorIterator
                if (cursorColumn.entry.id == entry.id && cursorColumn.entry.tag == entry.tag && cursorColumn.m == column.m && cursorColumn.q == column.q && cursorColumn.b == column.b && cursorColumn.c == column.c && cursorColumn.d == column.d && cursorColumn.e == column.e && cursorColumn.f == column.f && cursorColumn.g == column.g && cursorColumn.h == column.h && cursorColumn.i == column.i && cursorColumn.j == column.j && cursorColumn.k == column.k) {
                    val nested = entry.holder.payload
                    if (nested != null) {
                        return PayloadWrapper(nested)
                    }
                }
            }
            return null

        }

        fun wrapObject(value: Any?): StatusValue {
            // Strings get a StringValue with an empty suffix and the default label; any other
            // value, null included, gets a plain StatusValue.
            return if (value is String) {
                StringValue(value).apply {
                    suffix = ""
                    label = ParseLogger.defaultLabel
                }
            } else {
                StatusValue(value)
            }
        }

        fun listExternalCacheDirs(context: Application): List<NamedFlag2> {
            // A RuntimeException from the platform is treated as having no directories, so the
            // result is empty.
            val externalCacheDirs = try {
                context.getExternalCacheDirs()
            } catch (_: RuntimeException) {
                null
            }
            if (externalCacheDirs == null) {
                return emptyList()
            }

            val result = ArrayList<NamedFlag2>(externalCacheDirs.size)
            externalCacheDirs.forEachIndexed { index, file ->
                if (file != null) {
                    // Only directories on storage that is not emulated are kept; an
                    // IllegalArgumentException counts as emulated, so that directory is left out.
                    // index == 0 marks the primary directory.
                    val isStoragePermissionNeeded = try {
                        !Environment.isExternalStorageEmulated(file)
                    } catch (_: IllegalArgumentException) {
                        file.absolutePath
                        false
                    }
                    if (isStoragePermissionNeeded) {
                        result.add(NamedFlag2(file.path, index == 0))
                    }
                }
            }
            return result
        }

        /**
         * Puts the current time before the last closing brace: {"a":1} becomes
         * {"a":1,"original_timestamp":T} and {} becomes {"original_timestamp":T}. Text with no "}"
         * comes back unchanged.
         */
        fun addTimestampToJson(json: String): String {
            val timestamp = System.currentTimeMillis()
            val sb = StringBuilder(json)
            var lastIndexOfBrace = sb.lastIndexOf("}")
            if (lastIndexOfBrace < 0) {
                return json
            }

            // Check if we need to add a comma
            if (sb[lastIndexOfBrace - 1] != '{') {
                sb.insert(lastIndexOfBrace, ",")
                lastIndexOfBrace++
            }

            // Insert the timestamp (after any inserted comma)
            sb.insert(lastIndexOfBrace, "\"original_timestamp\":$timestamp")

            return sb.toString()
        }

        /**
         * The stream is closed on every path: after a successful decode, or with the error before
         * rethrowing. A DecodeFailure that wraps a CancellationException is rethrown instead of
         * returned.
         */
        fun decodeFromStream(deserializer: StreamDecoder, stream: InputStream): DecodeResult {
            val result = try {
                val decoded = deserializer.decode(emptyMap(), stream) as DecodeResult
                if (decoded is DecodeFailure && decoded.error is CancellationException) {
                    throw decoded.error
                }
                decoded
            } catch (e: Throwable) {
                try {
                    throw e
                } finally {
                    ResourceUtils2.closeQuietly(stream, e)
                }
            }
            ResourceUtils2.closeQuietly(stream, null)
            return result
        }

        fun buildCacheEntry(launch: DocumentLoad): Wrapper4 {
            val entity = launch.headers
            val headers = CaseInsensitiveHeaders(entity)
            val cacheControlDefault = CacheControlDefaults.DEFAULT
            val cacheControl = ApplicationUtils.parseCacheControl(headers)
            // max-age is in seconds and becomes an absolute expiry in milliseconds: max-age 60 at
            // time T gives T + 60000; with no max-age the expiry is null.
            val maxAgeMillis = cacheControl?.maxAge?.let { (it * 1000.0).toLong() }
            val absoluteEndTime = maxAgeMillis?.let { System.currentTimeMillis() + it }

            // Header names are matched exactly first, then ignoring case; a flag is true only when
            // the value is exactly "true" after trimming.
            val staleIfErrorKey = if (entity.containsKey("Document-Stale-If-Error")) {
                "Document-Stale-If-Error"
            } else {
                entity.keys.firstOrNull { key -> key.lowercase(Locale.ROOT) == "Document-Stale-If-Error".lowercase(Locale.ROOT) }
            }
            val staleIfError = staleIfErrorKey?.let { entity[it] }?.trim()?.toString()
            val hasStaleIfError = staleIfError == "true"

            val screenIsBrokenKey = if (entity.containsKey("X-Screen-Is-Broken")) {
                "X-Screen-Is-Broken"
            } else {
                entity.keys.firstOrNull { key -> key.lowercase(Locale.ROOT) == "X-Screen-Is-Broken".lowercase(Locale.ROOT) }
            }
            val screenIsBroken = screenIsBrokenKey?.let { entity[it] }?.trim()?.toString()
            val isScreenBroken = screenIsBroken == "true"

            return ResultUtils.create(
                launch.body,
                StaleTimestamp(absoluteEndTime),
                hasStaleIfError,
                isScreenBroken
            )
        }

        fun withTimestamp(eventMap: EventParams?): Map<String, String> {
            // The unmodifiable view is only read; the other overload copies it into a new HashMap.
            val map = eventMap?.let { Collections.unmodifiableMap(it.params) }
            return withTimestamp(map)
        }

        fun withTimestamp(source: Map<String, String>?): MutableMap<String, String> {
            // Works on a copy, so the caller's map is never changed.
            val map = source?.let { HashMap(it) } ?: HashMap()
            return map.apply {
                val currentTimeMillis = System.currentTimeMillis().toString()
                putIfAbsent("original_timestamp", currentTimeMillis)

                // Remove timestamp if it has the value -1
                if (get("original_timestamp") == "-1") {
                    remove("original_timestamp")
                }
            }
        }
    }
}
