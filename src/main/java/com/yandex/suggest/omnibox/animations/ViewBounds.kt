package com.yandex.suggest.omnibox.animations

/**
 * A view's edges in the coordinates of the omnibox root, in pixels.
 */
data class ViewBounds(val left: Int, val top: Int, val right: Int, val bottom: Int)
