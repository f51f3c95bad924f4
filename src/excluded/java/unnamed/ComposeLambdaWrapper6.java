/*
 * Holds the arguments of one shimmer drawing call so that Compose can run it again. The
 * constructor sets only kind, so the public fields must be assigned before invoke. When invoke is
 * given the Composer, it passes the fields unchanged to one of two draw functions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper6 implements Function2 {
    public Modifier modifier;
    public float size;
    public PlayableMapper shimmers;
    public PendingState3 shimmerSpec;
    /**
     * Bit mask of the argument-change flags from the original call, reused on each rerun.
     */
    public int changed;
    /**
     * Fixed at construction, so one instance always reruns the same draw function; any nonzero
     * value takes the default branch.
     */
    public final byte kind;

    public ComposeLambdaWrapper6(byte kind) {
        this.kind = kind;
    }

    /**
     * Kind 0 redraws ShimmerPlaceholder and other kinds ShimmerOverlay, with the same captured
     * arguments; the second argument is ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Modifier modifier = this.modifier;
                    float size = this.size;
                    PlayableMapper shimmers = this.shimmers;
                    PendingState3 shimmerSpec = this.shimmerSpec;
                    int changed = this.changed;
                    // The cast is unchecked, so a first argument that is not a Composer throws
                    // ClassCastException.
                    Composer composer = (Composer) obj;
                    // Bit 0 is set on the changed mask before it is passed on, the Compose
                    // convention for forcing this restarted call to recompose.
                    ShimmerPlaceholder.draw(modifier, size, shimmers, shimmerSpec, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    // Unit is returned only because Function2 must yield an object.
                    return Unit.INSTANCE;
                }
            default:
                {
                    Modifier modifier = this.modifier;
                    float size = this.size;
                    PlayableMapper shimmers = this.shimmers;
                    PendingState3 shimmerSpec = this.shimmerSpec;
                    int changed = this.changed;
                    Composer composer = (Composer) obj;
                    // Matches the kind 0 branch, including the changed-mask handling, and differs
                    // only in the function it calls.
                    ShimmerOverlay.draw(modifier, size, shimmers, shimmerSpec, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
