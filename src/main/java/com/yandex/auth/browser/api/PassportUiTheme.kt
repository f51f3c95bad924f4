/*
 * Theme choices: light, dark, follow the system, or unspecified.
 */
package com.yandex.auth.browser.api

enum class PassportUiTheme {
    LIGHT,
    DARK,
    FOLLOW_SYSTEM,
    UNSPECIFIED,
}
