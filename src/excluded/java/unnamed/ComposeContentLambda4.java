/*
 * Stores the arguments of one RadioStreamQueue.Content call and replays them when invoked with a
 * composer, then returns Unit. The creator fills the fields; invoke passes them through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeContentLambda4 implements Function2 {
    public LeadingIconSpec leadingIcon;
    public LeadingIconSpec trailingIcon;
    public ActionHandlerType actionHandler;
    public ActionStateHolder actionState;
    public ModifierStateHolder modifierState;
    public androidx.compose.runtime.internal.ComposableLambdaImpl colorScheme;
    public Function1 onClick;
    public Function1 onDismiss;
    public String title;
    /**
     * Changed-flag masks; flagsA gets bit 0 forced on at invoke time, flagsB goes through as
     * stored.
     */
    public int flagsA;
    public int flagsB;
    public int titleRes;
    public int subtitleRes;
    public int iconRes;

    @Override
    public final Object invoke(Object composer, Object flags2) {
        // The second argument is ignored: both flag values come from the fields and pass through
        // updateChangedFlags, flagsA with its low bit set by flagsA | 1.
        RadioStreamQueue.Content(this.title, this.leadingIcon, this.trailingIcon, this.titleRes, this.subtitleRes, this.iconRes, this.actionState, this.actionHandler, this.modifierState, this.onClick, this.onDismiss, this.colorScheme, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), RecomposeScopeImplKt.updateChangedFlags(this.flagsB));
        return Unit.INSTANCE;
    }
}
