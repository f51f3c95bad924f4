/*
 * Account state holding the logged-in account info, which toString prints.
 */
package unnamed

data class LoggedInState(var accountInfo: AccountInfo) : AccountState {
    override fun toString(): String = "LoggedIn(accountInfo=$accountInfo)"
}
