/*
 * Checks that the navigation search view passes the hint from its layout attributes to its inner
 * EditText, and that applying a default Theme gives that EditText a text cursor drawable.
 */
package ru.yandex.androidkeyboard.verticals_navigation.views

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.Theme

@RunWith(RobolectricTestRunner::class)
class NavigationSearchViewTest {

    @Test
    fun takesItsHintFromTheLayoutAndGetsACursorWithTheTheme() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.hint, "Find a service").build()
        val view = NavigationSearchView(RuntimeEnvironment.getApplication(), attrs)
        assertEquals("Find a service", view.editText.hint.toString())
        // The cursor is cleared first, so a non-null drawable afterwards can only come from
        // applyTheme.
        view.editText.textCursorDrawable = null
        view.applyTheme(Theme())
        assertNotNull(view.editText.textCursorDrawable)
    }
}
