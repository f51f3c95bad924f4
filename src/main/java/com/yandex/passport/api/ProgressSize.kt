package com.yandex.passport.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The size of Passport's progress bar. */
sealed class ProgressSize : Parcelable {

    @Parcelize
    data object Default : ProgressSize()
}
