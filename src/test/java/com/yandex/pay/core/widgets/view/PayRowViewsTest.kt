/*
 * Builds several row-level views from the application context alone and checks how they start and
 * how they react to input. It covers PaymentSnippetView's initial visibilities and padding,
 * ContactListItemView's edit callback, CvvInput's placeholder, error reporting and lock, and
 * AvatarView's accessibility text.
 */
package com.yandex.pay.core.widgets.view

import android.view.View
import android.widget.EditText
import com.yandex.pay.R
import com.yandex.pay.base.presentation.views.cardbinding.CvvInput
import com.yandex.pay.base.presentation.views.contact.ContactListItemView
import com.yandex.pay.base.presentation.views.payment.PaymentSnippetView
import com.yandex.pay.core.widgets.AvatarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import unnamed.AvatarState
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PayRowViewsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun paymentSnippetStartsLoading() {
        val snippet = PaymentSnippetView(context)
        // Children are looked up by raw numeric ids; right after construction one is expected
        // visible, one gone and one invisible.
        assertEquals(View.VISIBLE, snippet.findViewById<View>(0x7f0b2045)!!.visibility)
        assertEquals(View.GONE, snippet.findViewById<View>(0x7f0b2013)!!.visibility)
        assertEquals(View.INVISIBLE, snippet.findViewById<View>(0x7f0b205e)!!.visibility)
        assertEquals(context.resources.getDimensionPixelSize(R.dimen.snippet_view_vertical_padding), snippet.paddingTop)
    }

    @Test
    fun contactRowReportsOnlyEditClicks() {
        val row = ContactListItemView(context)
        var edits = 0
        row.setOnEditClick { edits++ }
        // A click on the row itself must not count; only the click on the child looked up next
        // reaches the setOnEditClick callback.
        row.performClick()
        row.findViewById<View>(0x7f0b1ffb)!!.performClick()
        assertEquals(1, edits)
    }

    @Test
    fun cvvFieldHidesItsPlaceholderAndReportsErrors() {
        val cvv = CvvInput(context)
        val placeholder = cvv.findViewById<View>(R.id.ypay_cvv_input_placeholder)!!
        assertEquals(View.VISIBLE, placeholder.visibility)
        // Typing any text into the edit field hides the placeholder.
        cvv.findViewById<EditText>(R.id.ypay_cvv_input_edit)!!.setText("12")
        assertEquals(View.GONE, placeholder.visibility)

        val errors = mutableListOf<String?>()
        cvv.onError = { errors += it }
        // Once onError is set and showError is called, the callback has received null and then the
        // incorrect-CVV message, in that order.
        cvv.showError()
        assertEquals(listOf(null, context.getString(R.string.ypay_late_auth_cvv_is_incorrect)), errors)
        cvv.setLocked(true)
        assertFalse(cvv.binding.input.isEnabled)
    }

    @Test
    fun avatarNamesItsOwner() {
        val avatar = AvatarView(context)
        // The owner name from the state is formatted into the accessibility label string.
        avatar.stateView = AvatarState(null, "Ann")
        assertEquals(context.getString(R.string.pay_avatarViewAccessibilityLabel, "Ann"), avatar.contentDescription)
    }
}
