/*
 * Builds a ContactEditText from attributes inside a started Activity and checks two paths. Text
 * typed into the inner EditText reaches fieldHandler. bindState pushes a ContactState's text and
 * error into the view: it toggles the clear button and the error line and recolours the label.
 * Clicking clear empties the text, which is reported through the same handler.
 */
package com.yandex.pay.base.presentation.views.contact

import android.app.Activity
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ContactState
import unnamed.ErrorMessage
import unnamed.NoError

@RunWith(RobolectricTestRunner::class)
class ContactEditTextTest {

    @Test
    fun fieldReportsEditsAndShowsTheBoundStateAndError() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The inputKind value "email" selects the email input type checked below, and hintText
        // becomes the label text.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(unnamed.R.attr.inputKind, "email")
            .addAttribute(unnamed.R.attr.hintText, "Email")
            .build()
        val field = ContactEditText(activity, attrs)
        // The field is placed in the activity before focusAndShowKeyboard is called on it.
        activity.setContentView(field)
        val edit = field.findViewById<EditText>(unnamed.R.id.pay_contact_field_edit)!!
        val label = field.findViewById<TextView>(unnamed.R.id.pay_contact_field_label)!!
        val error = field.findViewById<TextView>(unnamed.R.id.pay_contact_field_error)!!
        val clear = field.findViewById<View>(unnamed.R.id.pay_contact_field_clear)!!
        val edits = mutableListOf<String>()
        // Every reported text is collected, so the test checks the latest one.
        field.fieldHandler = { edits += it }

        assertEquals("Email", label.text.toString())
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, edit.inputType)

        edit.setText("anna@")
        // setText alone reaches the handler, so programmatic changes are reported as well as typed
        // ones.
        assertEquals("anna@", edits.last())

        field.focusAndShowKeyboard()
        field.bindState(ContactState("anna@example", ErrorMessage("Check the address")))
        assertEquals("anna@example", edit.text.toString())
        // Non-empty text shows the clear button, and an ErrorMessage shows its text and turns the
        // label to the error colour.
        assertEquals(View.VISIBLE, clear.visibility)
        assertEquals("Check the address", error.text.toString())
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(activity.getColor(unnamed.R.color.input_label_error), label.currentTextColor)

        clear.performClick()
        // Clicking clear reports the empty string through the handler.
        assertEquals("", edits.last())
        field.bindState(ContactState("", NoError))
        // Empty text hides the clear button, and NoError hides the error line.
        assertEquals(View.GONE, clear.visibility)
        assertEquals(View.GONE, error.visibility)
    }
}
