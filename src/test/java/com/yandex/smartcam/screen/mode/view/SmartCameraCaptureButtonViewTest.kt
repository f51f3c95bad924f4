/*
 * Checks that disabling the capture button dims it to alpha 0.4 and enabling it restores 1. It
 * also checks that setVisible(false) makes the button INVISIBLE rather than GONE, so it keeps its
 * place in the layout.
 */
package com.yandex.smartcam.screen.mode.view

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SmartCameraCaptureButtonViewTest {

    @Test
    fun aDisabledButtonDimsAndAHiddenOneKeepsItsPlace() {
        val button = SmartCameraCaptureButtonView(RuntimeEnvironment.getApplication())
        button.isEnabled = false
        assertEquals(0.4f, button.alpha, 0f)
        button.isEnabled = true
        assertEquals(1f, button.alpha, 0f)
        button.setVisible(false)
        assertEquals(View.INVISIBLE, button.visibility)
        button.setVisible(true)
        assertEquals(View.VISIBLE, button.visibility)
    }
}
