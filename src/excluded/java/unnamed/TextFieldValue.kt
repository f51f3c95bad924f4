package unnamed

/**
 * A value holder class for Editable string.
 */
class TextFieldValue(
    /**
     * The text being edited.
     */
    val text: AnnotatedString,
    selection: TextRangeValue = TextRangeValue.Zero,
    composition: TextRangeValue? = null,
) {
    /**
     * the selection range in the [TextFieldValue.text], adjusted against the text length.
     */
    val selection: TextRangeValue = TextRangeUtils.constrain(text.text.length, selection)

    /**
     * the composition range in the [TextFieldValue.text], adjusted against the text length.
     */
    val composition: TextRangeValue? = composition?.let { TextRangeUtils.constrain(text.text.length, it) }

    /**
     * A value holder class for Editable string.
     *
     * @param text the text being edited.
     *
     * @param selection the selection range in the [text].
     */
    constructor(text: String = "", selection: TextRangeValue = TextRangeValue.Zero) :
        this(AnnotatedString(text), selection, null)

    /** Returns a copy with the given annotated text, selection and composition. */
    fun copy(
        annotatedString: AnnotatedString = this.text,
        selection: TextRangeValue = this.selection,
        composition: TextRangeValue? = this.composition
    ): TextFieldValue {
        // The copy goes back through the primary constructor, so selection and composition are
        // adjusted again against the new text length.
        return TextFieldValue(annotatedString, selection, composition)
    }

    /** Returns a copy with the given plain text, selection and composition. */
    fun copy(
        text: String,
        selection: TextRangeValue = this.selection,
        composition: TextRangeValue? = this.composition
    ): TextFieldValue {
        // The plain string is wrapped in a new AnnotatedString, so annotations on the current text
        // are not carried into the copy.
        return TextFieldValue(AnnotatedString(text), selection, composition)
    }

    /**
     * Compares the adjusted ranges, not the ones passed in, so two values built from different
     * out-of-range selections can be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldValue) return false
        return selection == other.selection &&
            composition == other.composition &&
            text == other.text
    }

    /**
     * Uses the same three fields as equals; a null composition contributes 0.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + (composition?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextFieldValue(text='$text', selection=$selection, composition=$composition)"
    }

    companion object {
        /**
         * Only the text and the selection bounds are saved, in the order [text, start, end] that
         * restore reads back. Composition is always null after a restore.
         */
        val Saver = Saver<TextFieldValue, Any>(
            save = { listOf(with(AnnotatedString.Saver) { it.text.save() }, it.selection.start, it.selection.end) },
            restore = {
                @Suppress("UNCHECKED_CAST")
                val list = it as List<Any?>
                TextFieldValue(
                    text = AnnotatedString.Saver.restore(list[0]!!)!!,
                    selection = TextRangeValue(list[1]!! as Int, list[2]!! as Int)
                )
            }
        )
    }
}
