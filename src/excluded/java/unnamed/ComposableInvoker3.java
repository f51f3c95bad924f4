/*
 * Function2 that renders the Alice island state bar from its stored fields when it is called with
 * a Composer. The second argument is ignored, and Unit is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker3 implements Function2 {
    public ChipState state;
    public float elevation;
    public IslandStyle colors;
    public ChipShape shape;
    public boolean enabled;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        IslandStyle colors = this.colors;
        AliceIslandBottomBar.renderAliceStateBar(this.state, this.shape, colors, this.elevation, Modifiers.none, this.enabled, (Composer) arg1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
