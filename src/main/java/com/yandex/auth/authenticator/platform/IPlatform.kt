package com.yandex.auth.authenticator.platform

/**
 * Describes the app build and the device that it runs on.
 */
interface IPlatform {
    val platform: PlatformType
    val version: String
    val buildNumber: Int
    val osVersion: String
    val manufacturer: String
    val model: String
    val isDebug: Boolean
}
