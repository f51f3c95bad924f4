/*
 * Runs one account refresh for the host ProfileAccountsController and picks the work by kind. Kind
 * 0 refreshes authorization for a single account and reports a failure through a snackbar or the
 * host's auth-error handler. Any other kind syncs one account or refreshes them all.
 */
package unnamed

import com.yandex.auth.browser.api.AccountsUpdateSource
import com.yandex.auth.browser.api.PassportApiException
import com.yandex.auth.browser.api.account.AccountUid
import com.yandex.browser.profile.login.api.ProfileLoginSnackbar

class RefreshAccountsCoroutine(
  val kind: Byte,
  val uid: AccountUid?,
  val host: ProfileAccountsController,
) {

  suspend fun refresh() {
    val uid = uid
    // Kind 0 needs a non-null uid, and a null one throws at the refresh call.
    if (kind == 0.toByte()) {
      val profile = host.snackbars
      val exception = host.authRefresher.refreshAuth(uid!!).exceptionOrNull()
      if (exception != null) {
        val snackbar = ProfileLoginSnackbar.RefreshAuthFailed
        if (exception !is PassportApiException) {
          SnackbarPresenter.show(profile, snackbar)
        } else {
          // Passport errors of type 1 and 3 are handed back to the host, others only show a snackbar
          val type = exception.type
          if (type != 1 && type != 3) {
            SnackbarPresenter.show(profile, snackbar)
          } else {
            host.handleAuthError(uid!!)
          }
        }
      }
    } else {
      with(host.accountsRefresher) {
        // Syncing a single account needs both a uid and the feature flag; otherwise every account
        // is refreshed, tagged as coming from the profile screen.
        if (uid != null && ProfileFeatures.instance.isAccountSyncEnabled()) {
          syncAccount(uid)
        } else {
          refreshAccounts(AccountsUpdateSource.PROFILE_SCREEN)
        }
      }
    }
  }
}
