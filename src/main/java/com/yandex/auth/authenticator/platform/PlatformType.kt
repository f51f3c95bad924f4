/*
 * Names the platform IPlatform reports; android, spelled lowercase, is its one entry.
 */
package com.yandex.auth.authenticator.platform

@Suppress("EnumEntryName")
enum class PlatformType {
    android,
}
