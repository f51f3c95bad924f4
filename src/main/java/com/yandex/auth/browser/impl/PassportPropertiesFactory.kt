package com.yandex.auth.browser.impl

import com.yandex.auth.browser.api.result.BindPhoneProperties
import com.yandex.auth.browser.api.result.BindSocialAppProperties
import com.yandex.auth.browser.api.result.LoginProperties
import com.yandex.auth.browser.api.result.LogoutProperties
import com.yandex.auth.browser.api.result.SetCurrentAccountProperties
import com.yandex.auth.browser.api.result.TurboAppAuthProperties
import com.yandex.passport.api.a2
import com.yandex.passport.api.c0
import com.yandex.passport.api.d1
import com.yandex.passport.api.f1
import com.yandex.passport.api.f2
import com.yandex.passport.api.y1

/**
 * Maps each browser-side properties type to the Passport type its call expects. There is one
 * method per operation: login, logout, phone binding, turbo app auth, current account and social
 * app binding.
 */
interface PassportPropertiesFactory {
    fun createPassportLoginProperties(properties: LoginProperties): d1
    fun createPassportLogoutProperties(properties: LogoutProperties): f1
    fun createPassportBindPhoneProperties(properties: BindPhoneProperties): c0
    fun createPassportTurboAppAuthProperties(properties: TurboAppAuthProperties): f2
    fun createPassportSetCurrentAccountProperties(properties: SetCurrentAccountProperties): y1
    fun createPassportBindSocialAppProperties(properties: BindSocialAppProperties): a2
}
