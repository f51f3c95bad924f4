/*
 * Maps one item according to the typeCode fixed at construction. Code 0 enables a CommandBuilder
 * and returns Unit. Code 1, code 20 and any unlisted code turn a string into a FontWeight,
 * ImeAction or InputKind2 constant, with null for unknown strings. Most other codes return a
 * Boolean type test.
 */
package unnamed

class FormFieldMapper(private val typeCode: Byte) : (Any?) -> Any?
{
    override fun invoke(item: Any?): Any?
    {
        // The casting branches throw when the item is null or of another type.
        return when (typeCode.toInt()) {
            0    -> {
                (item as CommandBuilder).enabled = true
                Unit
            }
            1    -> when (item as String) {
                "light" -> FontWeight.LIGHT
                "medium" -> FontWeight.MEDIUM
                "regular" -> FontWeight.REGULAR
                "bold" -> FontWeight.BOLD
                else -> null
            }
            2, 4, 17, 21 -> item is HorizontalAlignment
            3, 5, 18, 22 -> item is VerticalAlignment
            6 -> item is LineStyle
            7 -> item is AnimationInterpolator
            8, 19, 26 -> item is SizeUnit
            // Code 9 returns the item itself, typed as ActionValue, rather than a Boolean.
            9 -> item   as ActionValue
            10, 12 -> item is TextAlignment
            11 -> item is FontWeight
            13 -> ValueTypeChecks.isValid(item)
            14 -> (item   as ShapeBase) is RoundedShape
            15, 28 -> item is ContentScale
            16 -> item is ImagePosition
            20 -> when(item as String) {
                "default" -> ImeAction.DEFAULT
                "go" -> ImeAction.GO
                "search" -> ImeAction.SEARCH
                "send" -> ImeAction.SEND
                "done" -> ImeAction.DONE
                else -> null
            }
            23, 25 -> item is ScrollMode
            24 -> item is ItemAlignment
            // Codes not listed, such as 29 or -1, reach the final branch and are read as input
            // kind strings.
            27 -> item is Orientation
            else -> when (item as String) {
                "single_line_text" -> InputKind2.SINGLE_LINE_TEXT
                "multi_line_text" -> InputKind2.MULTI_LINE_TEXT
                "phone" -> InputKind2.PHONE
                "number" -> InputKind2.NUMBER
                "email" -> InputKind2.EMAIL
                "uri" -> InputKind2.URI
                "password" -> InputKind2.PASSWORD
                else -> null
            }
        }
    }
}
