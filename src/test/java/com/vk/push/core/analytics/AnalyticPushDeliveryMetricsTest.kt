/*
 * Checks the push delivery analytics helpers. A click marker written into an intent is recognised
 * from its extras together with its request code. The show-notification params follow the payload
 * and the resource types. The delivery time is the difference of two timestamps, as a string.
 */
package com.vk.push.core.analytics

import android.content.Intent
import android.os.Bundle
import com.vk.push.common.messaging.NotificationPayload
import com.vk.push.common.messaging.NotificationResourceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticPushDeliveryMetricsTest {

    @Test
    fun aMarkedClickIsRecognisedAndTheDeliveryParamsFollowThePayload() {
        val click = AnalyticPushDeliveryMetrics.ClickSDKNotificationEvent
        val extras = click.putEventMarkerToIntent(Intent(), 7).extras
        assertTrue(click.isClickSDKNotificationEventHappen(extras))
        assertEquals(7, click.getClickEventRequestCode(extras))
        // Neither an empty bundle nor a null one counts as a marked click.
        assertFalse(click.isClickSDKNotificationEventHappen(Bundle()))
        assertFalse(click.isClickSDKNotificationEventHappen(null))

        // The second text is a single space and has_body is expected false, so a blank text counts
        // as absent; the set image URL gives has_image true.
        val payload = NotificationPayload("title", " ", null, null, "https://i", null, null)
        val type = NotificationResourceType.DEFAULT
        val shown = AnalyticPushDeliveryMetrics.ShowNotificationBySDKEvent
            .getShowNotificationParams(payload, type, NotificationResourceType.FROM_PAYLOAD, type)
        assertEquals("false", shown["has_body"])
        assertEquals("true", shown["has_image"])
        // color_type carries the name of the third argument's constant.
        assertEquals("FROM_PAYLOAD", shown["color_type"])

        val delivered = AnalyticPushDeliveryMetrics.TimeDeliveryMetrics.PushMessageDeliveredToClientSDKEvent
        // 1250 - 1000 = 250, reported as the string "250".
        assertEquals("250", delivered.getTimeSpentParams(1000, 1250)["time_spent"])
    }
}
