// Replaces part of the VK/RuStore push SDK (com.vk.push, not served): helpers that fill an analytics event's parameters.
package com.vk.push.core.analytics

/** Puts the flag as "true" or "false", the way the SDK's events send their values. */
fun MutableMap<String, Any?>.set(key: String, value: Boolean) {
    put(key, value.toString())
}

/** Puts the push token; a missing token leaves the key out. */
fun MutableMap<String, Any?>.setPushToken(token: String?) {
    if (token != null) put("push_token", token)
}
