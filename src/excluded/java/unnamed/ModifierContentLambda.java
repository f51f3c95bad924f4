/*
 * Composable function object that ignores the changed-flags value it receives and always calls
 * DebugFlags.render with its captured sizes, duration and modifier, the given composer and the
 * flags from updateChangedFlags(24631).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda implements Function2 {
    public float minSize;
    public float maxSize;
    public long durationMs;
    public Modifier modifier;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final float minSize = this.minSize;
        final float maxSize = this.maxSize;
        final Modifier modifier = this.modifier;
        final long durationMs = this.durationMs;
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        DebugFlags.render(minSize, maxSize, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24631), durationMs, composer, modifier);
        return Unit.INSTANCE;
    }
}
