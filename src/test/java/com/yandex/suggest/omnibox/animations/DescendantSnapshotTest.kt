/*
 * Checks snapshots of a descendant's position taken against a root view, and the transition that
 * moves the view from a snapshot to its new layout. A snapshot's bounds are in root coordinates
 * and include translation. Its margins come from the layout params and are zero when the params
 * have none, and equal snapshots hash equally. The transition moves the margins from the snapshot
 * toward the new ones, and finish sets the final margins and clears translation.
 */
package com.yandex.suggest.omnibox.animations

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DescendantSnapshotTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Measures and lays out the root at 200 by 200 so its children have real positions before a
     * snapshot is taken.
     */
    private fun laidOut(root: ViewGroup) {
        val spec = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY)
        root.measure(spec, spec)
        root.layout(0, 0, 200, 200)
    }

    @Test
    fun snapshotTakesBoundsInRootCoordinatesWithTranslationAndMargins() {
        val root = FrameLayout(context)
        val group = FrameLayout(context)
        root.addView(group, FrameLayout.LayoutParams(100, 100).apply { leftMargin = 10; topMargin = 20 })
        val child = View(context)
        group.addView(child, FrameLayout.LayoutParams(30, 40).apply { leftMargin = 5; topMargin = 6; bottomMargin = 7 })
        laidOut(root)
        child.translationX = 2.6f

        val snapshot = child.captureSnapshot(root)
        // The group sits at (10, 20) and the child at (5, 6) inside it, giving (15, 26). The 2.6
        // translation makes x 17.6, which rounds to 18, and the 30 by 40 size gives (18, 26, 48,
        // 66).
        assertEquals(ViewBounds(18, 26, 48, 66), snapshot.bounds)
        // marginEnd is 0 because only the start, top and bottom margins were set.
        assertEquals(listOf(5, 6, 0, 7), listOf(snapshot.marginStart, snapshot.marginTop, snapshot.marginEnd, snapshot.marginBottom))
    }

    @Test
    fun viewsWithoutMarginsRecordZeroAndEqualSnapshotsHashEqually() {
        // A plain ViewGroup gives its child ViewGroup.LayoutParams, which have no margins, so
        // every margin reads as 0.
        val root = object : ViewGroup(context) {
            override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
                getChildAt(0).layout(1, 2, 3, 4)
            }
        }
        val child = View(context)
        root.addView(child, ViewGroup.LayoutParams(2, 2))
        laidOut(root)
        val first = child.captureSnapshot(root)
        val second = child.captureSnapshot(root)
        assertEquals(0, first.marginStart + first.marginTop + first.marginEnd + first.marginBottom)
        assertEquals(first, second)
        assertEquals(first.hashCode(), second.hashCode())
    }

    @Test
    fun transitionMovesMarginsFromTheStartSnapshotToTheNewLayout() {
        val root = FrameLayout(context)
        val child = View(context)
        val params = FrameLayout.LayoutParams(10, 10)
        root.addView(child, params)
        laidOut(root)
        val start = mapOf<View, DescendantPositionSnapshot>(child to child.captureSnapshot(root))
        params.topMargin = 20
        params.marginStart = 11
        child.layoutParams = params
        laidOut(root)
        val transition = DescendantPositionTransition(root, start)

        transition.setProgress(0.5f)
        // Halfway from 0 to 11 gives 5.5, which comes out as 6, and halfway from 0 to 20 gives 10.
        assertEquals(listOf(6, 10), listOf(params.marginStart, params.topMargin))
        // A translation set during the transition is cleared by finish.
        child.translationY = 4f
        transition.finish()
        assertEquals(listOf(11, 20), listOf(params.marginStart, params.topMargin))
        assertEquals(0f, child.translationY, 0f)
    }
}
