/*
 * Declares how the app's own result property types are converted into their Passport library
 * counterparts, one method per operation and each mapping one input type to one output type. Code
 * that needs library properties depends only on this interface, not on how they are built. Unlike
 * the internal classes around it, the interface is public.
 */
package com.yandex.auth.browser.impl

import com.yandex.auth.browser.api.result.BindPhoneProperties
import com.yandex.auth.browser.api.result.BindSocialAppProperties
import com.yandex.auth.browser.api.result.LoginProperties
import com.yandex.auth.browser.api.result.LogoutProperties
import com.yandex.auth.browser.api.result.SetCurrentAccountProperties
import com.yandex.auth.browser.api.result.TurboAppAuthProperties
import com.yandex.passport.api.PassportBindPhoneProperties
import com.yandex.passport.api.PassportBindSocialAppProperties
import com.yandex.passport.api.PassportLoginProperties
import com.yandex.passport.api.PassportLogoutProperties
import com.yandex.passport.api.PassportSetCurrentAccountProperties
import com.yandex.passport.api.PassportTurboAppAuthProperties

interface PassportPropertiesFactory {
    /**
     * The result has the type that ExternalLoginLauncher.launch accepts and forwards unchanged.
     */
    fun createPassportLoginProperties(properties: LoginProperties): PassportLoginProperties
    fun createPassportLogoutProperties(properties: LogoutProperties): PassportLogoutProperties
    fun createPassportBindPhoneProperties(properties: BindPhoneProperties): PassportBindPhoneProperties
    fun createPassportTurboAppAuthProperties(properties: TurboAppAuthProperties): PassportTurboAppAuthProperties
    fun createPassportSetCurrentAccountProperties(properties: SetCurrentAccountProperties): PassportSetCurrentAccountProperties
    fun createPassportBindSocialAppProperties(properties: BindSocialAppProperties): PassportBindSocialAppProperties
}
