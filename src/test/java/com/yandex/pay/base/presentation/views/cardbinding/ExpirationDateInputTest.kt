/*
 * Drives an ExpirationDateInput in the application context. It checks the input's digit filter,
 * whether its placeholder shows, and the label colour in and out of the error state.
 */
package com.yandex.pay.base.presentation.views.cardbinding

import android.view.View
import com.yandex.pay.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExpirationDateInputTest {

    @Test
    fun theFieldKeepsFourDigitsHidesItsPlaceholderAndColoursErrors() {
        val context = RuntimeEnvironment.getApplication()
        val field = ExpirationDateInput(context)
        val binding = field.binding
        assertEquals(View.VISIBLE, binding.placeholder.visibility)

        // The filters are installed before any text is set, so the text below passes through them.
        field.setupInputFilters()
        field.setTextIfNew("12/259")
        // "12/259" keeps only its first four digits, "1225": the slash and the extra 9 are
        // dropped. With text present, the placeholder is hidden.
        assertEquals("1225", binding.input.text.toString())
        assertEquals(View.GONE, binding.placeholder.visibility)
        field.setTextIfNew("")
        // Empty text shows the placeholder again.
        assertEquals(View.VISIBLE, binding.placeholder.visibility)

        field.showError()
        assertEquals(context.getColor(R.color.ypay_light_theme_color_key_br), binding.label.currentTextColor)
        field.clearError()
        assertEquals(context.getColor(R.color.ypay_light_theme_color_key_wh), binding.label.currentTextColor)
    }
}
