/*
 * Composable body for a text field panel. The caller fills in the fields before the composer
 * invokes it. When the composer reports that it must run, it builds a sized modifier that carries
 * error semantics, picks a colored brush and calls BasicField.textField with the held state. A
 * PanelDecoration carrying the display-related fields is passed as a remembered lambda. Otherwise
 * the group is skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PanelContent implements Function2 {
    public Modifier modifier;
    public boolean isError;
    public FieldColors colors;
    public FieldValue value;
    public Function1 onValueChange;
    public boolean enabled;
    public FieldTextStyle textStyle;
    public KeyboardConfig keyboardOptions;
    public KeyboardCallbacks keyboardActions;
    public boolean singleLine;
    public int maxLines;
    public boolean expanded;
    public ValueTransformation transformer;
    public InteractionTracker interactionSource;
    public Function2 leadingIcon;
    public Function2 trailingIcon;
    public FieldShape shape;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        FieldColors colors = this.colors;
        boolean isError = this.isError;
        // The low two bits of the flags equal 2 only when nothing changed, so changed is false
        // just in that case. Bit 0 is passed on as the force flag. For example, flags 2 give
        // changed false and force 0, and flags 3 give changed true and force 1.
        boolean changed = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
        if (runtimeComposer.shouldRun(forceFlag, changed)) {
            Modifier modifier = this.modifier;
            runtimeComposer.startGroup(-1901156115);
            runtimeComposer.endGroup(false);
            // The minimum size of 280 by 56 is applied outside the error-semantics modifier, which
            // takes its text from a string resource.
            Modifier sizedModifier = SizeModifiers.minSize(
                    SemanticsModifiers.withError(
                            modifier.then(DefaultModifiers.base),
                            isError,
                            ComposeResources.stringResource(runtimeComposer, 2132087506)),
                    280.0f, 56.0f);
            // The solid brush passed to textField uses activeColor while in error and
            // inactiveColor otherwise.
            long color = isError ? colors.activeColor : colors.inactiveColor;
            SolidBrush brush = new SolidBrush(color);
            FieldValue value = this.value;
            Function1 onValueChange = this.onValueChange;
            boolean enabled = this.enabled;
            FieldTextStyle textStyle = this.textStyle;
            KeyboardConfig keyboardOptions = this.keyboardOptions;
            KeyboardCallbacks keyboardActions = this.keyboardActions;
            boolean singleLine = this.singleLine;
            int maxLines = this.maxLines;
            // textField takes expanded as an int, 1 or 0.
            int expandedFlag = this.expanded ? 1 : 0;
            ValueTransformation transformer = this.transformer;
            InteractionTracker interactionSource = this.interactionSource;
            Function2 leadingIcon = this.leadingIcon;
            Function2 trailingIcon = this.trailingIcon;
            FieldShape shape = this.shape;
            // The decoration receives the same value, transformer, interactionSource and colors
            // that textField gets directly, so both read one shared state.
            PanelDecoration decoration = new PanelDecoration();
            decoration.value = value;
            decoration.enabled = enabled;
            decoration.singleLine = singleLine;
            decoration.transformer = transformer;
            decoration.interactionSource = interactionSource;
            decoration.isError = isError;
            decoration.leadingIcon = leadingIcon;
            decoration.trailingIcon = trailingIcon;
            decoration.colors = colors;
            decoration.shape = shape;
            Checkpoint.mark();
            BasicField.textField(value, onValueChange, sizedModifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, expandedFlag, transformer, null, interactionSource, brush, ComposableLambdas.rememberLambda(674541106, decoration, runtimeComposer), runtimeComposer, 0, 196608, 4096);
        } else {
            runtimeComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
