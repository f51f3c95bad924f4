package com.vk.push.core.analytics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import com.vk.push.common.messaging.NotificationPayload
import com.vk.push.common.messaging.NotificationResourceType

/**
 * Sealed class for all analytic metrics which can report about push notification delivery way
 */
sealed class AnalyticPushDeliveryMetrics(open val eventName: String) {
    /**Check if can show notification during handling push on the device*/
    object CheckAppCanShowNotificationEvent : AnalyticPushDeliveryMetrics("CheckAppCanShowNotificationEvent") {
        /**
         * Create additional params that will be sent with [CheckAppCanShowNotificationEvent]
         */
        fun getParams(context: Context): Map<String, String> {
            // Read at call time, so the value follows the current notification setting and is sent
            // as "true" or "false".
            val value = NotificationManagerCompat.from(context).areNotificationsEnabled()
            return mapOf("is_app_can_show_notification" to value.toString())
        }
    }

    /**Event which about send delivery time of push notification to client*/
    sealed class TimeDeliveryMetrics(private val timeEventName: String) : AnalyticPushDeliveryMetrics(timeEventName) {
        /**
         * Reports the name given to this subclass, the same string passed to the base constructor.
         */
        override val eventName: String
            get() = timeEventName

        companion object

        /**
         * Delivery params when push notification delivered from end-point service to SDK client
         */
        object PushMessageDeliveredToClientSDKEvent : TimeDeliveryMetrics(
            timeEventName = "PushMessageDeliveredToClientSdk"
        )

        /**
         * Delivery params when SDK client delivery push notification to host application
         */
        object PushMessageDeliveredToHostSDKEvent : TimeDeliveryMetrics(
            timeEventName = "PushMessageDeliveredToHostSdk"
        )

        /**
         * When notification is skipped by any reason
         */
        object PushMessageSkippedOnClientSDKEvent : TimeDeliveryMetrics(
            timeEventName = "PushMessageSkippedOnClientSdk"
        )

        fun getTimeSpentParams(receivedByServerAt: Long, receivedByEndpointAt: Long): Map<String, String> {
            /**
             * time_spent is endpoint minus server time, e.g. 1000 and 1250 give "250"; it is
             * negative if the endpoint time is earlier.
             */
            return mapOf(
                "received_by_server_at" to receivedByServerAt.toString(),
                "received_by_endpoint_at" to receivedByEndpointAt.toString(),
                "time_spent" to (receivedByEndpointAt - receivedByServerAt).toString()
            )
        }
    }

    /**
     * When sdk shows notification for host application
     */
    object ShowNotificationBySDKEvent : AnalyticPushDeliveryMetrics("PushMessageShowsByVkpnsSDK") {
        /**
         * Each has_ flag is "true" only when the field is non-null and not blank, so
         * whitespace-only text counts as absent.
         */
        fun getShowNotificationParams(
            notification: NotificationPayload,
            iconType: NotificationResourceType,
            colorType: NotificationResourceType,
            channelType: NotificationResourceType,
        ): Map<String, String> = mapOf(
            "has_body" to (!notification.body.isNullOrBlank()).toString(),
            "has_image" to (!notification.image.isNullOrBlank()).toString(),
            "has_click_action" to (notification.clickAction.isNullOrBlank()).not().toString(),
            "icon_type" to iconType.toString(),
            "color_type" to colorType.toString(),
            "channel_type" to channelType.toString()
        )
    }

    /**
     * External analytics metrics that don't have any delivery time methods
     */
    sealed class ExternalAnalyticMetrics(private val externalEventName: String) : AnalyticPushDeliveryMetrics(
        eventName = externalEventName
    ) {
        override val eventName: String
            get() = externalEventName

        object NewPushTokenEvent : ExternalAnalyticMetrics("NewPushTokenEvent") {
            fun getParams(externalToken: String): Map<String, String> {
                // The token is sent as given, unmodified.
                return mapOf("external_token" to externalToken)
            }
        }
    }

    /**When tap on notification and invoke a push-action*/
    object ClickSDKNotificationEvent : AnalyticPushDeliveryMetrics("ClickSDKNotificationEvent") {
        private const val KEY_EVENT_MARKER = "vkpns.click_event_marker"
        private const val KEY_EVENT_MARKER_REQUEST_CODE = "vkpns.click_event_marker.request_code"

        fun isClickSDKNotificationEventHappen(bundle: Bundle?): Boolean {
            // Only the marker key's presence counts; its stored value is never read, and a null
            // bundle yields false.
            return bundle?.containsKey(KEY_EVENT_MARKER) == true
        }

        fun getClickSDKNotificationEventParams(clickAction: String): Map<String, String> {
            return mapOf("click_action" to clickAction)
        }

        fun putEventMarkerToIntent(intent: Intent, requestCode: Int): Intent {
            // The extras are written into the given intent itself, which is returned for chaining.
            return intent
                .putExtra(KEY_EVENT_MARKER, "")
                .putExtra(KEY_EVENT_MARKER_REQUEST_CODE, requestCode)
        }

        fun getClickEventRequestCode(bundle: Bundle?): Int? {
            // A missing key makes getInt return 0, so null comes only from a null bundle.
            return bundle?.getInt(KEY_EVENT_MARKER_REQUEST_CODE)
        }
    }
}
