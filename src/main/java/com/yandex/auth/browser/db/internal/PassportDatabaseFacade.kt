/*
 * Groups the two database APIs behind one object; the Dagger module unpacks its implementation
 * into separate bindings.
 */
package com.yandex.auth.browser.db.internal

import com.yandex.auth.browser.db.api.PassportAccountsDatabaseApi
import com.yandex.auth.browser.db.api.PassportCurrentAccountDatabaseApi

internal interface PassportDatabaseFacade {

    val accountsApi: PassportAccountsDatabaseApi

    val currentAccountApi: PassportCurrentAccountDatabaseApi

}
