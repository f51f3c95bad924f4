/*
 * Declares one shared composition local that Compose code can read or override for a subtree.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class Schedulers {
    /**
     * The Serializer is the default factory for reads with no provider, and structurally equal new
     * values do not recompose readers.
     */
    public static final ProvidableCompositionLocal scheduler =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new Serializer((byte) 0));
}
