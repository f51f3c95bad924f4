package unnamed

import android.graphics.drawable.Drawable
import com.yandex.auth.browser.api.account.PassportAccountInfo

/**
 * The state of an account that is signed in (ExpiredAccountState, SyncEnabledNoData): the account
 * and its avatar.
 */
interface AuthorizedAccountState {
    val accountInfo: PassportAccountInfo
    val avatarDrawable: Drawable
}
