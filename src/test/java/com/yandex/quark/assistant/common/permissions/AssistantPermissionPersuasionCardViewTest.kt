/*
 * Builds AssistantPermissionPersuasionCardView from an XML attribute set and checks which texts
 * land in the title, subtitle and action button. It checks that the action and close buttons call
 * their own listeners in click order, and that setSubtitle replaces the empty subtitle.
 */
package com.yandex.quark.assistant.common.permissions

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AssistantPermissionPersuasionCardViewTest {
    @Test
    fun xmlTextsFillTheCardAndButtonsReachTheirListeners() {
        // As the assertions below show, docScannerWarningIcon fills the title and
        // docScannerBackward90Degrees fills the action button.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(unnamed.R.attr.docScannerWarningIcon, "Microphone")
            .addAttribute(unnamed.R.attr.docScannerBackward90Degrees, "Allow")
            .build()
        val card = AssistantPermissionPersuasionCardView(RuntimeEnvironment.getApplication(), attrs)
        val title = card.requireViewById<TextView>(R.id.title_text_view)
        val subtitle = card.requireViewById<TextView>(R.id.subtitle_text_view)
        val button = card.requireViewById<TextView>(R.id.action_button)

        // Attributes that are set fill their views; the subtitle keeps the layout's own text.
        assertEquals("Microphone", title.text.toString())
        assertEquals("Allow", button.text.toString())
        assertEquals("", subtitle.text.toString())
        // The action button must accept both clicks and focus.
        assertTrue(button.isClickable && button.isFocusable)

        val clicks = mutableListOf<String>()
        card.setOnActionClickListener { clicks.add("action") }
        card.setOnCloseClickListener { clicks.add("close") }
        button.performClick()
        card.requireViewById<View>(R.id.close_button).performClick()
        // The list keeps call order: action first, then close, each from its own listener.
        assertEquals(listOf("action", "close"), clicks)

        card.setSubtitle("Say a request")
        assertEquals("Say a request", subtitle.text.toString())
    }
}
