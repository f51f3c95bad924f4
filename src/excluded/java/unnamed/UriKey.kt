/*
 * Keys content by a Uri plus optional extras, with equality and hash code built from both fields.
 */
package unnamed

import kotlinx.serialization.Serializable

import android.net.Uri

@Serializable
class UriKey(var uri: Uri) :
    ContentSource {
    var extras: UriExtras? = null
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        // Exact class comparison makes subclass instances unequal, and a null argument yields null
        // here, so it returns false.
        if (UriKey::class.java != obj?.let { it.javaClass }) {
            return false
        }
        val other = obj as UriKey
        if (uri != other.uri) {
            return false
        }
        return if (extras != other.extras) {
            false
        } else true
    }

    override fun hashCode(): Int {
        // With extras null, the hash is uri.hashCode() times 31 plus 0.
        return uri.hashCode() * 31 + (extras?.hashCode() ?: 0)
    }

    companion object
}
