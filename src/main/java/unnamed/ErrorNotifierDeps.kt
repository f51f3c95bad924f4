package unnamed

/**
 * What ErrorToastNotifier reads when it fires: the accessibility setting, the provider of the
 * announcer and the activity whose string it announces.
 */
class ErrorNotifierDeps {
    var settings: Any? = null
    var announcerProvider: Any? = null
    var activity: Any? = null
}
