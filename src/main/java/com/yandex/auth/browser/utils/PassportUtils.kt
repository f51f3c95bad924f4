/*
 * Turns a theme string into a PassportUiTheme, ignoring case and falling back to light.
 */
@file:JvmName("PassportUtils")

package com.yandex.auth.browser.utils

import com.yandex.auth.browser.api.PassportUiTheme
import java.util.Locale

private const val THEME_DARK = "dark"
private const val THEME_SYSTEM = "system"

fun parsePassportTheme(theme: String?): PassportUiTheme {
    // Locale.US keeps lowercasing stable whatever the device locale is. For example, "Dark" maps
    // to DARK, while null or unknown values map to LIGHT.
    return when (theme?.lowercase(Locale.US)) {
        THEME_DARK -> PassportUiTheme.DARK
        THEME_SYSTEM -> PassportUiTheme.FOLLOW_SYSTEM
        else -> PassportUiTheme.LIGHT
    }
}
