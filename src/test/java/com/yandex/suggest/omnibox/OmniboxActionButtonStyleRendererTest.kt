/*
 * Checks the action button renderer. applyStyle from no previous style sets the text. A
 * StyleTransition between two styles swaps the text at the halfway point, fading the old text out
 * and the new text in, and hides the icon that the new style drops. restore brings back the
 * starting text, icon and text resource.
 */
package com.yandex.suggest.omnibox

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OmniboxActionButtonStyleRendererTest {
    @Test
    fun styleTransitionSwapsTextHalfwayAndRestoresTheStart() {
        val context = RuntimeEnvironment.getApplication()
        val renderer = OmniboxActionButtonStyleRenderer()
        // The renderer draws into views supplied from outside, so the test hands it bare views.
        renderer.views = OmniboxActionButtonViews().also {
            it.root = FrameLayout(context)
            it.icon = ImageView(context)
            it.text = TextView(context)
        }
        val ok = OmniboxActionButtonStyle(showText = true, showIcon = true, textRes = android.R.string.ok)
        renderer.applyStyle(null, ok)
        val text = renderer.views.text
        assertEquals(context.getText(android.R.string.ok).toString(), text.text.toString())

        val cancel = OmniboxActionButtonStyle(showText = true, showIcon = false, textRes = android.R.string.cancel)
        val transition = renderer.StyleTransition(ok, cancel)
        assertEquals(true, transition.hasChanges())

        // Before the middle the old text fades out; from 0.5 on the new text fades in.
        transition.setProgress(0.25f)
        assertEquals(context.getText(android.R.string.ok).toString(), text.text.toString())
        // At 0.25 progress, halfway through the first half, the old text is at alpha 0.5.
        assertEquals(0.5f, text.alpha, 0.001f)
        transition.setProgress(0.75f)
        assertEquals(context.getText(android.R.string.cancel).toString(), text.text.toString())
        assertEquals(View.GONE, renderer.views.icon.visibility)
        // At 0.75 progress, halfway through the second half, the new text is at alpha 0.5 and the
        // icon is gone as the new style asks.
        assertEquals(0.5f, text.alpha, 0.001f)

        transition.restore()
        assertEquals(context.getText(android.R.string.ok).toString(), text.text.toString())
        assertEquals(View.VISIBLE, renderer.views.icon.visibility)
        assertEquals(android.R.string.ok, renderer.textRes)
    }
}
