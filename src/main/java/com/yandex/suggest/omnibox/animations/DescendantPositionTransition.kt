/*
 * Pairs each view's start snapshot with an end snapshot captured when the transition is built.
 * setProgress writes blended margins into each view's MarginLayoutParams and reassigns them.
 * finish applies progress 1 and zeroes translation. Because end values are read at construction,
 * the views must already hold their target margins at that moment.
 */
package com.yandex.suggest.omnibox.animations

import android.view.View
import android.view.ViewGroup
import unnamed.CapacityMath
import unnamed.MapUtils

/**
 * Animates the margins of the given descendants of [parent] from [startSnapshots]
 * to the snapshots captured when this transition is created.
 */
internal class DescendantPositionTransition(val parent: ViewGroup, val startSnapshots: Map<View, DescendantPositionSnapshot>) {
    val endSnapshots = LinkedHashMap<View, DescendantPositionSnapshot>(CapacityMath.capacityFor(startSnapshots.size))
        .apply {
            startSnapshots.forEach {
                // Keys mirror startSnapshots, so the getOrThrow lookup in setProgress finds an end
                // snapshot for every view it visits.
                this[it.key] = it.key.captureSnapshot(parent)
            }
        }

    fun finish() {
        setProgress(1f)
        // Reset current offsets
        for (view in startSnapshots.keys) {
            // After finish, the views sit at their end margins with no leftover translation
            // offset.
            view.translationX = 0.0f
            view.translationY = 0.0f
        }
    }

    fun setProgress(progress: Float) {
        for ((view, startSnapshot) in startSnapshots) {
            // Views whose params carry no margins are skipped, and their layout is left untouched.
            val marginLayoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams ?: continue
            val endSnapshot = MapUtils.getOrThrow(endSnapshots, view)

            marginLayoutParams.marginStart = interpolateMargin(progress, startSnapshot.marginStart, endSnapshot.marginStart)
            marginLayoutParams.topMargin = interpolateMargin(progress, startSnapshot.marginTop, endSnapshot.marginTop)

            marginLayoutParams.marginEnd = interpolateMargin(progress, startSnapshot.marginEnd, endSnapshot.marginEnd)
            marginLayoutParams.bottomMargin = interpolateMargin(progress, startSnapshot.marginBottom, endSnapshot.marginBottom)

            // Reassigning layoutParams requests a new layout, which makes the changed margins take
            // effect.
            view.layoutParams = marginLayoutParams
        }
    }
}
