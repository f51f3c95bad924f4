package com.yandex.passport.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The background behind Passport's progress bar. */
sealed class ProgressBackground : Parcelable {

    @Parcelize
    data object Default : ProgressBackground()
}
