/*
 * Renders DefaultPlusCardView and SmallPlusCardView in an Activity by feeding render one
 * PlusCardState after another and checking the binding's views after each call. The state helper
 * wraps a status, an optional cashback count and the active flag, passing null as the content's
 * first argument, so each step varies only those three. Every render goes to the same card, so
 * each check also shows what a new status hides or resets from the one before.
 */
package com.yandex.pay.core.widgets.plus.card

import android.app.Activity
import android.widget.TextView
import androidx.core.view.isVisible
import com.yandex.pay.core.widgets.CashbackBadgeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.CardCountStatus
import unnamed.CashbackStatus
import unnamed.ExpiredStatus
import unnamed.LockedStatus
import unnamed.PlusCardState
import unnamed.PlusStatus

@RunWith(RobolectricTestRunner::class)
class PlusCardViewsTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * A null cashback gives no Cashback object at all. For example, state(ExpiredStatus, null)
     * carries null cashback, while state(CashbackStatus, 3) carries Cashback(3).
     */
    private fun state(status: unnamed.PlusCardStatus, cashback: Int?, active: Boolean = false) =
        PlusCardState(PlusCardState.Content(null, cashback?.let { PlusCardState.Cashback(it) }, status), active)

    @Test
    fun defaultCardShowsEachStatus() {
        val card = DefaultPlusCardView(activity)
        val binding = card.binding
        // A fresh card starts from the shared INITIAL instance, and that state shows the shimmer.
        assertSame(PlusCardState.INITIAL, card.state)
        assertTrue("a locked card shimmers", binding.shimmer.isVisible)

        card.render(state(CashbackStatus, 3, active = true))
        assertTrue(binding.cashbackBadge.isVisible)
        assertEquals("3", (binding.cashbackBadge as CashbackBadgeView).text)
        assertFalse(binding.overlay.isVisible)
        assertFalse(binding.shimmer.isVisible)

        // On the default card, CardCountStatus moves the cashback value 3 into the subtitle text
        // and hides the badge.
        card.render(state(CardCountStatus, 3))
        assertEquals("Your cards", (binding.title as TextView).text.toString())
        assertEquals("3 points of cashback", binding.subtitle.text.toString())
        assertFalse(binding.cashbackBadge.isVisible)

        // Expired status sets its own subtitle and switches it to the secondary text colour.
        card.render(state(ExpiredStatus, null))
        assertEquals("Card expired", binding.subtitle.text.toString())
        assertEquals(activity.getColor(unnamed.R.color.pay_plus_card_text_secondary), binding.subtitle.currentTextColor)

        // setLocked works apart from render and acts on the root view's enabled flag.
        card.setLocked(true)
        assertFalse(binding.root.isEnabled)
    }

    @Test
    fun smallCardShowsEachStatus() {
        val card = SmallPlusCardView(activity)
        val binding = card.binding
        val title = binding.title as TextView

        card.render(state(PlusStatus, 5))
        assertEquals("Plus", title.text.toString())
        assertNotNull("the Plus status puts the Plus icon after the title", title.compoundDrawables[2])
        assertFalse(binding.cashbackBadge.isVisible)

        card.render(state(CardCountStatus, 2))
        // Unlike the default card, the small card shows the badge for CardCountStatus.
        assertTrue(binding.cashbackBadge.isVisible)
        assertEquals("Your cards", title.text.toString())

        card.render(state(LockedStatus, null))
        assertFalse(title.isVisible)
        assertTrue(binding.shimmer.isVisible)
        // The card keeps the last rendered state, and the check compares by equals, so a newly
        // built equal state matches.
        assertEquals(state(LockedStatus, null), card.state)
    }
}
