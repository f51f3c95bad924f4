package unnamed;

import com.yandex.auth.authenticator.library.passport.PassportAccountsProvider;

/** The app's passport accounts as the authenticator library takes them (AccountsProviderOwner hands it on). */
public final class AccountsProviderAdapter implements PassportAccountsProvider {
}
