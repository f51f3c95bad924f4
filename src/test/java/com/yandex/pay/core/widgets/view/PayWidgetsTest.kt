/*
 * Exercises several small widgets one at a time. Each is built from the application context except
 * the NFC hint, which is set as an Activity's content view. Tests that wait on delayed work
 * advance Robolectric's main looper by a fixed two seconds, so pending posts complete before
 * visibility is read. The others set a widget's state, call its update or show methods, or flip a
 * switch. They read the result back through child views, layout params or the tint list.
 */
package com.yandex.pay.core.widgets.view

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.yandex.pay.R
import com.yandex.pay.base.presentation.views.popup.PopupNfcHint
import com.yandex.pay.core.widgets.SwitchToggle
import com.yandex.pay.core.widgets.discounts.UserSplitDiscountView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DiscountState
import unnamed.PlusClickCallback
import unnamed.PlusState
import java.math.BigDecimal
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PayWidgetsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun nfcHintDismissesOnceAndCanBeShownAgain() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val hint = PopupNfcHint(activity)
        activity.setContentView(hint)
        assertEquals(View.GONE, hint.visibility)
        // Dismissing a hint that was never shown returns false, so the return value tells whether
        // the call hid anything.
        assertFalse(hint.dismiss())

        hint.show()
        // Two seconds of idle time let the show step finish before visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.VISIBLE, hint.visibility)
        assertTrue(hint.dismiss())
        // A second dismiss right after the first returns false, so only one dismissal counts until
        // show is called again.
        assertFalse(hint.dismiss())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.GONE, hint.visibility)
        // After the hide has run out, show works again and the hint can be dismissed once more.
        hint.show()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.VISIBLE, hint.visibility)
        assertTrue(hint.dismiss())
    }

    @Test
    fun switchThumbMovesToTheCheckedSide() {
        val switch = YPaySwitch(context)
        // While unchecked, the thumb is anchored to the parent's start edge.
        val start = switch.thumb.layoutParams as ConstraintLayout.LayoutParams
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, start.startToStart)

        // Checking the switch re-anchors the thumb to the parent's end and clears the start
        // constraint.
        switch.checked = true
        val end = switch.thumb.layoutParams as ConstraintLayout.LayoutParams
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, end.endToEnd)
        assertEquals(ConstraintLayout.LayoutParams.UNSET, end.startToStart)
    }

    @Test
    fun toggleTrackColourFollowsCheckedAndEnabledStates() {
        val toggle = SwitchToggle(context)
        // The track colour comes from a state list: checked plus enabled resolves to the checked
        // colour, while an empty state set falls to the unchecked-disabled colour.
        val tint = toggle.trackTintList!!
        val checked = android.R.attr.state_checked
        val enabled = android.R.attr.state_enabled
        assertEquals(
            ContextCompat.getColor(context, R.color.pay_switchTrackChecked),
            tint.getColorForState(intArrayOf(checked, enabled), 0)
        )
        assertEquals(
            ContextCompat.getColor(context, R.color.pay_switchTrackUncheckedDisabled),
            tint.getColorForState(intArrayOf(), 0)
        )
    }

    @Test
    fun plusViewIsHiddenWithoutPointsAndShowsTheOffer() {
        val plus = PlusView(context)
        val description = plus.findViewById<TextView>(R.id.text_plus_description)!!

        // The Points kind with 5 shows the view and formats the count as 5 points.
        plus.state = PlusState(PlusState.Kind.Points, 5)
        assertEquals(View.VISIBLE, plus.visibility)
        assertEquals("5 points", description.text.toString())

        // The Trial kind with 0 hides the whole view.
        plus.state = PlusState(PlusState.Kind.Trial, 0)
        assertEquals(View.GONE, plus.visibility)

        // The Promo kind with 0 stays visible, and its text puts a promo-code label before the
        // points.
        plus.state = PlusState(PlusState.Kind.Promo, 0)
        assertEquals(View.VISIBLE, plus.visibility)
        assertEquals("Promo code: 0 points", description.text.toString())
    }

    @Test
    fun trialStatusIsReadOnlyWhileEditable() {
        val trial = PlusTrialView(context)
        // A new view reports null; after trialEditable is set and the switch is checked, it
        // reports true.
        assertNull(trial.getTrialStatus())
        trial.trialEditable = true
        trial.findViewById<SwitchToggle>(R.id.switch_user_split_discount)!!.isChecked = true
        assertEquals(true, trial.getTrialStatus())
    }

    @Test
    fun plusPointsTapReachesTheCallback() {
        val points = PlusCardPlusPointsView(context)
        var taps = 0
        // With false as the first argument, a click on the non-available layout reaches the given
        // callback. The count 120 lands in the retry text, and the card image is gone.
        points.showPoints(false, 120, PlusClickCallback { taps++ })
        points.findViewById<View>(R.id.layout_plus_card_plus_points_non_available)!!.performClick()

        assertEquals(1, taps)
        assertEquals("120 points", points.findViewById<TextView>(R.id.text_plus_card_plus_retry_text)!!.text.toString())
        assertEquals(View.GONE, points.findViewById<View>(R.id.image_plus_card)!!.visibility)
    }

    @Test
    fun splitDiscountShowsTheSignedPercentAndHidesAtZero() {
        val discount = UserSplitDiscountView(context)
        val text = discount.findViewById<TextView>(R.id.text_split_discount)!!

        // update maps the current DiscountState to a new one. A positive 5 is shown negated, with
        // the sign character from the expected string before the percent.
        discount.update { DiscountState(BigDecimal(5)) }
        assertEquals(View.VISIBLE, (discount.binding.container as View).visibility)
        assertEquals("\u22125%", text.text.toString())

        // A negative 5 comes out with a plain ASCII hyphen instead of that sign character.
        discount.update { DiscountState(BigDecimal(-5)) }
        assertEquals("-5%", text.text.toString())

        // copy keeps the rest of the state and only zeroes the amount, which hides the container.
        discount.update { it.copy(amount = BigDecimal.ZERO) }
        assertEquals(View.GONE, (discount.binding.container as View).visibility)
    }

    @Test
    fun splitDiscountHidesAZeroWrittenWithDecimals() {
        val discount = UserSplitDiscountView(context)
        // BigDecimal of 0.00 has scale 2 and is not equal to BigDecimal.ZERO by equals, so to
        // pass, the view must treat it as zero whatever the scale.
        discount.update { DiscountState(BigDecimal("0.00")) }
        assertEquals(View.GONE, (discount.binding.container as View).visibility)
    }
}
