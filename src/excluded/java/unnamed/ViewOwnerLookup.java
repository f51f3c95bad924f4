/*
 * Finds the ScreenOwner for the current composition. It tries three sources in order: the
 * LOCAL_OWNER composition local, then a tagged parent of the local View, then the first context in
 * the local context's wrapper chain that is itself a ScreenOwner. If none of them yields an owner,
 * it returns null.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ViewOwnerLookup {
    /**
     * Uses structural equality, so readers recompose only when a newly provided owner is not equal
     * to the previous one.
     */
    public static final ProvidableCompositionLocal LOCAL_OWNER = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new LazyServiceFactory2((byte) 18));

    public static ScreenOwner resolveOwner(Composer composer) {
        RuntimeComposer composer2 = (RuntimeComposer) composer;
        // A provided owner takes priority over any lookup through the view or the context.
        ScreenOwner local = (ScreenOwner) composer2.consume(LOCAL_OWNER);
        if (local == null) {
            // Each branch opens and closes its own replace group, so the composer records which
            // path ran on each recomposition.
            composer2.startReplaceGroup(1208426157);
            local = WidgetUtils.findTaggedParent((View) composer2.consume(AndroidCompositionLocals_androidKt.getLocalView()));
            composer2.endGroup(false);
        } else {
            composer2.startReplaceGroup(1208423708);
            composer2.endGroup(false);
        }
        if (local != null) {
            composer2.startReplaceGroup(1208423789);
            composer2.endGroup(false);
            return local;
        }
        composer2.startReplaceGroup(1208428160);
        Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Walk the wrapper chain until a context that is itself the owner is found.
        while (true) {
            // Only ContextWrapper instances are examined. A context that is not a wrapper ends the
            // walk with null, even if it is a ScreenOwner.
            if (!(context instanceof ContextWrapper)) {
                context = null;
                break;
            }
            if (context instanceof ScreenOwner) {
                break;
            }
            ContextWrapper contextWrapper = (ContextWrapper) context;
            context = contextWrapper.getBaseContext();
        }
        ScreenOwner contextOwner = (ScreenOwner) context;
        composer2.endGroup(false);
        return contextOwner;
    }
}
