package unnamed

class StateUpdateFunction(val mode: Byte) : Function1<Any?, Unit> {
    lateinit var callback: Function1<Any?, Any?>
    lateinit var valueState: ValueState
    lateinit var lastValue: ValueState

    /**
     * Both modes store the new input and then fire the callback only when the text differs from
     * the last text seen. Before the first call the last value is null, so the first text always
     * fires.
     */
    override fun invoke(p1: Any?) {
        when (mode.toInt()) {
            0 -> {
                val value = callback
                val valueState = valueState
                val lastValue = lastValue
                val input = p1 as TextInputValue
                valueState.value = input
                // Compared before lastValue is overwritten on the next line. Reordering these
                // would suppress every callback.
                val isSame = lastValue.value as String? == input.content.text
                val currentText = input.content.text
                lastValue.value = currentText
                if (!isSame) {
                    value.invoke(currentText)
                }
            }
            else -> {
                val value = callback
                val valueState = valueState
                val lastValue = lastValue
                val input = p1 as TextInputValue
                valueState.value = input
                val isSame = lastValue.value as String? == input.content.text
                val currentText = input.content.text
                lastValue.value = currentText
                if (!isSame) {
                    value.invoke(currentText)
                }
            }
        }
    }
}
