package com.yandex.passport.api

/** Passport SDK API: what a logout is started with. */
interface PassportLogoutProperties {
    val uid: PassportUid
    val theme: PassportTheme
    val source: String?
    val canLogoutOnDevice: Boolean
    val progressProperties: PassportProgressProperties
    val headers: Map<String?, String?>
}
