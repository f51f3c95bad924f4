/*
 * Holds the values one composable call needs and replays them into ComposeContent.render each time
 * it is invoked as a two-argument function. The values are public fields set by the creator, so
 * all must be assigned before the first invocation; nothing here checks them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda3 implements Function2 {

    /**
     * Object-typed captures, in the order render takes them: a composable lambda, a Modifier,
     * three Function2 slots and a DialogActionsSpec.
     */
    public androidx.compose.runtime.internal.ComposableLambdaImpl colorScheme2;
    public Modifier toolbarOpacity;
    public Function2 materialState2;
    public Function2 message3;
    public Function2 actionSlot;
    public DialogActionsSpec dialogActions2;
    /**
     * Five long captures passed after the object ones in field order; swapping two compiles
     * silently because they share the type long.
     */
    public long transitionScale2;
    public long borderWidth2;
    public long dotColor2;
    public long sliderColor2;
    public long primaryAction2;

    /**
     * The first argument must be the Composer; the second is ignored. Captured fields are read
     * once per call and passed to ComposeContent.render, with updateChangedFlags(7) as the last
     * argument.
     */
    @Override
    public Object invoke(Object state, Object version) {
        androidx.compose.runtime.internal.ComposableLambdaImpl colorScheme2;
        Modifier toolbarOpacity;
        Function2 materialState2;
        Function2 message3;
        Function2 actionSlot;
        DialogActionsSpec dialogActions2;
        long transitionScale2;
        long borderWidth2;
        long dotColor2;
        long sliderColor2;
        long primaryAction2;
        Composer composer;
        colorScheme2 = this.colorScheme2;
        toolbarOpacity = this.toolbarOpacity;
        materialState2 = this.materialState2;
        message3 = this.message3;
        actionSlot = this.actionSlot;
        dialogActions2 = this.dialogActions2;
        transitionScale2 = this.transitionScale2;
        borderWidth2 = this.borderWidth2;
        dotColor2 = this.dotColor2;
        sliderColor2 = this.sliderColor2;
        primaryAction2 = this.primaryAction2;
        composer = (Composer) state;
        ComposeContent.render(colorScheme2, toolbarOpacity, materialState2, message3, actionSlot, dialogActions2, transitionScale2, borderWidth2, dotColor2, sliderColor2, primaryAction2, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
        // Unit is returned because Function2 must yield an Object; the render call is the only
        // effect.
        return Unit.INSTANCE;
    }
}
