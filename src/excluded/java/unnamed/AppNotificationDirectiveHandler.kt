/*
 * Handles the directive that schedules a local notification. The payload, either JSON or binary
 * protobuf, is decoded into a TScheduleLocalNotificationDirective, turned into a LocalNotification
 * and passed to notifier. Each decode path converts its own error type into DeserializationError,
 * so a single failure branch logs every decode error. Directives with any other name are ignored.
 * The lateinit fields must be assigned before handle runs.
 */
package unnamed

import android.net.Uri
import com.squareup.wire.ProtoAdapter
import ru.yandex.alice.protos.endpoint.capabilities.app_notification.TAppNotificationCapability

class AppNotificationDirectiveHandler : DirectiveHandler {

    lateinit var notifier: LocalNotifier
    lateinit var logger: DirectiveLogger
    lateinit var deserializer: Deserializer
    override lateinit var supportedDirectives: Set<String>

    override fun handle(directive: Directive2) {
        val payload = directive.payload
        if (directive.name == "schedule_local_notification_directive") {
            val adapter: ProtoAdapter<TAppNotificationCapability.TScheduleLocalNotificationDirective> =
                TAppNotificationCapability.TScheduleLocalNotificationDirective.ADAPTER
            // Both decoders are reduced to OutcomeSuccess or to an OutcomeFailure that wraps
            // DeserializationError. The JSON path requires deserializer to be a JsonDeserializer,
            // otherwise the cast throws.
            val result: Outcome =
                when (payload) {
                    is JsonPayload -> when (val r = (deserializer as JsonDeserializer).deserialize(
                        TAppNotificationCapability.TScheduleLocalNotificationDirective::class.java,
                        payload.json
                    )) {
                        is OutcomeSuccess -> r
                        is OutcomeFailure -> {
                            val error: ParseError = r.error as JsonParseError
                            OutcomeFailure(DeserializationError(error.details))
                        }
                    }
                    is BinaryPayload -> when (val r = ProtoDecoder.decode(adapter, payload.data)) {
                        is OutcomeSuccess -> r
                        is OutcomeFailure -> {
                            val error = r.error as ProtoDecodeError
                            OutcomeFailure(DeserializationError(error.details))
                        }
                    }
                }

            when (result) {
                is OutcomeSuccess -> {
                    val value = result.value as TAppNotificationCapability.TScheduleLocalNotificationDirective
                    // Only SATELLITE maps to a NotificationKind; every other notification type
                    // gives a null kind.
                    val type = when (value.notificationType) {
                        TAppNotificationCapability.ENotificationType.SATELLITE -> NotificationKind.SATELLITE
                        else -> null
                    }
                    // A missing deeplink becomes a null Uri rather than being passed to Uri.parse.
                    val deeplinkUrl = value.deeplinkUrl
                    notifier.schedule(
                        LocalNotification(
                            value.title, value.body, type,
                            if (deeplinkUrl != null) Uri.parse(deeplinkUrl) else null
                        )
                    )
                    return
                }
                is OutcomeFailure -> {
                    // The log text names the payload class, for example JsonPayload, followed by
                    // the decoder's details.
                    val error = result.error as DeserializationError
                    logger.error(
                        "AppNotificationDirectiveHandler",
                        "Fail to deserialize " + payload::class.simpleName + " open uri directive " +
                            error.details
                    )
                    return
                }
            }
        }
    }

    override fun getName(): DirectiveHandlerName {
        return DirectiveHandlerName("quark_app_notification_directive_handler")
    }
}
