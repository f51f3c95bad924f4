package unnamed

/** The Yandex host that the app works with, by its top-level domain. */
class YandexHost(val tld: String) {
    companion object {
        @JvmField
        var current: YandexHost = YandexHost("ru")
    }
}
