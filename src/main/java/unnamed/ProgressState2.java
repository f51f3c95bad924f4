/*
 * Holds a fixed enabled flag, an AtomicReference that starts at null, and a Compose float state
 * for progress that starts at 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ProgressState2 {
    public final boolean enabled;
    public final AtomicReference pending = new AtomicReference<>(null);
    public final androidx.compose.runtime.MutableFloatState progress;

    public ProgressState2(boolean z) {
        this.enabled = z;
        this.progress = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
    }
}
