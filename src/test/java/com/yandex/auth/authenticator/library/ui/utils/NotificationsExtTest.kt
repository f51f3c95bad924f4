/*
 * Checks how notifications map to snackbar data under Robolectric, using the real application
 * resources so texts and drawable ids are the packaged ones. Copy and pin-deletion notices map to
 * fixed texts and icons. A failure notice shows its own message, or a generic fallback when the
 * message is null. A notification subclass with no mapping yields null.
 */
package com.yandex.auth.authenticator.library.ui.utils

import com.yandex.auth.authenticator.library.R
import com.yandex.auth.authenticator.library.ui.components.controls.Icon
import com.yandex.auth.authenticator.library.ui.components.controls.SnackbarData
import com.yandex.auth.authenticator.notifications.Notification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationsExtTest {

    private val resources = RuntimeEnvironment.getApplication().resources

    @Test
    fun freshNotificationsBecomeSnackbars() {
        assertEquals(
            SnackbarData("Password copied", SnackbarData.SnackbarIcon.Icon(Icon.Local(R.drawable.yandex_key_copy_icon))),
            Notification.CodeCopied().toSnackbarData(resources),
        )
        assertEquals("Network is down", Notification.ActionFailed("Network is down").toSnackbarData(resources)!!.message)
        // A null failure message falls back to the generic text instead of producing an empty
        // message.
        assertEquals("Something went wrong", Notification.ActionFailed(null).toSnackbarData(resources)!!.message)
        assertEquals(
            SnackbarData.SnackbarIcon.Icon(Icon.Local(R.drawable.yandex_key_check_icon)),
            Notification.PinDeleted().toSnackbarData(resources)!!.icon,
        )
        // An anonymous Notification subclass built with singleton false has no snackbar form, so
        // the conversion returns null.
        assertNull("a notice type with no snackbar", object : Notification(false) {}.toSnackbarData(resources))
    }
}
