package unnamed

/**
 * The settings of a messenger that the app links to: its site, the deeplink that opens it, the
 * user's id there, its help text and whether it is on. copy gives the same messenger with other
 * values.
 */
abstract class MessengerSettings {
    abstract val siteUrl: String

    abstract fun getDeeplink(): String

    abstract fun getUid(): String

    abstract fun getHelp(): String

    abstract fun isEnabled(): Boolean

    abstract fun copy(deeplink: String, uid: String, enabled: Boolean): MessengerSettings
}
