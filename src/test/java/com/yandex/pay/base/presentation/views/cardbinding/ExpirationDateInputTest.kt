package com.yandex.pay.base.presentation.views.cardbinding

import android.app.Activity
import android.view.View
import com.yandex.pay.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExpirationDateInputTest {

    @Test
    fun fieldKeepsFourDigitsShowsItsPlaceholderWhileEmptyAndColoursItsError() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val field = ExpirationDateInput(activity)
        activity.setContentView(field)
        val binding = field.binding
        assertEquals(View.VISIBLE, binding.placeholder.visibility)

        field.setupInputFilters()
        binding.input.setText("12/259")
        assertEquals("1225", binding.input.text.toString())
        assertEquals(View.GONE, binding.placeholder.visibility)
        binding.input.setText("")
        assertEquals(View.VISIBLE, binding.placeholder.visibility)

        field.showError()
        assertEquals(activity.getColor(R.color.ypay_light_theme_color_key_br), binding.label.currentTextColor)
        field.clearError()
        assertEquals(activity.getColor(R.color.ypay_light_theme_color_key_wh), binding.label.currentTextColor)
    }
}
