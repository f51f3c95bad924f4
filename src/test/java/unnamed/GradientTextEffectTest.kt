/*
 * Setting a text effect on the view swaps its text size for the reduced dimension and its gravity
 * for right-aligned, vertically centred. Clearing the effect brings back the 40 px size and
 * centred gravity set beforehand.
 */
package unnamed

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GradientTextEffectTest {

    @Test
    fun effectShrinksTextWhileAttachedAndRestoresItAfter() {
        val context = RuntimeEnvironment.getApplication()
        val view = EffectTextView(context)
        // The size is set in pixels, so textSize reads back exactly 40 after the restore.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40f)
        view.gravity = Gravity.CENTER

        view.textEffect = GradientTextEffect(intArrayOf(Color.RED, Color.BLUE))
        assertEquals(context.resources.getDimensionPixelSize(R.dimen.effect_text_reduced_size).toFloat(), view.textSize)
        assertEquals(Gravity.RIGHT or Gravity.CENTER_VERTICAL, view.gravity)

        view.textEffect = null
        assertEquals(40f, view.textSize)
        assertEquals(Gravity.CENTER, view.gravity)
    }
}
