/*
 * Has the Function2<Composer, Integer, Unit> shape Compose uses for content. Each invoke passes
 * the seven ValueProvider6 fields, the twelve callback fields, the composer and two flag values to
 * Log2.content, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentInvoker implements Function2<Composer, Integer, Unit> {
    public Function0 $onCancel;
    public Function1 $onCollapse;
    public Function0 $onDismiss;
    public Function0 $onExpand;
    public Function0 $onFocus;
    public Function0 $onLongTap;
    public Function0 $onReset;
    public Function1 $onSubmit;
    public Function1 $onSwipe;
    public Function0 $onTap;
    public Function1 $onTextChange;
    public Function0 $onShow;
    public ValueProvider6 $cursorPosition;
    public ValueProvider6 $imeAction;
    public ValueProvider6 $inputText;
    public ValueProvider6 $inputType;
    public ValueProvider6 $keyboardState;
    public ValueProvider6 $composition;
    public ValueProvider6 $selection;
    /**
     * Holds the caller's change bits; invoke passes them through updateChangedFlags and does not
     * forward them raw.
     */
    public int $$changed;

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // The Integer is only unboxed, so a null argument throws NullPointerException; its value
        // is otherwise ignored.
        num.intValue();
        // Log2.content takes the providers first, then the callbacks in this exact sequence, then
        // composer and flags; swapping two fields of the same type still compiles but wires the
        // wrong state or callback.
        Log2.content(this.$inputText, this.$cursorPosition, this.$selection, this.$composition,
                this.$inputType, this.$imeAction, this.$keyboardState, this.$onTap, this.$onLongTap,
                this.$onDismiss, this.$onShow, this.$onTextChange, this.$onFocus, this.$onSubmit,
                this.$onCancel, this.$onSwipe, this.$onExpand, this.$onCollapse, this.$onReset, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1 | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed));
        return Unit.INSTANCE;
    }
}
