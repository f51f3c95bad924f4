/*
 * Holds the arguments of a TextFieldHelpers.TextField call in mutable fields and, when invoked
 * with a Composer, passes them on in a fixed order. No constructor sets these fields, so a caller
 * must assign them all before invoke runs; any field left unset reaches TextField as null, false
 * or 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public String title;
    public Function1 onChange;
    public Modifier modifier;
    public boolean enabled;
    public MinSizeState colors;
    public Function2 leadingIcon;
    public Function2 trailingIcon;
    public boolean readOnly;
    public TextFieldShape shape;
    public InteractionSourceState interactionSource;
    public OptionalCallbacks2 contentPadding;
    public int maxLines;
    public boolean singleLine;
    public TextStyleState textStyle;
    /**
     * flagsA and flagsB become the two changed-flag arguments, and flagsC is passed through
     * untouched as the last argument.
     */
    public int flagsA;
    public int flagsB;
    public int flagsC;
    public KeyboardOptionsState keyboardOptions;


    @Override
    public final Object invoke(Object obj, Object obj2) {
        String title = this.title;
        Function1 onChange = this.onChange;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        MinSizeState colors = this.colors;
        Function2 leadingIcon = this.leadingIcon;
        Function2 trailingIcon = this.trailingIcon;
        boolean readOnly = this.readOnly;
        TextFieldShape shape = this.shape;
        InteractionSourceState interactionSource = this.interactionSource;
        OptionalCallbacks2 contentPadding = this.contentPadding;
        int maxLines = this.maxLines;
        boolean singleLine = this.singleLine;
        final TextStyleState textStyle = this.textStyle;
        KeyboardOptionsState keyboardOptions = this.keyboardOptions;
        final Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only flagsA gets bit 0 set before updateChangedFlags; flagsB is converted as it is. The
        // Integer argument is only null-checked by getClass and is otherwise ignored.
        final int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flagsB);
        int colorsIndex = this.flagsC;

        // singleLine is passed as the int 1 or 0 rather than as a boolean.
        TextFieldHelpers.TextField(title,
            onChange,
            modifier,
            enabled,
            colors,
            leadingIcon,
            trailingIcon,
            readOnly,
            shape,
            interactionSource,
            contentPadding,
            maxLines,
            (singleLine ? 1 : 0),

            textStyle,
            keyboardOptions,
            composer,
            changed,
            changed1,
            colorsIndex
        );
        return Unit.INSTANCE;
    }

}
