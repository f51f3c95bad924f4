/*
 * Defines one shared Compose composition local whose equality policy is structural and whose
 * default comes from ProviderFactory3.NULL_SUPPLIER_3.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ConstantsHolder {
    /**
     * Under structural equality, readers recompose only when a newly provided value is not equal
     * to the previous one.
     */
    public static final ProvidableCompositionLocal lazyValue;

    static {
        // Created once, when the class is first loaded.
        lazyValue = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), ProviderFactory3.NULL_SUPPLIER_3);
    }
}
