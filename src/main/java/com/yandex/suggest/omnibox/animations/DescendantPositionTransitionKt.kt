/*
 * Captures where a view sits inside an ancestor. computeBounds maps the view's own rect into root
 * coordinates and adds its rounded translation. captureSnapshot pairs those bounds with the view's
 * margins.
 */
@file:JvmName("DescendantPositionTransitionKt")

package com.yandex.suggest.omnibox.animations

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import unnamed.DimensionUtils
import unnamed.Logger6

fun View.captureSnapshot(root: ViewGroup): DescendantPositionSnapshot {
    val lp = layoutParams as? ViewGroup.MarginLayoutParams
    val snapshot = DescendantPositionSnapshot().also {
        it.bounds = computeBounds(root)
        // Views whose params are not MarginLayoutParams record zero for every margin.
        it.marginStart = lp?.marginStart ?: 0
        it.marginTop = lp?.topMargin ?: 0
        it.marginEnd = lp?.marginEnd ?: 0
        it.marginBottom = lp?.bottomMargin ?: 0
    }
    Logger6.log()
    return snapshot
}

fun View.computeBounds(root: ViewGroup): ViewBounds {
    val rect = Rect(0, 0, this.width, this.height)
    root.offsetDescendantRectToMyCoords(this, rect)
    // The descendant offset uses layout positions only, so translation is added here separately.
    rect.offset(DimensionUtils.roundToInt(translationX), DimensionUtils.roundToInt(translationY))
    return ViewBounds(rect.left, rect.top, rect.right, rect.bottom)
}
