/*
 * Lets tests supply a fixed successful login result and a fake token, which may be null.
 */
package com.yandex.auth.browser.api

import com.yandex.auth.browser.api.account.PassportAccountInfo
import com.yandex.auth.browser.api.account.PassportTokenInfo

interface PassportApiTestFacade {

    fun setFakePassportLoginResultSuccessful(accountInfo: PassportAccountInfo)
    fun setFakePassportToken(fakeToken: PassportTokenInfo?)
}
