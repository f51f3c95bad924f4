/*
 * Immutable value type for an encrypted source tagged SourceType.ENC, holding a uri, a list of
 * uris, a key and an expiry, with value equality over all four fields.
 */
package unnamed

import android.net.Uri
import java.util.Date

class EncryptedSource(
    val uri: Uri,
    val uris: List<*>,
    val encryptionKey: String,
    val expiresAt: Date
) : BaseViewHolder(SourceType.ENC) {

    companion object {
        @JvmField
        val serializer = LazyFactory.create(DefaultValueFactory(22))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EncryptedSource) return false
        return uri == other.uri &&
                uris == other.uris &&
                encryptionKey == other.encryptionKey &&
                expiresAt == other.expiresAt
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        // Uses the usual 31-multiplier combination over the same four fields that equals compares,
        // so equal objects get equal hash codes.
        result = 31 * result + uris.hashCode()
        result = 31 * result + encryptionKey.hashCode()
        result = 31 * result + expiresAt.hashCode()
        return result
    }

    override fun toString(): String {
        return "Enc(uri=$uri, uris=$uris, encryptionKey=$encryptionKey, expiresAt=$expiresAt)"
    }
}
