/*
 * Identifies a profile by an id built from rawId and suffix: "rawId:suffix" when a suffix is set
 * and rawId is all digits, rawId alone otherwise. For example "123" with "a" gives "123:a", and
 * "abc" with "a" gives "abc". Equality, hash and toString all use this id.
 */
package unnamed

import android.text.TextUtils

class ProfileId : ProfileIdentity {

    var rawId: String? = null
    var suffix: String? = null
    var label: String? = null

    val id: String?
        get() {
            val suffix = this.suffix
            val rawId = this.rawId
            if (suffix == null) {
                return rawId
            }
            // When a suffix is set, rawId must be non-null.
            if (!TextUtils.isDigitsOnly(rawId!!)) {
                return rawId
            }
            return StringFormat.concat(rawId, ":", suffix)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (ProfileId::class.java != other?.javaClass) {
            return false
        }
        val fzl = other as ProfileId
        if (id != fzl.id) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return id!!.hashCode()
    }

    override fun toString(): String {
        return StringConcat.concat("Id(", id, ")")
    }
}
