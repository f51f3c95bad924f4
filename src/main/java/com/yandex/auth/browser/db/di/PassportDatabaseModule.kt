/*
 * Dagger module that exposes the accounts and current-account database APIs, each read from the
 * injected PassportDatabaseFacadeImpl. Both providers are @Singleton, so each API is resolved once
 * per component and then reused by every consumer.
 */
package com.yandex.auth.browser.db.di

import com.yandex.auth.browser.db.api.PassportAccountsDatabaseApi
import com.yandex.auth.browser.db.api.PassportCurrentAccountDatabaseApi
import com.yandex.auth.browser.db.internal.PassportDatabaseFacadeImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class PassportDatabaseModule {

    @Module
    companion object {

        @Provides
        @Singleton
        internal fun providePassportAccountsDatabaseApi(
            facade: PassportDatabaseFacadeImpl
        ): PassportAccountsDatabaseApi {
            return facade.accountsApi
        }

        @Provides
        @Singleton
        internal fun providePassportCurrentAccountDatabaseApi(
            facade: PassportDatabaseFacadeImpl
        ): PassportCurrentAccountDatabaseApi {
            return facade.currentAccountApi
        }
    }

}
