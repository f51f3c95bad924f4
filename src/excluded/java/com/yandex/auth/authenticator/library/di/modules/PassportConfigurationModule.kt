/*
 * Supplies two x0 values and one login-handler binding. Each filter provider makes a c, sets its b
 * to the given h and clears its c, passes one list of o values to b and another to g, and returns
 * the result of a().
 */
package com.yandex.auth.authenticator.library.di.modules

import com.yandex.auth.authenticator.library.di.GeneralPassportFilter
import com.yandex.auth.authenticator.library.di.KeyScoped
import com.yandex.auth.authenticator.library.di.PicturesSupportedPassportFilter
import com.yandex.auth.authenticator.library.passport.IPassportAccountLoginHandler
import com.yandex.auth.authenticator.library.passport.PassportAccountLoginHandler
import com.yandex.passport.api.h
import com.yandex.passport.api.o
import com.yandex.passport.api.x0
import com.yandex.passport.internal.entities.c

internal object PassportConfigurationModule {
    /**
     * Maps requests for IPassportAccountLoginHandler to PassportAccountLoginHandler under the key
     * scope.
     */
    interface Bindings {
        @KeyScoped
        fun bindPassportAccountLoginHandler(impl: PassportAccountLoginHandler): IPassportAccountLoginHandler
    }

    /**
     * Both providers return x0 from the same h parameter, so the qualifier annotations are what
     * tell the two results apart.
     */
    @GeneralPassportFilter
    fun provideGeneralPassportFilter(
        regularEnvironment: h
    ): x0 = c().apply {
        b = regularEnvironment
        c = null

        b(
            o.LITE,
            o.MAILISH,
            o.MUSIC_PHONISH,
            o.PHONISH,
            o.SOCIAL,
        )
        g(
            o.PORTAL,
            o.PDD,
            o.CHILDISH,
        )
    }.a()

    /**
     * Excluded yandex portal accounts.
     * Extended with pdd accounts.
     */
    @PicturesSupportedPassportFilter
    fun providePicturesSupportedPassportFilter(
        regularEnvironment: h
    ): x0 = c().apply {
        b = regularEnvironment
        c = null

        // Differs from the general filter only in that o.PDD sits in this b list rather than in
        // the g list.
        b(
            o.LITE,
            o.MAILISH,
            o.MUSIC_PHONISH,
            o.PDD,
            o.PHONISH,
            o.SOCIAL,
        )
        g(
            o.PORTAL,
            o.CHILDISH,
        )
    }.a()
}
