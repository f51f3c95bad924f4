/*
 * Carries whether the Pro capability may open the purchase screen.
 */
package com.yandex.quark.jni

data class AliceProCapabilityConfig(val canOpenPurchaseScreen: Boolean)
