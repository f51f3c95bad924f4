package com.yandex.passport.api

/** Passport SDK API: what a logout is started with. */
interface PassportLogoutProperties {
    val uid: i2
    val theme: PassportTheme
    val source: String?
    val canLogoutOnDevice: Boolean
    val progressProperties: PassportProgressProperties
    val headers: Map<String?, String?>
}
