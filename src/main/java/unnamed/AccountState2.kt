/*
 * Holds whether an account is known and, if so, its info; equality and hashing combine both
 * fields, with a null info counted as hash zero.
 */
package unnamed

class AccountState2 {
    var isKnown: Boolean = false
    var accountInfo: AccountInfo? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountState2) return false
        if (isKnown != other.isKnown) return false
        if (accountInfo != other.accountInfo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = isKnown.hashCode()
        result = 31 * result + (accountInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AccountState(isKnown=$isKnown, accountInfo=$accountInfo)"
    }
}
