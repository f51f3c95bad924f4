/*
 * Holds a loaded drawable with its request, origin, cache keys and two flags as one immutable
 * value, and the LongProperty overrides return the drawable and the request. equals and hashCode
 * cover all seven fields, so two instances built from equal inputs match.
 */
package unnamed

import android.graphics.drawable.Drawable

import coil.memory.MemoryCache

class CachedDrawableValue(
    @JvmField
    val drawable: Drawable,
    @JvmField
    val extras: LoadRequest,
    @JvmField
    val dataSource: LoadOrigin,
    @JvmField
    val memoryKey: MemoryCache.Key?,
    @JvmField
    val requestKey: String?,
    @JvmField
    val isSampled: Boolean,
    @JvmField
    val isPlaceholder: Boolean,
) : LongProperty() {

    override fun getImageAdapter(): Drawable {
        return drawable
    }

    override fun getExtras(): LoadRequest {
        return extras
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is CachedDrawableValue) {
            // dataSource is compared by reference, and the other fields use equals. Identical
            // references always share a hash code, so hashCode stays consistent with this check.
            if (drawable == other.drawable && extras == other.extras && dataSource === other.dataSource && memoryKey == other.memoryKey && requestKey == other.requestKey && isSampled == other.isSampled && isPlaceholder == other.isPlaceholder) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val base = ((drawable.hashCode() * 31 + extras.hashCode()) * 31 + dataSource.hashCode()) * 31
        // A null memoryKey or requestKey adds 0 to the hash instead of throwing.
        val withMemoryKey = (base + (memoryKey?.hashCode() ?: 0)) * 31
        val combined = HashUtils.mixBoolean((withMemoryKey + (requestKey?.hashCode() ?: 0)) * 31, 31, isSampled)
        return isPlaceholder.hashCode() + combined
    }
}
