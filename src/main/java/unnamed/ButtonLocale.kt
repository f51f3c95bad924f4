package unnamed

import java.util.Locale

/** The language of a pay button's text: the device's (SYSTEM) or a fixed one. */
enum class ButtonLocale(val locale: Locale?) {
    SYSTEM(null),
    RU(Locale("ru")),
    EN(Locale.ENGLISH),
}
