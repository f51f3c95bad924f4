/*
 * Maps an app notification to the snackbar data used to show it, choosing a string resource and a
 * local drawable for each notification kind. Stale notifications and kinds not listed in the when
 * yield null, so the caller has nothing to display for them.
 */
package com.yandex.auth.authenticator.library.ui.utils

import android.content.res.Resources
import com.yandex.auth.authenticator.library.R
import com.yandex.auth.authenticator.library.ui.components.controls.Icon
import com.yandex.auth.authenticator.library.ui.components.controls.SnackbarData
import com.yandex.auth.authenticator.notifications.Notification

internal fun Notification.toSnackbarData(
    resources: Resources,
): SnackbarData? {
    // The staleness check runs before the type dispatch, so a stale notification of a listed kind
    // still produces no snackbar.
    if (isStale()) {
        return null
    }
    // Only ActionFailed can carry its own text, and the generic failure string is used only when
    // that message is null. CodeCopied uses the copy icon. UserInfoCopied, PinSaved and PinDeleted
    // share the check icon and differ only in their message.
    return when (this) {
        is Notification.ActionFailed -> SnackbarData(
            message = message ?: resources.getString(R.string.yandex_key_action_failed_notification),
            icon = SnackbarData.SnackbarIcon.Icon(Icon.Local(R.drawable.yandex_key_action_failed_icon)),
        )

        is Notification.CodeCopied -> SnackbarData(
            message = resources.getString(R.string.yandex_key_password_copied_notification),
            icon = SnackbarData.SnackbarIcon.Icon(Icon.Local(R.drawable.yandex_key_copy_icon)),
        )

        is Notification.UserInfoCopied -> SnackbarData(
            message = resources.getString(R.string.yandex_key_support_info_copied_notification),
            icon = SnackbarData.SnackbarIcon.Icon(Icon.Local(R.drawable.yandex_key_check_icon)),
        )

        is Notification.PinSaved -> SnackbarData(
            message = resources.getString(R.string.yandex_key_pin_saved_notification),
            icon = SnackbarData.SnackbarIcon.Icon(Icon.Local(R.drawable.yandex_key_check_icon)),
        )

        is Notification.PinDeleted -> SnackbarData(
            message = resources.getString(R.string.yandex_key_pin_deleted_notification),
            icon = SnackbarData.SnackbarIcon.Icon(Icon.Local(R.drawable.yandex_key_check_icon)),
        )

        else -> null
    }
}
