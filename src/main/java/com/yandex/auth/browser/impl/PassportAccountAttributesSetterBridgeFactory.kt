/*
 * Creates an AccountAttributesBridge with its native pointer set from the profile.
 */
package com.yandex.auth.browser.impl

import J.N
import org.chromium.chrome.browser.profiles.ProfileManager
import unnamed.AccountAttributesBridge

/**
 * Generates [AccountAttributesBridge].
 */
internal open class PassportAccountAttributesSetterBridgeFactory {
    open fun create(): AccountAttributesBridge {
        val profile = ProfileManager.a()
        val bridge = AccountAttributesBridge()
        // If the pointer stays zero, the attribute setter refuses to make the native call.
        bridge.nativePointer = N.MZxSw9Ud(profile)
        return bridge
    }
}
