/*
 * Drives MainButton and StartPlusButton inside a real Activity, building XML attribute sets with
 * Robolectric so that each constructor parses them into the button's state and renders its views.
 * The main-button test then moves the variant number through 2 and 3 and finally replaces the
 * whole state with copy. After each change it checks the enabled flag, text colour, foreground
 * shimmer and which child views show. The plus-button test checks which of the same attributes
 * that class reads.
 */
package com.yandex.pay.core.widgets.buttons

import android.app.Activity
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.MainButtonSize
import unnamed.StartPlusButtonSize

@RunWith(RobolectricTestRunner::class)
class PayButtonsTest {

    /**
     * The Activity is created, started and resumed by setup, so the buttons get a themed context
     * for colour and attribute lookups.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun mainButtonTakesItsLookFromTheLayoutAndSwitchesVariants() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(unnamed.R.attr.payButtonText, "Pay")
            .addAttribute(unnamed.R.attr.payButtonWhite, "true")
            .build()
        val button = MainButton(activity, attrs)
        val text = button.views.text as TextView

        assertEquals("Pay", text.text.toString())
        assertTrue(button.state.white)
        assertEquals(MainButtonSize.REGULAR, button.state.size)
        assertEquals(activity.getColor(R.color.pay_core_colorSpecialText), text.currentTextColor)
        assertEquals(View.GONE, button.views.icon.visibility)
        assertEquals(View.GONE, button.views.strokeText.visibility)
        assertTrue(button.isEnabled)

        // Variant 2 is expected to disable the button and switch its text to the disabled colour.
        button.setVariant(2)
        assertFalse(button.isEnabled)
        assertEquals(activity.getColor(R.color.pay_core_colorTextDisabled), text.currentTextColor)

        // Variant 3 puts a shimmer in the foreground and makes the button unclickable; setting 3
        // again must keep the very same foreground object.
        button.setVariant(3)
        val shimmer = button.foreground
        assertNotNull(shimmer)
        assertFalse(button.isClickable)
        button.setVariant(3)
        assertSame("an unchanged variant starts no second shimmer", shimmer, button.foreground)

        // Replacing the state wholesale checks several things at once: variant 1 drops the
        // shimmer, ICON size shows the icon and hides the container, and the subtitle lands in
        // strokeText.
        button.state = button.state.copy(variant = 1, size = MainButtonSize.ICON, subtitle = "in 4 parts")
        assertNull(button.foreground)
        assertEquals(View.VISIBLE, button.views.icon.visibility)
        assertEquals(View.GONE, button.views.container.visibility)
        assertEquals("in 4 parts", (button.views.strokeText as TextView).text.toString())
    }

    @Test
    fun startPlusButtonReadsTextAndSizeButNotWhite() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(unnamed.R.attr.payButtonText, "Try Plus")
            .addAttribute(unnamed.R.attr.payButtonSize, "icon")
            .addAttribute(unnamed.R.attr.payButtonWhite, "true")
            .build()
        val button = StartPlusButton(activity, attrs)

        assertEquals("Try Plus", (button.views.text as TextView).text.toString())
        assertEquals(StartPlusButtonSize.ICON, button.state.size)
        // payButtonWhite was set to true in the attributes, yet the state stays non-white, so this
        // class does not read that attribute.
        assertFalse(button.state.white)
        assertEquals(View.VISIBLE, button.views.icon.visibility)
        assertEquals(View.GONE, button.views.container.visibility)
        assertEquals(
            activity.getColor(R.color.pay_sdk_button_plus_start_content),
            (button.views.text as TextView).currentTextColor,
        )
    }
}
