/*
 * Supplies the Passport accounts provider held in the provider field; the getter returns the field
 * as it is, so it is null until the field is set.
 */
package unnamed;

import com.yandex.auth.authenticator.library.deps.PassportAccountsProviderOwner;
import com.yandex.auth.authenticator.library.passport.PassportAccountsProvider;

public final class AccountsProviderOwner implements PassportAccountsProviderOwner {
    public AccountsProviderAdapter provider;

    @Override
    public final PassportAccountsProvider getPassportAccountsProvider() {
        return this.provider;
    }
}
