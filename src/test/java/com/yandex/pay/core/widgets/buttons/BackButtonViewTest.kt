/*
 * Checks with Robolectric that a BackButtonView built from the application context passes a click
 * on its inner image to the listener set on the button itself. It also checks that the image comes
 * with a content description, a drawable and a state list animator.
 */
package com.yandex.pay.core.widgets.buttons

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BackButtonViewTest {

    @Test
    fun tapOnTheArrowReachesTheButtonsListener() {
        val button = BackButtonView(RuntimeEnvironment.getApplication())
        var clicks = 0
        button.setOnClickListener { clicks++ }

        button.imageView.performClick()

        assertEquals(1, clicks)
        assertEquals("Back", button.imageView.contentDescription)
        assertNotNull(button.imageView.drawable)
        assertNotNull(button.imageView.stateListAnimator)
    }
}
