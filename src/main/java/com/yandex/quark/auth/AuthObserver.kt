package com.yandex.quark.auth

/**
 * An observer of the assistant's authorization that is handed to the native side; the native
 * library calls it, so no Kotlin caller names a member of it.
 */
interface AuthObserver
