/*
 * Serializable payload wrapping an optional music library. Equality, hash and toString depend only
 * on that library, so two wrappers with equal libraries, or both null, are equal.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class MusicUserLibraryWrapper
: UserLibraryPayload {
    @JvmField
    var library: MusicLibrary? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MusicUserLibraryWrapper) return false

        if (library != other.library) return false

        return true
    }

    override fun hashCode(): Int {
        return library?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "MusicUserLibrary(library=$library)"
    }

    companion object
}
