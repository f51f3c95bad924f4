/*
 * Holds an expired account's info and avatar as a value, so equality, hashing and text all derive
 * from exactly those two properties.
 */
package unnamed

import android.graphics.drawable.Drawable
import com.yandex.auth.browser.api.account.PassportAccountInfo

class ExpiredAccountState(
    override val accountInfo: PassportAccountInfo,
    override val avatarDrawable: Drawable
) : AuthorizedAccountState {

    /**
     * Returns true at once for the same instance; otherwise only another ExpiredAccountState with
     * equal info and an equal avatar matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ExpiredAccountState) {
                if (accountInfo == other.accountInfo && avatarDrawable == other.avatarDrawable) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Computes 31 times the info hash plus the avatar hash, so equal states give equal hashes.
     */
    override fun hashCode(): Int {
        val result = accountInfo.hashCode() * 31
        return avatarDrawable.hashCode() + result
    }

    override fun toString(): String {
        return "Expired(accountInfo=$accountInfo, avatarDrawable=$avatarDrawable)"
    }
}
