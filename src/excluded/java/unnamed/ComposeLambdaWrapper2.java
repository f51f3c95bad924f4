/*
 * Stands in as the restart lambda for several composables in SupportHelper: Compose calls invoke
 * with a Composer, and the lambda re-runs the one composable chosen by lambdaType. The caller must
 * set state and changed before Compose calls invoke, since each branch reads both.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper2 implements Function2 {
    /**
     * Passed unchanged to whichever composable is chosen; if it is never set, the composable
     * receives null.
     */
    public IslandState state;
    /**
     * Holds the changed flags of the first call; invoke only ORs in the lowest bit and never
     * writes back, so every restart passes the same value.
     */
    public int changed;
    /**
     * Fixed at construction, so one instance always restarts the same composable; the same
     * instance can be used again for later recompositions.
     */
    public final byte lambdaType;

    public ComposeLambdaWrapper2(byte lambdaType) {
        this.lambdaType = lambdaType;
    }

    /**
     * The first argument must be a Composer, or the cast in the chosen branch throws
     * ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Re-invokes the chosen composable with the saved state; the second argument is unused.
        // Types 5 and 6 both draw the tinted icon, and any type above 7 syncs the selection.
        switch (this.lambdaType) {
            case 0:
                // The changed flags are passed on with their lowest bit set, as Compose's own
                // restart lambdas do.
                SupportHelper.addressBar(this.state, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                SupportHelper.compactLayout(this.state, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                SupportHelper.homeItem(this.state, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                SupportHelper.expandedLayout(this.state, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                SupportHelper.tabsItem(this.state, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                SupportHelper.tintedIcon(this.state, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                SupportHelper.tintedIcon(this.state, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                SupportHelper.islandContent(this.state, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                SupportHelper.syncSelection(this.state, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Negative type bytes also fall through to this branch.
            default:
                SupportHelper.syncSelection(this.state, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
