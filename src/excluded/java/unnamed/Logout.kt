/*
 * Value object for a logout account action that carries a source name and an account id. Equality
 * and hashing use both fields, and its type is always LOGOUT.
 */
package unnamed

import com.yandex.auth.browser.api.account.AccountUid

class Logout(@JvmField val source: String, @JvmField val accountUid: AccountUid) : AccountAction {

    init {
        ActionType.entries
    }

    override fun sourceName(): String {
        return source
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is Logout) {
                if (source == other.source && accountUid == other.accountUid) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun getType(): ActionType {
        return ActionType.LOGOUT
    }

    override fun hashCode(): Int {
        // The hash is 31 times the source hash plus the account hash, which matches equals
        // comparing the same two fields.
        val result = source.hashCode() * 31
        return accountUid.hashCode() + result
    }

    override fun toString(): String {
        return "Logout(source=" + source + ", accountUid=" + accountUid + ")"
    }
}
