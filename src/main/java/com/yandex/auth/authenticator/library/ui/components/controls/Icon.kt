package com.yandex.auth.authenticator.library.ui.components.controls

import androidx.annotation.DrawableRes

/** An icon that a control shows. */
sealed interface Icon {
    /** A drawable of the app's own. */
    data class Local(@DrawableRes val res: Int) : Icon
}
