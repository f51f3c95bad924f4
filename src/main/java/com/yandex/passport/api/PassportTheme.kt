package com.yandex.passport.api

/** The colour theme of Passport's screens; FOLLOW_SYSTEM follows the system's night mode. */
enum class PassportTheme { LIGHT, DARK, FOLLOW_SYSTEM }
