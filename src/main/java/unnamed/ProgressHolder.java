package unnamed;

import androidx.compose.runtime.MutableFloatState;

/** Maps a raw progress into its shown range and holds the shown values of its owner. */
public final class ProgressHolder {
    public ProgressOwnerRef ownerRef;
    public MutableFloatState valueText;
    public MutableFloatState maxText;

    /** The progress, kept within 0..1. */
    public final float mapProgress(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}
