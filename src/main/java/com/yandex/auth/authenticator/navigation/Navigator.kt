package com.yandex.auth.authenticator.navigation

/** Moves the authenticator's UI to a screen; clearBackStack drops the screens before it. */
interface Navigator {
    fun navigateTo(screen: Screen, clearBackStack: Boolean)
}
