/*
 * Groups preloading failures as parcelable singleton errors, each both a Throwable and a
 * SplashResult with a fixed message, so one value can be thrown, returned as a result, and
 * parcelled.
 */
package com.yandex.pay.presentation.features.splashflow.splash.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.SplashResult

internal interface PreloadingResult {
    abstract class Error(override val message: String) : Throwable(), SplashResult, Parcelable

    @Parcelize
    data object DefaultCardError : Error("Default card state preloading error")

    @Parcelize
    data object UserDetailsError : Error("User details preloading error")

    @Parcelize
    data object OrderExpiredError : Error("Order expired")

    @Parcelize
    data object OtherError : Error("Other error")
}
