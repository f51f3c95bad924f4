package com.yandex.auth.authenticator.library.ui.components.controls

/** What a snackbar shows: its message and its icon. */
data class SnackbarData(val message: String, val icon: SnackbarIcon) {

    /** The snackbar's leading icon. */
    sealed interface SnackbarIcon {
        data class Icon(val icon: com.yandex.auth.authenticator.library.ui.components.controls.Icon) : SnackbarIcon
    }
}
