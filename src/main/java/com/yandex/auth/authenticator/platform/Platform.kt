/*
 * Reports fixed Android platform details. The version string, build number and debug flag are
 * hard-coded, while the OS version, manufacturer and model are read from android.os.Build on each
 * access.
 */
package com.yandex.auth.authenticator.platform

import android.os.Build

object Platform : IPlatform {

    override val platform: PlatformType
        get() = PlatformType.android

    override val version: String
        get() = "4.6.3"

    override val buildNumber: Int
        get() = 40603

    override val osVersion: String
        get() = Build.VERSION.RELEASE

    override val manufacturer: String
        get() = Build.MANUFACTURER

    override val model: String
        get() = Build.MODEL

    override val isDebug: Boolean
        get() = false
}
