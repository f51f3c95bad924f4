/*
 * Restart lambda for a text field. When it is invoked with a composer, it redraws the field from
 * the parameters captured in its fields. Every field is read fresh on each call, so the caller
 * must assign them all before the lambda runs. The only value derived here is the first
 * changed-flags word, which gets bit 0 set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldParams implements Function2 {

    public KeyboardOptionsSpec keyboardOptions;
    public KeyboardActionsSpec keyboardActions;
    public Function1 onSelect;
    public TextStyleConfig textStyle;
    public MinSizeState shape;
    /**
     * Passed through unchanged as the last argument.
     */
    public int defaultFlags;
    public InteractionState interactionSource;
    public FieldState state;
    public Modifier modifier;
    public int maxLines;
    public boolean enabled;
    public boolean singleLine;
    public Function2 leadingContent;
    /**
     * First changed-flags word. Bit 0 is set on every invocation before the word is normalized.
     */
    public int changedFlags;
    public Function2 supportingContent;
    public TextFieldValue colors;
    public Function2 trailingContent;
    public boolean readOnly;
    /**
     * Second changed-flags word. It is normalized but otherwise passed as stored.
     */
    public int changedFlags2;

    @Override
    public final Object invoke(Object value, Object changed) {
        final TextFieldValue colors = this.colors;
        final Function1 onSelect = this.onSelect;
        final Modifier modifier = this.modifier;
        final boolean enabled = this.enabled;
        final MinSizeState shape = this.shape;
        final Function2 leadingContent = this.leadingContent;
        final Function2 trailingContent = this.trailingContent;
        final Function2 supportingContent = this.supportingContent;
        final TextStyleConfig textStyle = this.textStyle;
        final InteractionState interactionSource = this.interactionSource;
        final FieldState state = this.state;
        final boolean readOnly = this.readOnly;
        final int maxLines = this.maxLines;
        final boolean singleLine = this.singleLine;
        final KeyboardOptionsSpec keyboardOptions = this.keyboardOptions;
        final KeyboardActionsSpec keyboardActions = this.keyboardActions;
        final int changedFlags = this.changedFlags;
        final int changedFlags2 = this.changedFlags2;
        final int defaultFlags = this.defaultFlags;
        // The first argument must be a Composer, or this cast throws ClassCastException.
        final Composer composer = (Composer) value;
        // The arguments are positional, so their order must match the callee exactly. For example,
        // changedFlags 4 becomes 5 before updateChangedFlags is applied.
        TextFields.textField(colors, onSelect, modifier, enabled, shape, leadingContent, trailingContent, supportingContent, textStyle, interactionSource, state, readOnly, maxLines, singleLine, keyboardOptions, keyboardActions, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags2), defaultFlags);
        return Unit.INSTANCE;
    }

    public TextFieldParams() {
        super();
    }
}
