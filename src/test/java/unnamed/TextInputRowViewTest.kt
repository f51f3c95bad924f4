package unnamed

import android.view.ContextThemeWrapper
import android.widget.ImageView
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextInputRowViewTest {
    @Test
    fun rowReportsEachEditAndItsIconClearsTheField() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light,
        )
        val row = TextInputRowView(context)
        val edits = ArrayList<String>()
        row.setOnTextChangeListener { edits += it }
        val field = row.ui.inputView as TextInputEditText

        field.setText("wifi")
        assertEquals(listOf("wifi"), edits)
        (row.ui.iconView as ImageView).performClick()
        assertEquals("", field.text.toString())
        assertEquals(listOf("wifi", ""), edits)
    }
}
