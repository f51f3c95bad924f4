package com.yandex.auth.authenticator.library.passport;

/** The source of the passport accounts that the authenticator library reads; no member of it is called in the build yet. */
public interface PassportAccountsProvider {
}
