/*
 * Analytics event recorded when the client SDK initializes, carrying the push token and whether
 * pushes are enabled.
 */
package unnamed

import com.vk.push.common.analytics.BaseAnalyticsEvent
import com.vk.push.core.analytics.set
import com.vk.push.core.analytics.setPushToken

class ClientSdkInitAnalyticsEvent(value: String) : BaseAnalyticsEvent(value) {
    var pushToken: String? = null
    var arePushesEnabled: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClientSdkInitAnalyticsEvent) return false
        if (pushToken != other.pushToken) return false
        if (arePushesEnabled != other.arePushesEnabled) return false
        return true
    }

    /**
     * Builds the reported parameters from both fields: the token goes through setPushToken, while
     * the flag is stored under are_pushes_enabled.
     */
    override fun getParams(): Map<*, *> {
        return DiagnosticsMap().also {
            it.setPushToken(pushToken)
            it.set("are_pushes_enabled", arePushesEnabled)
        }.build()
    }

    override fun hashCode(): Int {
        var result = pushToken?.hashCode() ?: 0
        // The flag contributes 1 or 0, so two events with equal tokens but different flags hash
        // differently.
        result = 31 * result + if (arePushesEnabled) 1 else 0
        return result
    }

    override fun toString(): String {
        return "ClientSdkInitAnalyticsEvent(pushToken=$pushToken, arePushesEnabled=$arePushesEnabled)"
    }

}
