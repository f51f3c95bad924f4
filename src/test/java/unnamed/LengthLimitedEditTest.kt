/*
 * Runs the limit inside a TextFieldState edit, after the typed text has been appended, and reads
 * back what is left.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import org.junit.Assert.assertEquals
import org.junit.Test

/** The text field's length limit (a Compose input transformation). */
class LengthLimitedEditTest {
    private fun typeWithLimit(text: String, maxLength: Int, typed: String): String {
        val limit = LengthLimitedEdit()
        limit.maxLength = maxLength
        val state = TextFieldState(text)
        state.edit {
            append(typed)
            // transformInput is an extension on the edit buffer, so it runs inside edit with the
            // limit as receiver, after the append it trims.
            with(limit) { transformInput() }
        }
        return state.text.toString()
    }

    @Test
    fun lengthLimitCutsTypedTextToTheRoomLeft() {
        // 8 characters with a limit of 10 leaves room for 2, so only "ab" of "abcd" is kept.
        assertEquals("12345678ab", typeWithLimit("12345678", 10, "abcd"))
        // Text already over the limit stays as it is, and only the typed "xy" is dropped.
        assertEquals("1234", typeWithLimit("1234", 3, "xy"))
    }

    @Test
    fun lengthLimitDoesNotSplitASurrogatePair() {
        // The emoji takes two UTF-16 units, but only one fits after "ab" under a limit of 3, so
        // the whole pair is dropped.
        assertEquals("ab", typeWithLimit("ab", 3, "\uD83D\uDE00"))
    }
}
