package unnamed;

/**
 * Every call goes to the provider the snapshot state holds at that moment, so replacing the state
 * value switches providers at once.
 */
public final class AlphaDelegate implements AlphaProvider {
    public LiveDataHolder2 delegate;

    @Override
    public final float getAlphaAt(Rect2 rect2) {
        // delegate must be a SnapshotMutableState holding an AlphaProvider, or these casts throw.
        SnapshotMutableState state = (SnapshotMutableState) this.delegate;
        return ((AlphaProvider) state.getValue()).getAlphaAt(rect2);
    }

    @Override
    public final float getAlphaEnd(Rect2 rect2) {
        SnapshotMutableState state = (SnapshotMutableState) this.delegate;
        return ((AlphaProvider) state.getValue()).getAlphaEnd(rect2);
    }

    @Override
    public final float getAlphaRange() {
        SnapshotMutableState state = (SnapshotMutableState) this.delegate;
        return ((AlphaProvider) state.getValue()).getAlphaRange();
    }

    @Override
    public final float getStartAlpha() {
        SnapshotMutableState state = (SnapshotMutableState) this.delegate;
        return ((AlphaProvider) state.getValue()).getStartAlpha();
    }
}
