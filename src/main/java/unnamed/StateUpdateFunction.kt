/*
 * Acts as a Compose text-field change callback. It stores each TextFieldValue in valueState and
 * passes the text to callback only when it differs from the last text seen.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * callback, valueState and lastValue are lateinit and must all be set before the first invoke.
 */
class StateUpdateFunction(val mode: Byte) : Function1<Any?, Unit> {
    lateinit var callback: Function1<Any?, Any?>
    lateinit var valueState: MutableState<Any?>
    lateinit var lastValue: MutableState<Any?>

    override fun invoke(p1: Any?) {
        when (mode.toInt()) {
            0 -> {
                val value = callback
                val valueState = valueState
                val lastValue = lastValue
                val input = p1 as TextFieldValue
                valueState.value = input
                // Compared before lastValue is overwritten. Example: if the last text is "ab" and
                // the cursor moves, the text is still "ab", so valueState changes but callback is
                // skipped; typing "abc" calls callback("abc"). A null lastValue always counts as a
                // change.
                val isSame = lastValue.value as String? == input.annotatedString.text
                val currentText = input.annotatedString.text
                lastValue.value = currentText
                if (!isSame) {
                    value.invoke(currentText)
                }
            }
            else -> {
                val value = callback
                val valueState = valueState
                val lastValue = lastValue
                val input = p1 as TextFieldValue
                valueState.value = input
                val isSame = lastValue.value as String? == input.annotatedString.text
                val currentText = input.annotatedString.text
                lastValue.value = currentText
                if (!isSame) {
                    value.invoke(currentText)
                }
            }
        }
    }
}
