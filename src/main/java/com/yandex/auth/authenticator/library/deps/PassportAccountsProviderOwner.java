package com.yandex.auth.authenticator.library.deps;

import com.yandex.auth.authenticator.library.passport.PassportAccountsProvider;

/** What the authenticator library is handed its passport accounts by. */
public interface PassportAccountsProviderOwner {
    PassportAccountsProvider getPassportAccountsProvider();
}
