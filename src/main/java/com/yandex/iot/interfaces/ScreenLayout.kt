/*
 * Parcelable choice of screen layout: a bottom sheet with background color and window-fitting
 * flag, or fullscreen.
 */
package com.yandex.iot.interfaces

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ScreenLayout : Parcelable {

    @Parcelize
    data class BottomSheet(
        val backgroundColor: Int,
        val decorFitsSystemWindows: Boolean
    ) : ScreenLayout

    @Parcelize
    object Fullscreen : ScreenLayout
}
