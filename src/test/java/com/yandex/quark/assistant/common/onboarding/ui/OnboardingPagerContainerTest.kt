/*
 * Measures OnboardingPagerContainer with an exact 300-pixel width and an AT_MOST 2000 height,
 * swapping its pages list between measures. The height should follow the tallest page, growing
 * when a page with a description is added and shrinking back when it is removed. An empty
 * container should pass the parent's height spec straight through.
 */
package com.yandex.quark.assistant.common.onboarding.ui

import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.OnboardingPage
import unnamed.WidgetSpec

@RunWith(RobolectricTestRunner::class)
class OnboardingPagerContainerTest {
    private val width = MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY)
    private val height = MeasureSpec.makeMeasureSpec(2000, MeasureSpec.AT_MOST)

    @Test
    fun containerTakesTheTallestPageAndRemeasuresWhenPagesChange() {
        val container = OnboardingPagerContainer(RuntimeEnvironment.getApplication())
        container.setPadding(0, 10, 0, 10)
        val titleOnly = OnboardingPage(WidgetSpec(), "Title")
        container.pages = listOf(titleOnly)
        container.measure(width, height)
        val short = container.measuredHeight

        container.pages = listOf(titleOnly, OnboardingPage(WidgetSpec(), "Title", "A description"))
        container.measure(width, height)
        val tall = container.measuredHeight

        assert(tall > short) { "$tall <= $short" }
        // Going back to the single short page restores the first height exactly, so no earlier,
        // taller value is kept.
        container.pages = listOf(titleOnly)
        container.measure(width, height)
        assertEquals(short, container.measuredHeight)
    }

    @Test
    fun withoutPagesTheParentsSpecPassesThrough() {
        val container = OnboardingPagerContainer(RuntimeEnvironment.getApplication())
        // With no pages, an EXACTLY 50 spec yields a measured height of 50.
        container.measure(width, MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY))
        assertEquals(50, container.measuredHeight)
    }
}
