package com.yandex.suggest.omnibox

import com.yandex.suggest.omnibox.animations.ViewBounds

/**
 * Where a query text transition starts: the text's bounds at the start, the two pictures being
 * blended and how far the blend has gone (0 shows only the start picture, 1 only the end one).
 */
internal class QueryTextBlend(
    val startBounds: ViewBounds,
    val startPicture: QueryTextPicture,
    val endPicture: QueryTextPicture,
    val fraction: Float
)
