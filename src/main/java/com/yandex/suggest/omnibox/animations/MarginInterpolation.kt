package com.yandex.suggest.omnibox.animations

import kotlin.math.roundToInt

/**
 * The margin at progress (0 to 1) on the way from start to end, in whole pixels.
 */
internal fun interpolateMargin(progress: Float, start: Int, end: Int): Int =
    (start + (end - start) * progress).roundToInt()
