/*
 * Checks two button views in an Activity. YPayStickyButton reads its colour scheme from XML at
 * construction, but fills its title, text colour and corner radius only once setContentView
 * attaches it. Later scheme changes recolour it straight away. YPayButton is measured against a
 * height larger than its limit to see that it caps the height and keeps the preferred width.
 */
package com.yandex.pay.wigets.button

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.yandex.pay.widgets.button.stickybutton.YPayStickyButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ButtonColorScheme

@RunWith(RobolectricTestRunner::class)
class YPayButtonTest {

    @Test
    fun stickyButtonAppliesItsLayoutAttributesOnAttachAndPassesClicksOn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(unnamed.R.attr.ypayColorScheme, "white")
            .addAttribute(unnamed.R.attr.ypayCornerRadius, "4dp")
            .build()
        val button = YPayStickyButton(activity, attrs)
        assertEquals(ButtonColorScheme.WHITE, button.buttonColorScheme)
        // Before attach the title is still empty, even though the scheme has already been read.
        assertEquals("", button.binding.titleText.text.toString())

        activity.setContentView(button)

        assertEquals("Pay", button.binding.titleText.text.toString())
        // The white scheme gives black title text; switching to BLACK below gives white.
        assertEquals(activity.getColor(unnamed.R.color.ypay_button_black), button.binding.titleText.currentTextColor)
        // The 4dp attribute is turned into pixels by display density, for example 4 times 1.0
        // gives 4.0 at density 1.
        assertEquals(4 * activity.resources.displayMetrics.density, (button.binding.buttonContainer.background as GradientDrawable).cornerRadius)
        assertEquals(View.GONE, button.binding.subtitleText.visibility)

        button.buttonColorScheme = ButtonColorScheme.BLACK
        assertEquals(activity.getColor(unnamed.R.color.ypay_button_white), button.binding.titleText.currentTextColor)

        var clicks = 0
        button.setOnClickListener { clicks++ }
        assertTrue(button.performClick())
        assertEquals(1, clicks)
    }

    @Test
    fun measureKeepsTheButtonWithinItsSizeLimits() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val button = YPayButton(activity)
        // The width spec is exactly the preferred width and the height spec is forced to twice the
        // maximum; the result shows the height capped and the width left as given.
        button.measure(
            View.MeasureSpec.makeMeasureSpec(YPayButton.preferredWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(YPayButton.maxHeight * 2, View.MeasureSpec.EXACTLY),
        )
        assertEquals(YPayButton.maxHeight, button.measuredHeight)
        assertEquals(YPayButton.preferredWidth, button.measuredWidth)
    }
}
