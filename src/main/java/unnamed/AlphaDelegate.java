/*
 * AlphaProvider that forwards all four edge queries to whichever AlphaProvider the Compose state
 * holds at call time. Replacing the state's value therefore redirects later calls without
 * replacing this object. The state is read afresh on each call rather than cached. delegate must
 * be a SnapshotMutableState whose value is an AlphaProvider, or the casts throw
 * ClassCastException.
 */
package unnamed;

public final class AlphaDelegate implements AlphaProvider {
    public androidx.compose.runtime.MutableState delegate;

    @Override
    public final float getLeft(Direction rect2) {
        androidx.compose.runtime.snapshots.SnapshotMutableState state = (androidx.compose.runtime.snapshots.SnapshotMutableState) this.delegate;
        return ((AlphaProvider) state.getValue()).getLeft(rect2);
    }

    @Override
    public final float getRight(Direction rect2) {
        androidx.compose.runtime.snapshots.SnapshotMutableState state = (androidx.compose.runtime.snapshots.SnapshotMutableState) this.delegate;
        return ((AlphaProvider) state.getValue()).getRight(rect2);
    }

    @Override
    public final float getBottom() {
        androidx.compose.runtime.snapshots.SnapshotMutableState state = (androidx.compose.runtime.snapshots.SnapshotMutableState) this.delegate;
        return ((AlphaProvider) state.getValue()).getBottom();
    }

    @Override
    public final float getTop() {
        androidx.compose.runtime.snapshots.SnapshotMutableState state = (androidx.compose.runtime.snapshots.SnapshotMutableState) this.delegate;
        return ((AlphaProvider) state.getValue()).getTop();
    }
}
