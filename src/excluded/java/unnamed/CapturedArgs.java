/*
 * Stores one set of TextFieldContent.render arguments in public fields and, when invoked with a
 * Composer and an Integer, calls render again with those values. Whoever builds the object must
 * fill every field before invoke runs. Invoke copies the fields into locals, adds the composer and
 * returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of a TextFieldContent.render call, so the same call can be replayed with
 * identical values.
 */
public final class CapturedArgs implements Function2 {
    /**
     * The fields are public and mutable, and invoke passes each one to render without checking it,
     * so a field left unset reaches render as null, false or zero.
     */
    public String label;
    public Function1 onValueChange;
    public Modifier modifier;
    public boolean enabled;
    public MinSizeState shape;
    public Function2 leadingContent;
    public Function2 trailingContent;
    public boolean selected;
    public ColorsHolder colors;
    public InteractionSourceHolder interactionSource;
    public OptionalCallbacks2 textStyle;
    public boolean readOnly;
    public int maxLines;
    public boolean singleLine;
    public KeyboardOptionsHolder keyboardOptions;
    public KeyboardActionsHolder keyboardActions;
    /**
     * These three bitmasks are passed to render last, after the composer.
     */
    public int changed;
    public int changed1;
    public int defaultsChanged;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each field is copied once here, so render receives the values read at the start of
        // invoke.
        String str = this.label;
        Function1 function1 = this.onValueChange;
        Modifier modifier = this.modifier;
        boolean z = this.enabled;
        MinSizeState minSizeState = this.shape;
        Function2 function2 = this.leadingContent;
        Function2 function22 = this.trailingContent;
        boolean z2 = this.selected;
        ColorsHolder colorsHolder = this.colors;
        InteractionSourceHolder interactionSourceHolder = this.interactionSource;
        OptionalCallbacks2 optionalCallbacks2 = this.textStyle;
        boolean z3 = this.readOnly;
        int i = this.maxLines;
        boolean z4 = this.singleLine;
        KeyboardOptionsHolder keyboardOptionsHolder = this.keyboardOptions;
        KeyboardActionsHolder keyboardActionsHolder = this.keyboardActions;
        int i2 = this.changed;
        int i3 = this.changed1;
        int i4 = this.defaultsChanged;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // singleLine is passed as 1 or 0. changed gets its lowest bit set before updateChangedFlags,
        // changed1 goes through updateChangedFlags unchanged, and defaultsChanged is passed as is.
        TextFieldContent.render(str, function1, modifier, z, minSizeState, function2, function22, z2, colorsHolder, interactionSourceHolder, optionalCallbacks2, z3, i, z4 ? 1 : 0, keyboardOptionsHolder, keyboardActionsHolder, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i3), i4);
        // Unit.INSTANCE is returned because Function2.invoke must return an Object, and render's
        // own result is not used.
        return Unit.INSTANCE;
    }
}
