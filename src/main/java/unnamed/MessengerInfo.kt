/*
 * Immutable messenger settings holding a deeplink, uid, help text and enabled flag, with a fixed
 * site URL. Equality and hashing cover all four fields. Since copy takes no help argument, the
 * copy keeps this instance's help text.
 */
package unnamed

class MessengerInfo(

    private val deeplink: String,

    private val uid: String,

    private val help: String,

    private val enabled: Boolean

) : MessengerSettings() {
    override val siteUrl: String
        get() = "https://yandex.ru/"

    override fun getDeeplink() = deeplink

    override fun getUid() = uid

    override fun getHelp() = help

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is MessengerInfo && deeplink == other.deeplink && uid == other.uid && help == other.help && enabled == other.enabled
    }

    override fun isEnabled() = enabled

    override fun copy(
        deeplink: String,
        uid: String,
        enabled: Boolean
    ): MessengerSettings {
        return MessengerInfo(deeplink, uid, help, enabled)
    }

    override fun hashCode(): Int {
        // The hash is built as 31·h(deeplink), then folded with uid and help, then the Boolean
        // hash is added, so any field change alters it.
        return HashUtils.addHash(HashUtils.addHash(deeplink.hashCode() * 31, 31, uid), 31, help) + java.lang.Boolean.hashCode(
            enabled
        )
    }

    override fun toString(): String {
        return "YaMessenger(deeplink=$deeplink, uid=$uid, help=$help, isEnabled=$enabled)"
    }
}
