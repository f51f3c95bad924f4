/*
 * Wraps settings.applyServerTimeShift as a no-argument function that rereads the setting on every
 * call, so changes show through.
 */
package com.yandex.auth.authenticator.library.di.modules

import com.yandex.auth.authenticator.settings.ISettings

import kotlin.jvm.functions.Function0

internal class ApplyServerTimeShiftProvider(
    private val settings: ISettings,
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return settings.applyServerTimeShift
    }
}
