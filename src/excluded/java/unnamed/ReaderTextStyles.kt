/*
 * Holds the text sizes and spacing for a reader-style input field, and a composable that draws it.
 * TextInputWithCounter first collects the interaction source's state and builds a full-width
 * modifier. It then lays out a column with a single-line text field styled with the title size.
 * When a caption resource is given, a gap and a caption in the subtitle size follow. Keyboard type
 * and visual transformation both come from tokenState, and edits flow back to the caller through
 * onValueChange.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp

import kotlin.jvm.functions.Function1

object ReaderTextStyles {

    /**
     * Line heights are 1.2 and 1.4 times the font size: 22 × 1.2 = 26.4 and 14 × 1.4 = 19.6.
     */
    val titleFontSize = TextUnits.fromInt(22)
    val titleLineHeight = TextUnits.fromDouble(26.4)
    val subtitleFontSize = TextUnits.fromInt(14)
    val subtitleLineHeight = TextUnits.fromDouble(19.6)

    /**
     * Vertical gap, in dp, placed between the field and its caption.
     */
    val gapSize = 4.0f

    /**
     * A single-line text field with an optional caption below it. Every edit passes through
     * tokenState.normalize before reaching onValueChange, so the caller only ever receives
     * normalized text.
     */
    @Composable
    fun TextInputWithCounter(
        text: String,
        onValueChange: Function1<String, Unit>,
        tokenState: InputState,
        label: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        tag: String? = null,
        captionRes: Int? = null,
        interactionSource: ValueSource = remember { InteractionSources.create() },
    ) {
        // The collected value is later cast to Boolean, so an interaction source holding any other
        // type throws there.
        val interactionState = InteractionStates.collect(interactionSource)
        val contextText = ContextTexts.of(LocalContext.current)

        // A fraction of 1.0 takes the whole width offered by the enclosing column.
        val baseModifier = Modifier.fillMaxWidth(1.0f)
        // The test tag is added only when tag is given. Otherwise the field just fills the width.
        val taggedModifier = if (tag == null) {
            null
        } else {
            SemanticsModifiers.semantics(baseModifier, false) { it.testTag = tag }
        }
        val fieldModifier = taggedModifier ?: baseModifier

        Column(
            modifier = modifier,
            verticalArrangement = LayoutArrangements.top,
            horizontalAlignment = LayoutAlignments.start,
        ) {
            // The field text uses weight 500, heavier than the caption's 400 below.
            val textStyle = TextAppearance(
                color = ColorResources.get(2131099869),
                fontSize = titleFontSize,
                fontWeight = FontWeightValue(500),
                lineHeight = titleLineHeight,
            )
            // The keyboard type follows tokenState, so each input kind can request its own
            // keyboard.
            val keyboardOptions = KeyboardSettings(keyboardType = tokenState.keyboardType())
            // The cursor uses the same color resource as the field text.
            val cursorBrush = SolidBrush(ColorResources.get(2131099869))
            // The visual transformation is recomputed from the collected interaction state on each
            // recomposition.
            val visualTransformation = tokenState.visualTransformation(contextText, interactionState.value as Boolean)

            // The decoration gets the current text, tag and label along with the inner field it
            // wraps.
            TextFields.basicField(
                value = text,
                onValueChange = { newText -> onValueChange.invoke(tokenState.normalize(newText)) },
                modifier = fieldModifier,
                enabled = enabled,
                textStyle = textStyle,
                keyboardOptions = keyboardOptions,
                singleLine = true,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                cursorBrush = cursorBrush,
                decorationBox = { innerField -> FieldDecorations.labeled(text, tag, label, innerField) },
            )

            // Optional caption below the field
            if (captionRes != null) {
                // With gapSize 4.0, this gives a 4.dp space between field and caption.
                Spacers.spacer(Modifier.height(gapSize.dp))

                val counterText = StringResources.get(captionRes)
                Texts.text(
                    counterText,
                    style = TextAppearance(
                        color = ColorResources.get(2131099843),
                        fontSize = subtitleFontSize,
                        fontWeight = FontWeightValue(400),
                        lineHeight = subtitleLineHeight,
                    ),
                )
            }
        }
    }
}
