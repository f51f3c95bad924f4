/*
 * Holds the parameters of a login request and gives them value semantics. The hand-written equals,
 * hashCode and toString cover the same ten properties in the same order, with hashCode and
 * toString also holding a fixed slot for an absent tld.
 */
package unnamed

import com.yandex.auth.browser.api.PassportUiTheme
import com.yandex.auth.browser.api.account.AccountListShowMode
import com.yandex.auth.browser.api.account.AccountUid

class LoginParams(
    val loginSource: String,
    var loginCallback: LoginCallback? = null,
    var theme: PassportUiTheme = PassportUiTheme.UNSPECIFIED,
    var alwaysShowUi: Boolean = false,
    var uid: AccountUid? = null,
    val phone: String? = null,
    val showMode: AccountListShowMode = AccountListShowMode.FULLSCREEN,
    val alwaysAuthorizeWeb: Boolean = false,
    val fixedAccountOnly: Boolean = false
) {
    /**
     * Not a constructor parameter, so it is set after construction, yet it takes part in equality
     * and hashing like the others.
     */
    var loginHint: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginParams) return false
        // loginCallback is compared through its own equals, so two params holding different
        // callback instances are unequal unless that type's equals says otherwise.
        return loginSource == other.loginSource &&
                loginCallback == other.loginCallback &&
                theme == other.theme &&
                alwaysShowUi == other.alwaysShowUi &&
                uid == other.uid &&
                loginHint == other.loginHint &&
                phone == other.phone &&
                showMode == other.showMode &&
                alwaysAuthorizeWeb == other.alwaysAuthorizeWeb &&
                fixedAccountOnly == other.fixedAccountOnly
    }

    /**
     * Five properties are var. Changing any of them after the object is stored in a hashed
     * collection changes its hash, and the object can then no longer be found there.
     */
    override fun hashCode(): Int {
        var id1 = loginSource.hashCode()
        id1 = id1 * 31 + (loginCallback?.hashCode() ?: 0)
        id1 = id1 * 31 + theme.hashCode()
        id1 = id1 * 31 + alwaysShowUi.hashCode()
        id1 = id1 * 31 + (uid?.hashCode() ?: 0)
        id1 = id1 * 31 + (loginHint?.hashCode() ?: 0)
        // tld is always null and contributes 0
        id1 *= 31
        id1 = id1 * 31 + (phone?.hashCode() ?: 0)
        id1 = id1 * 31 + showMode.hashCode()
        id1 = id1 * 31 + alwaysAuthorizeWeb.hashCode()
        id1 = id1 * 31 + fixedAccountOnly.hashCode()
        return id1
    }

    override fun toString(): String {
        val name = "LoginParams"
        val obj = "loginSource=$loginSource"
        val cb = "loginCallback=$loginCallback"
        val theme = "theme=$theme"
        val alwaysShow = "alwaysShowUi=$alwaysShowUi"
        val uid = "uid=$uid"
        val hint = "loginHint=$loginHint"
        // tld is printed as a constant null, in the same position it occupies in hashCode.
        val tld = "tld=null"
        val ph = "phone=$phone"
        val sm = "showMode=$showMode"
        val auth = "alwaysAuthorizeWeb=$alwaysAuthorizeWeb"
        val fixed = "fixedAccountOnly=$fixedAccountOnly"
        return "$name($obj, $cb, $theme, $alwaysShow, $uid, $hint, $tld, $ph, $sm, $auth, $fixed)"
    }
}
