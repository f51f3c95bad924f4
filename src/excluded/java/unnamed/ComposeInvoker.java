/*
 * Holds every argument of an input-field composable call in public fields, and when it is invoked
 * with a Composer it passes them to InputFieldLayout.render. This matches the Function2 shape that
 * Compose uses to run a composable again during recomposition, so the fields must be filled in
 * before invoke is called.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker implements Function2 {
    public boolean enabled;
    public boolean readOnly;
    public InputFieldColors colors;
    public InputFieldState state;
    public InputFieldStyle style;
    public Modifier modifier;
    public ResultPayload shape;
    public Function1 onValueChange;
    public InputInteractions interactionSource;
    public Function1 onClick;
    /**
     * Changed-flag bit masks that go back into render through updateChangedFlags;
     * extraChangedFlags covers the parameters beyond the first mask.
     */
    public int changedFlags;
    public int extraChangedFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InputFieldState inputFieldState = this.state;
        InputFieldStyle inputFieldStyle = this.style;
        InputFieldColors inputFieldColors = this.colors;
        Modifier modifier = this.modifier;
        ResultPayload resultPayload = this.shape;
        Function1 valueChange = this.onValueChange;
        boolean enabled = this.enabled;
        boolean readOnly = this.readOnly;
        InputInteractions interactionSource = this.interactionSource;
        Function1 click = this.onClick;
        // The second invoke argument is never read. Both masks come from the stored fields, and
        // the first has bit 0 forced on before updateChangedFlags adjusts it.
        InputFieldLayout.render(inputFieldState, inputFieldStyle, inputFieldColors, modifier, resultPayload, valueChange, enabled, readOnly, interactionSource, click, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.extraChangedFlags));
        return Unit.INSTANCE;
    }
}
