/*
 * Cache key built from a thumbhash string. It feeds the string's UTF-8 bytes into a digest and
 * caches both those bytes and the string's hash code.
 */
package unnamed

import java.security.MessageDigest

internal class LazyThumbhash(val thumbhash: String) : DigestableKey {

    private var bytes: ByteArray? = null
    private var hash = 0

    override fun updateDigest(digest: MessageDigest) {
        var bytes = this.bytes
        // The byte array is built on the first digest update and reused on later updates.
        if (bytes == null) {
            bytes = thumbhash.toByteArray(DigestableKey.UTF8)
            this.bytes = bytes
        }
        digest.update(bytes)
    }

    override fun equals(other: Any?): Boolean {
        // Equality depends only on the thumbhash text, so two instances with the same string are
        // the same key.
        return (other as? LazyThumbhash)?.thumbhash == thumbhash
    }

    override fun hashCode(): Int {
        var hashCode = hash
        // Zero marks "not computed", so a string whose hash really is 0 is rehashed on each call.
        if (hashCode == 0) {
            hashCode = thumbhash.hashCode()
            hash = hashCode
        }
        return hashCode
    }

    override fun toString() = "LazyThumbhash($thumbhash)"
}
