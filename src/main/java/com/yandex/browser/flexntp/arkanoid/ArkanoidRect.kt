package com.yandex.browser.flexntp.arkanoid

/**
 * A brick of the arkanoid game, as the game view keeps it; no member of it is read yet.
 */
class ArkanoidRect
