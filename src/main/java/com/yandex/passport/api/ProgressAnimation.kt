package com.yandex.passport.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The animation of Passport's progress bar. */
sealed class ProgressAnimation : Parcelable {

    /** The standard animation; all instances are equal. */
    @Parcelize
    class Default : ProgressAnimation() {
        override fun equals(other: Any?): Boolean = other is Default
        override fun hashCode(): Int = 0
    }
}
