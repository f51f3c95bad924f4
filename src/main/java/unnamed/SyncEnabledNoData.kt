/*
 * Authorized account state holding account info and its avatar drawable, with data-class equality
 * and copy.
 */
package unnamed

import android.graphics.drawable.Drawable
import com.yandex.auth.browser.api.account.PassportAccountInfo

public data class SyncEnabledNoData(
    public override val accountInfo: PassportAccountInfo,
    public override val avatarDrawable: Drawable,
) : AuthorizedAccountState
