/*
 * Declares a composition local compared by structural equality, whose default factory object
 * supplies the value when no provider is in scope.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class SharedFactoryHolder {
   public static final ProvidableCompositionLocal sharedFactory = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new MissingScreenshotShareColorsFactory((byte)29));
}
